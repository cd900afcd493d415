package app.core;

public final class BackEaseInOut extends EasingFunction
{
    private float overshoot;

    @Override
    public final Float interpolate(float currentTime, float startValue, float endMinusStart, float duration)
    {
        // Scales time to 0..2. Values below 1 are the ease-in half.
        float normalizedTime = currentTime/(duration/2f);
        if (normalizedTime< 1)
        {
            overshoot =(float)(overshoot *1.525);
            return (endMinusStart/2)*(normalizedTime*normalizedTime*((overshoot +1)*normalizedTime-overshoot))+startValue;
        }
        else
        {
            // Shift to -1..0. Mid-time gives startValue + endMinusStart/2, and the end gives
            // startValue + endMinusStart.
            normalizedTime-=2f;
            overshoot =(float)(overshoot *1.525);
            return (endMinusStart/2)*(normalizedTime* normalizedTime *((overshoot +1)* normalizedTime + overshoot)+2)+startValue;
        }
    }
}
