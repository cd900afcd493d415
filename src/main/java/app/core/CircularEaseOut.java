/*
 * Circular ease-out curve. At t = 0 it returns the initial value, at t = d the initial value plus
 * the full change, and at t = d/2 about 87% of the change.
 */
package app.core;

public final class CircularEaseOut extends EasingFunction {
    @Override
    public final Float interpolate(float timeRatio, float initialValue, float changeInValue, float changeDuration) {
        // return INITIAL_VALUE + (sqrt(1 - (t = t/d - 1)*t)) * CHANGE_IN_VALUE;
        float f = timeRatio / changeDuration - 1.0f;
        return (float) Math.sqrt(1.0f - f * f) * changeInValue + initialValue;
    }
}
