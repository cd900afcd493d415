package app.core;

public final class BounceInOutEasing
  extends EasingFunction
{
  @Override
  public final Float interpolate(float time, float start, float change, float duration)
  {
    float value;
    // Time is split at half the duration. Each half rescales time to the full duration and
    // contributes half of change.
    if (time < duration / 2.0F) {
      value = 0.5F * (change - ((EasingFunction) null).interpolate(duration - 2.0F * time, 0.0F, change, duration).floatValue() + 0.0F) + start;
    } else {
      value = ((EasingFunction) null).interpolate(2.0F * time - duration, 0.0F, change, duration).floatValue() * 0.5F + change * 0.5F + start;
    }
    return Float.valueOf(value);
  }
}
