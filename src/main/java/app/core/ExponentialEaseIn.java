/*
 * Exponential ease-in curve: returns start at time zero, otherwise end times 2 to the power
 * 10·(time/duration − 1), plus start.
 */
package app.core;

public final class ExponentialEaseIn extends EasingFunction {
    @Override
    public Float interpolate(float time, float start, float end, float duration) {

        if (time==0)
            return start;

        return end * (float) Math.pow(2, 10 * (time / duration - 1)) + start;
    }
}
