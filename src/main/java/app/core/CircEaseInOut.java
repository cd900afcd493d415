package app.core;

public final class CircEaseInOut extends EasingFunction {
    @Override
    public final Float interpolate(float currentTime, float beginValue, float changeInValue, float totalDuration){
        // time is scaled so that the halfway point of the duration is 1
        currentTime /= totalDuration / 2;
        // With begin 0, change 10 and duration 2, the result is 0 at time 0, 5 at time 1 and 10 at
        // time 2.
        if ((currentTime) < (1)){
            return -changeInValue /2 * ((float) Math.sqrt(1 - currentTime * currentTime) - 1) + beginValue;
        }
        currentTime -= 2;
        return changeInValue /2 * ((float) Math.sqrt(1 - currentTime * currentTime) + 1) + beginValue;
    }
}
