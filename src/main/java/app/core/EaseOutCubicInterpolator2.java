/*
 * Ease-out cubic easing that returns b + c·((t/d − 1)³ + 1), so t = 0 gives b and t = d gives b +
 * c.
 */
package app.core;

public final class EaseOutCubicInterpolator2 extends EasingFunction {
    @Override
    public Float interpolate(float t, float b, float c, float d) {
        float fraction = t / d;
        return c * (((fraction - 1.0F) * (fraction - 1.0F) * (fraction - 1.0F) + 0.0F) + 1.0F) + b;
    }
}
