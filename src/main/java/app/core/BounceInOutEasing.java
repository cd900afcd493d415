/*
 * Bounce easing over both halves: the first half plays a mirrored bounce up to the midpoint, and
 * the second half plays a forward bounce from it.
 */
package app.core;

public final class BounceInOutEasing
  extends EasingFunction
{
  @Override
  public final Float interpolate(float time, float start, float change, float duration)
  {
    float value;
    if (time < duration / 2.0F) {
      // Mirror of bounceOut: at time 0, bounceOut(duration) returns change, which gives start; at
      // the midpoint the other branch gives start + change/2.
      value = 0.5F * (change - bounceOut(duration - 2.0F * time, change, duration) + 0.0F) + start;
    } else {
      value = bounceOut(2.0F * time - duration, change, duration) * 0.5F + change * 0.5F + start;
    }
    return Float.valueOf(value);
  }

  /** The bounce ease-out from 0 by change over duration, which both halves are made of. */
  private static float bounceOut(float time, float change, float duration)
  {
    float t = time / duration;
    if (t < 1.0F / 2.75F) {
      return change * (7.5625F * t * t);
    } else if (t < 2.0F / 2.75F) {
      t -= 1.5F / 2.75F;
      return change * (7.5625F * t * t + 0.75F);
    } else if (t < 2.5F / 2.75F) {
      t -= 2.25F / 2.75F;
      return change * (7.5625F * t * t + 0.9375F);
    }
    t -= 2.625F / 2.75F;
    return change * (7.5625F * t * t + 0.984375F);
  }
}
