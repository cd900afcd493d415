/*
 * Quintic ease-in-out from b to b+c over duration d; at t=d/2, f becomes -1 after the shift,
 * giving b+c/2.
 */
package app.core;

public final class QuintEaseInOut extends EasingFunction {
    @Override
    public final Float interpolate(float t, float b, float c, float d) {
        float f = t / (d / 2.0f);
        if (f < 1.0f) {
            return Float.valueOf((f * ((((c / 2.0f) * f) * f) * f * f)) + b);
        }
        f -= 2.0f;
        return Float.valueOf((((f * (f * f * f * f)) + 2.0f) * (c / 2.0f)) + b);
    }
}
