/*
 * Turns a drawable into a Glide Bitmap resource. A BitmapDrawable hands over its own bitmap, an
 * Animatable yields null, and any other drawable is painted into a pooled bitmap while Glide's
 * shared drawing lock is held. Only painted bitmaps go back to the caller's pool when the resource
 * is recycled.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import java.util.concurrent.locks.Lock;

public final class BitmapDrawableConverter {

  /**
   * Its put discards the bitmap, so recycling a resource that wraps a drawable's own bitmap never
   * passes that bitmap on to other users.
   */
  private final static BitmapPool noOpPool = new SimpleBitmapPool() {
    @Override public final void put(Bitmap bitmap) {
      // no-op
    }
  };

  @Nullable
  public static Resource<Bitmap> toBitmapResource(BitmapPool bitmapPool, Drawable drawable,
      final int outWidth, final int outHeight) {
    drawable = drawable.getCurrent();
    Bitmap bitmap = null;
    boolean fromPool = true;
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
      fromPool = false;
    } else if (!(drawable instanceof Animatable)) {
      bitmap = drawToBitmap(bitmapPool, drawable, outWidth, outHeight);
    }
    BitmapPool pool = fromPool ? bitmapPool : noOpPool;
    return bitmap == null ? null : new BitmapResource(bitmap, pool);
  }

  @Nullable private static Bitmap drawToBitmap(BitmapPool pool, Drawable current, int width,
      int height) {
    // Integer.MIN_VALUE leaves a side to the drawable's intrinsic size; if that size is also
    // missing, nothing can be drawn.
    if ((width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) || (height
        == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0)) {
      return null;
    }
    // Intrinsic size wins: intrinsic 48x48 with a 200x100 request gives 48x48, while intrinsic -1
    // gives 200x100.
    width = current.getIntrinsicWidth() > 0 ? current.getIntrinsicWidth() : width;
    height = current.getIntrinsicHeight() > 0 ? current.getIntrinsicHeight() : height;
    Bitmap result;
    Canvas canvas;
    Lock lock = TransformationUtils.getBitmapDrawableLock();
    lock.lock();
    result = pool.get(width, height, Bitmap.Config.ARGB_8888);
    try {
      canvas = new Canvas(result);
      current.setBounds(0, 0, width, height);
      current.draw(canvas);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    return result;
  }

}
