/*
 * Computes a quintic ease-in, begin + change·(t/duration)^5; halfway through (t/duration = 0.5)
 * the value has covered 1/32 of change.
 */
package app.core;

public final class QuintEaseInEvaluator extends EasingFunction {
    @Override
    public final Float interpolate(float currentTime, float begin, float change, float duration) {
        float t = currentTime / duration;
        return begin + change * (t) * (t) * (t) * (t) * (t);
    }
}
