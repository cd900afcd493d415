/*
 * Glide bitmap transformation that scales an image to cover the requested width and height and
 * crops the overflow around the center, using TransformationUtils.centerCrop. All instances
 * compare equal and share one hash and one disk cache key, so Glide treats any two of them as the
 * same transformation when caching.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransformation {
    /**
     * Bytes fed into the disk cache key, encoded with the CHARSET constant this class inherits
     * from Glide's key type.
     */
    private static final byte[] CENTER_CROP_ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CenterCropTransform.CHARSET);

    @Override
    protected
    final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public
    final boolean equals(Object o) {
        // Equality depends only on the class, which matches the constant hashCode and cache key
        // below.
        return o instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterCrop".hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(CENTER_CROP_ID);
    }
}
