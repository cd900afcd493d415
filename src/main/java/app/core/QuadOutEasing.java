package app.core;

public final class QuadOutEasing
  extends EasingFunction
{
  @Override
  public final Float interpolate(float time, float start, float change, float duration)
  {
    float progress = time / duration;
    // At half the duration, progress 0.5 gives start + 0.75 × change.
    float value = start + -change * progress * (progress - 2.0F);
    return Float.valueOf(value);
  }
}
