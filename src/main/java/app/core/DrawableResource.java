/*
 * Wraps a Drawable as a resource whose class is the drawable's own runtime class and whose size
 * estimate comes from its intrinsic dimensions.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public final class DrawableResource extends WrappedDrawableResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.wrappedDrawable.getClass();
    }

    /**
     * Multiplication binds before the shift, so a 10 by 20 drawable reports 800; a negative
     * product falls back to 1.
     */
    @Override
    public final int getSize() {
        // Four bytes per pixel, never less than one
        return Math.max(1, this.wrappedDrawable.getIntrinsicWidth() * this.wrappedDrawable.getIntrinsicHeight() << 2);
    }

    @Override
    public final void recycle() {
    }
}
