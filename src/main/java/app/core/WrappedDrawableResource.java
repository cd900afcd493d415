/*
 * Base Glide Resource around a non-null Drawable. get returns a new Drawable from the constant
 * state when one exists, so each caller gets its own instance sharing that state; otherwise it
 * returns the wrapped drawable itself. initialize prepares a bitmap or the first GIF frame ahead
 * of drawing.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public abstract class WrappedDrawableResource<T extends Drawable> implements Resource, Initializable {
    protected final T wrappedDrawable;

    public WrappedDrawableResource(T drawable) {
        if(drawable == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.wrappedDrawable = drawable;
        }
    }

    @Override
    @NonNull
    public final Object get() {
        Drawable.ConstantState constantState = this.wrappedDrawable.getConstantState();
        return constantState == null?this.wrappedDrawable:constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // Only BitmapDrawable and GifDrawable are prepared here; other drawable types are left
        // untouched.
        if(this.wrappedDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable)this.wrappedDrawable).getBitmap().prepareToDraw();
        } else if(this.wrappedDrawable instanceof GifDrawable) {
            ((GifDrawable)this.wrappedDrawable).getFirstFrame().prepareToDraw();
        }

    }
}
