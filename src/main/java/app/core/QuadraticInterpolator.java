/*
 * Quadratic ease-in: returns bodyPosition plus bite times (timeToMove/playbackTime) squared, so
 * halfway through gives a quarter of bite.
 */
package app.core;

public final class QuadraticInterpolator extends EasingFunction {
    @Override
    public final Float interpolate(float timeToMove, float bodyPosition, float bite, float playbackTime) {
        return (bodyPosition + bite * (timeToMove / playbackTime) * (timeToMove / playbackTime));

    }
}
