/*
 * Applies a Bitmap transformation to an animated GIF. The first frame is wrapped in a pooled
 * BitmapResource and transformed, then the GifDrawable receives the transformation and the new
 * first frame, and the same resource is returned. Equality, hash and disk cache key all come from
 * the wrapped transformation, so wrappers of equal transformations share cache entries.
 */
package app.core;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class GifBitmapTransformation implements Transformation<GifDrawable> {
    /**
     * The {@link Bitmap} transformation to apply on the first frame of a Gif
     */
    private final Transformation<Bitmap> wrapped;

    public GifBitmapTransformation(Transformation<Bitmap> wrapped) {
        // Rejects null up front, since every method dereferences the wrapped transformation.
        if (wrapped == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.wrapped = (Transformation) wrapped;
    }

    @Override
    @NonNull
    public final Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        Bitmap firstFrame = gifDrawable.getFirstFrame();
        Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, Glide.get(context).getBitmapPool());
        Resource<Bitmap> transformedResource = this.wrapped.transform(context, firstFrameResource, outWidth, outHeight);
        // When the wrapped transformation returns a new resource, the temporary one goes back to
        // the bitmap pool; when it returns the same one, that bitmap is still in use and must not
        // be recycled.
        if (!firstFrameResource.equals(transformedResource)) {
            firstFrameResource.recycle();
        }
        Bitmap newContent = transformedResource.get();
        // The drawable keeps the transformation for the frames it draws later.
        gifDrawable.setFrameTransformation(this.wrapped, newContent);
        return resource;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifBitmapTransformation) {
            return this.wrapped.equals(((GifBitmapTransformation) o).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
