/*
 * Crops a bitmap to a circle of the requested output size through Glide's
 * TransformationUtils.circleCrop and the bitmap pool. Equality, hash and disk cache key all come
 * from one fixed identifier string, so all instances are interchangeable for caching.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class CircleCropTransformation extends BitmapTransformation {
    /**
     * Identifier bytes for the disk cache key. They match the string hashed in hashCode.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CHARSET);

    public CircleCropTransformation() {
    }

    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any other instance, because there are no fields.
        return other instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        digest.update(ID_BYTES);
    }
}
