/*
 * Computes an elastic ease-out value that overshoots and oscillates with exponentially shrinking
 * amplitude, settling at start + end once time reaches duration.
 */
package app.core;

public final class ElasticEaseOut extends EasingFunction {

    @Override
    public Float interpolate(float time, float start, float end, float duration) {
        if (time == 0)
            return start;

        if ((time/=duration) == 1)
            return start + end;

        float p = duration * 0.3f;
        float a = end * (float) Math.pow(2, -10 * time);
        float s = p / 4f;

        return a * (float) Math.sin((time * duration - s) * (2 * (float) Math.PI) / p) + end + start;
    }
}
