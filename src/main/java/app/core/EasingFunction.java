/*
 * Base for float animators. evaluate unboxes the start and end values, hands interpolate the start
 * and the span between them with an offset of 1, and returns the boxed result, so subclasses
 * supply only interpolate.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;
import android.animation.TypeEvaluator;
import android.support.annotation.NonNull;

public abstract class EasingFunction implements TypeEvaluator {

  public interface Provider<T> extends Encoder<Resource<T>> {
    @NonNull
    ContentSource provide(@NonNull Options options);
  }

  /**
   * 基于fraction，通过start和变化量计算插值。
   * @param fraction 进度
   * @param start 开始值
   * @param delta 终止值与开始值之差
   * @return 插值
   */
  public abstract Float interpolate(final float fraction,
                                  final float start, final float delta, final float offset);

  @Override
  public Object evaluate(final float fraction, final Object startValue, final Object endValue) {
    final float start = ((Number) startValue).floatValue();
    final float end = ((Number) endValue).floatValue();
    // For example, fraction 0.5, start 10 and end 30 call interpolate(0.5, 10, 20, 1).
    float d = interpolate(fraction, start, end - start, 1f);
    return d;
  }
}
