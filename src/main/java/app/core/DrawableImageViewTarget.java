/*
 * Shows Glide's placeholder, error and loaded states on an ImageView, leaving how a loaded
 * resource is applied to the subclass's setResource. Each non-ready state sets the resource to
 * null and drops any animation before showing the given drawable. A loaded resource that is
 * Animatable is kept and started, and onStart and onStop resume or pause it.
 */
package app.core;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

public abstract class DrawableImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    @Nullable private Animatable animatable;

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    protected abstract void setResource(@Nullable Z resource);

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Resetting the resource first stops a previous result from remaining behind the
        // placeholder.
        setResource(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResource(null);
        animatable = null;
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stops a running animation before the reference is dropped, since nothing could stop it
        // afterwards.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        setResource(resource);
        // Only Animatable resources are tracked, so onStart and onStop do nothing for static
        // images.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
