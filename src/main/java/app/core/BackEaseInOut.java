/*
 * Eases a value in and out with an overshoot, using one cubic for each half of the duration.
 */
package app.core;

public final class BackEaseInOut extends EasingFunction
{
    private final float overshoot = 1.70158f;

    @Override
    public final Float interpolate(float currentTime, float startValue, float endMinusStart, float duration)
    {
        float normalizedTime = currentTime/(duration/2f);
        if (normalizedTime< 1)
        {
            float scaledOvershoot = overshoot * 1.525f;
            return (endMinusStart/2)*(normalizedTime*normalizedTime*((scaledOvershoot +1)*normalizedTime-scaledOvershoot))+startValue;
        }
        else
        {
            // Shifting by 2 makes currentTime == duration give 0, so the result is startValue +
            // endMinusStart. At the midpoint it gives -1 and yields startValue + endMinusStart/2.
            normalizedTime-=2f;
            float scaledOvershoot = overshoot * 1.525f;
            return (endMinusStart/2)*(normalizedTime* normalizedTime *((scaledOvershoot +1)* normalizedTime + scaledOvershoot)+2)+startValue;
        }
    }
}
