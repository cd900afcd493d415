/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource. get() wraps the bitmap in a new
 * drawable on each call. Size, recycling and initialization pass straight through to the wrapped
 * resource, which keeps control of the bitmap's lifecycle.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;

public final class BitmapDrawableResource implements Resource, Initializable {
  private final Resources resources;
  private final Resource<Bitmap> bitmapResource;

  @Override
  @NonNull
  public final Object get() {
    // Every call builds a new BitmapDrawable around the same underlying bitmap, using the stored
    // Resources for its target density.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  /**
   * @param resources 用于创建BitmapDrawable的Resources
   * @param bitmapResource 被包装的bitmap资源
   */
  public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
    // Both arguments are checked eagerly, so a missing dependency fails at construction rather
    // than later in get() or getSize().
    if (resources == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.resources = resources;
    if (bitmapResource == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.bitmapResource = bitmapResource;
  }

  /**
   * 返回资源的实际类。
   */
  @NonNull
  @Override
  public final Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  /**
   * 返回底层bitmap资源的大小。
   */
  @Override
  public final int getSize() {
    return bitmapResource.getSize();
  }

  /**
   * 回收底层bitmap资源。
   */
  @Override
  public final void recycle() {
    bitmapResource.recycle();
  }

  @Override
  public final void initialize() {
    // Only wrapped resources that themselves support initialization are forwarded; any other
    // resource needs nothing here.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }
}
