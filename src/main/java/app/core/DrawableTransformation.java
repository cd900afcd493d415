/*
 * Applies a Bitmap transformation to a Drawable: the drawable is converted into a pooled Bitmap
 * resource, that resource is transformed, and the result is wrapped back into a drawable resource.
 * Identity for caching comes only from the wrapped transformation, through equals, hashCode and
 * the disk cache key.
 */
package app.core;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/**
 * An {@link Transformation} that wraps a {@link android.graphics.Bitmap} {@link Transformation}
 * and applies it to {@link android.graphics.drawable.Drawable}s.
 */
public final class DrawableTransformation implements Transformation<Drawable> {
    private final Transformation<Bitmap> transformation;
    /**
     * When true, a drawable that can't be converted to a Bitmap makes transform throw; when false,
     * the drawable is returned unchanged.
     */
    private final boolean isRequired;

    public DrawableTransformation(Transformation<Bitmap> transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    @NonNull
    public Resource<Drawable> transform(@NonNull Context context,
                                                      @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        // The pool is handed to the converter for the intermediate Bitmap.
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Drawable drawable = resource.get();
        Resource<Bitmap> bitmapResourceToTransform =
                BitmapDrawableConverter.toBitmapResource(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResourceToTransform == null) {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resource;
            }
        }

        Resource<Bitmap> transformed = transformation.transform(context, bitmapResourceToTransform, outWidth, outHeight);
        // An equal result means the transformation changed nothing, so the converted bitmap
        // resource is recycled and the original drawable resource is returned.
        if (transformed.equals(bitmapResourceToTransform)) {
            transformed.recycle();
            return resource;
        }

        Resources resources = context.getResources();
        if (transformed == null) {
            return null;
        }
        // The cast goes through the raw Resource type so the wrapper can be returned as a
        // Resource<Drawable>.
        return (Resource<Drawable>) (Resource) new BitmapDrawableResource(resources, transformed);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }
}
