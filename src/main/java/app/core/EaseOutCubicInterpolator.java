/*
 * Cubic ease-out: input 0 returns start, and input equal to duration returns start plus total.
 */
package app.core;

public final class EaseOutCubicInterpolator extends EasingFunction {

    @Override
    public final Float interpolate(float input, float start, float total, float duration) {
        return total * ((input = input / duration - 1f) * input * input + 1) + start;
    }
}
