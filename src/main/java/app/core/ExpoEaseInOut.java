package app.core;

/**
 * t: current time
 * b: start value
 * c: change in value
 * d: duration
 */
public final class ExpoEaseInOut extends EasingFunction {

    public ExpoEaseInOut() {}

    @Override
    public final Float interpolate(float t, float b, float c, float d) {
        // Returns the endpoints exactly, since the exponential curve alone never reaches them.
        if (t == 0) {
            return b;
        } else if (t == d) {
            return b + c;
        } else if ((t /= d / 2) < 1) {
            return c / 2 * (float) Math.pow(2, 10 * (t - 1)) + b;
        } else {
            return c / 2 * (-(float) Math.pow(2, -10 * --t) + 2) + b;
        }
    }
}
