/*
 * Sine ease-in: b at t=0, speeding up to reach b+c at t=d along a quarter cosine period.
 */
package app.core;

public final class SineEaseIn extends EasingFunction {
    @Override
    public final Float interpolate(float t, float b, float c, float d) {
        return Float.valueOf(((-c) * ((float) Math.cos((t / d) * 1.5707963267948966d))) + c + b);
    }
}
