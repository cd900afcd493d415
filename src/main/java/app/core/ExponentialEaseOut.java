/*
 * Exponential ease-out returns start + (1 - 2^(-10·input/duration))·range, and snaps to exactly
 * start + range when input equals duration.
 */
package app.core;

public final class ExponentialEaseOut extends EasingFunction {

  public ExponentialEaseOut() {
  }

  @Override
  public final Float interpolate(float input, float start, float range, float duration) {
    return input == duration ? start + range : (-(float) Math.pow(2.0, -10.0F * input / duration) + 1.0F) * range + start;
  }
}
