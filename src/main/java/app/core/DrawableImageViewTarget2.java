/*
 * Glide target that shows each loaded resource in its ImageView by casting it to Drawable, so a
 * resource of another type throws ClassCastException.
 */
package app.core;

import com.bumptech.glide.request.target.ImageViewTarget;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

public final class DrawableImageViewTarget2 extends ImageViewTarget {

  public DrawableImageViewTarget2(ImageView view) {
    super(view);
  }

  @Override
  protected final void setResource(@Nullable Object resource) {
    Drawable drawable = (Drawable) resource;
    ((ImageView) view).setImageDrawable(drawable);
  }
}
