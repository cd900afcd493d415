/*
 * Cubic ease-in-out: t is scaled against half of d, accelerating up to the midpoint, then
 * decelerating to b+c at t=d.
 */
package app.core;

public final class CubicEaseInOut extends EasingFunction {
    @Override
    public final Float interpolate(float t, float b, float c, float d) {
        t /= d / 2.0f;
        if (t < 1.0f) return c / 2.0f * t * t * t + b;
        t -= 2.0f;
        return c / 2.0f * (t * t * t + 2.0f) + b;
    }
}
