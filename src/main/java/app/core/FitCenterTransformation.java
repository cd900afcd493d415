/*
 * A Glide transformation that scales a bitmap to fit within the requested size while keeping its
 * aspect ratio. Equality, the hash code and the disk cache key all derive from one fixed
 * identifier, so all instances are interchangeable for caching.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class FitCenterTransformation
        extends BitmapTransformation {
    /**
     * These identifier bytes feed the disk cache key; CHARSET comes from Glide's Key interface.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter"
            .getBytes(FitCenterTransformation.CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // The transformation has no parameters, so all instances are equal.
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        // The hash is fixed so that it stays consistent with equals, which treats every instance
        // as equal.
        return "com.bumptech.glide.load.resource.bitmap.FitCenter".hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
