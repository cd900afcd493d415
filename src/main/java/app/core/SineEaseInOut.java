/*
 * Sine ease-in-out over half a cosine period: b at t=0, b+c/2 at t=d/2, and b+c at t=d.
 */
package app.core;

public final class SineEaseInOut extends EasingFunction {
    @Override
    public final Float interpolate(float t, float b, float c, float d) {
        return Float.valueOf(((-c) / 2.0f) * (((float) Math.cos((3.141592653589793d * ((double) t)) / ((double) d))) - 1.0f) + b);
    }
}
