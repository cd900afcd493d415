package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/**
 * An {@link Options2} that wraps a {@link android.graphics.Bitmap} {@link Options2}
 * and applies it to {@link android.graphics.drawable.Drawable}s.
 */
public final class DrawableTransformation implements Options2<Drawable> {
    private final Options2<Bitmap> transformation;
    private final boolean isRequired;

    public DrawableTransformation(Options2<Bitmap> transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    @NonNull
    public ResourceTypes.Resource<Drawable> transform(@NonNull Context context,
                                                      @NonNull ResourceTypes.Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;

        Drawable drawable = resource.get();
        ResourceTypes.Resource<Bitmap> bitmapResourceToTransform =
                BitmapDrawableConverter.toBitmapResource(bitmapPool, drawable, outWidth, outHeight);
        // A drawable that cannot become a Bitmap is an error only when the transformation is
        // required. Otherwise the untransformed resource passes through unchanged.
        if (bitmapResourceToTransform == null) {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resource;
            }
        }

        ResourceTypes.Resource<Bitmap> transformed = transformation.transform(context, bitmapResourceToTransform, outWidth, outHeight);
        // When the wrapped transformation returns its own input, the converted bitmap resource is
        // recycled. The original drawable resource is then returned without making a new wrapper.
        if (transformed.equals(bitmapResourceToTransform)) {
            transformed.recycle();
            return resource;
        }

        Resources resources = context.getResources();
        if (transformed == null) {
            return null;
        }
        return (ResourceTypes.Resource<Drawable>) (ResourceTypes.Resource) new BitmapDrawableResource(resources, transformed);
    }

    @Override
    public boolean equals(Object o) {
        // isRequired takes no part in equality, hashing or the disk cache key. Two wrappers of
        // equal transformations therefore compare equal and share a cache key.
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
