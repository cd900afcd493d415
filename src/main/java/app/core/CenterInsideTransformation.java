/*
 * Scales a bitmap to fit inside the requested width and height with its aspect ratio kept, through
 * Glide's TransformationUtils.centerInside and the shared bitmap pool. Equality, hash and disk
 * cache key all come from one fixed identifier, so every instance counts as the same
 * transformation.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Bytes of the identifier, encoded with the inherited CHARSET and fed to the disk cache key.
     * They name the same transformation as the string hashed in hashCode.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

    public CenterInsideTransformation() {
    }

    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        // The class has no state, so any two instances are equal.
        return other instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterInside".hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        digest.update(ID_BYTES);
    }
}
