/*
 * A Glide target base that reports a fixed size and hands each loaded resource to an abstract
 * one-argument onResourceReady, dropping the transition. Both constructors set width and height to
 * Integer.MIN_VALUE, which is Glide's Target.SIZE_ORIGINAL. Util.isValidDimensions accepts that
 * value, so getSize answers at once and asks for the resource at its original size.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    private final int w;
    private final int h;

    public SizedTarget() {
        this((byte) 0);
    }

    public SizedTarget(byte unused) {
        // Integer.MIN_VALUE is Glide's original-size marker, so this value passes the dimension
        // check in getSize.
        this.w = Integer.MIN_VALUE;
        this.h = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        if (!Util.isValidDimensions(w, h)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: " + w + " and height: " + h + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
        // The callback is answered at once with the fixed size, so no reference to it needs to be
        // kept.
        cb.onSizeReady(w, h);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing, no reference to the callback is retained.
    }

    public abstract void onResourceReady(@NonNull Z resource);

    /**
     * Glide hands over the resource with its transition; subclasses receive only the resource.
     */
    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        onResourceReady(resource);
    }
}
