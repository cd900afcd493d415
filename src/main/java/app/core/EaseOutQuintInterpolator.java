/*
 * Quintic ease-out curve that returns start at time 0 and start plus change when time equals
 * duration.
 */
package app.core;

public final class EaseOutQuintInterpolator extends EasingFunction {
    public EaseOutQuintInterpolator() {
    }

    @Override
    public final Float interpolate(float time, float start, float change, float duration) {
        // (t^5 + 1) * change + start, with t = time / duration - 1
        float t = time / duration - 1.0F;
        return (t * (t * t * t * t) + 1.0F) * change + start;
    }
}
