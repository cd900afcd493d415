/*
 * Eases as start + change·(1 − √(1 − (time/duration)²)): time 0 gives start, and time equal to
 * duration gives start + change.
 */
package app.core;

public final class CircOutEasing
  extends EasingFunction
{
  @Override
  public final Float interpolate(float time, float start, float change, float duration)
  {
    float progress = time / duration;
    float value = start + -change * ((float)Math.sqrt(1.0F - progress * progress) - 1.0F);
    return Float.valueOf(value);
  }
}
