/*
 * Cubic ease-in: c·(t/d)³ + b, so t=5, d=10, c=100, b=0 gives 12.5.
 */
package app.core;

public final class CubicEaseIn extends EasingFunction {
    @Override
    public final Float interpolate(float t, float b, float c, float d) {
        t /= d;
        return c * t * t * t + b;
    }
}
