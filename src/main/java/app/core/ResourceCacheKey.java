/*
 * Identifies one decoded, transformed result by its source and signature keys, width, height,
 * optional transformation, decoded class and options. equals and hashCode compare exactly these
 * parts, with a null transformation matching only another null. updateDiskCacheKey feeds the same
 * parts into a MessageDigest in a fixed order, borrowing a byte array from the pool for the
 * dimensions.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Util;
import android.support.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class ResourceCacheKey implements DiskCacheKey {
    /**
     * Shared by all keys, this holds each decoded class's name bytes, bounded by 50. A class name
     * is encoded only when its entry is absent.
     */
    private static final MemoryLruCache<Class<?>, byte[]> classBytesCache = new MemoryLruCache<>(50L);
    private final ObjectPool arrayPool;
    private final int height;
    private final Class<?> decodedResourceClass;
    private final Options options;
    private final DiskCacheKey sourceKey;
    private final DiskCacheKey signature;
    private final Transformation<?> transformation;
    private final int width;

    ResourceCacheKey(ObjectPool objectPool, DiskCacheKey sourceKey, DiskCacheKey signature, int width, int height, Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = objectPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
        if (this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && Util.bothNullOrEqual(this.transformation, resourceCacheKey.transformation) && this.decodedResourceClass.equals(resourceCacheKey.decodedResourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null transformation contributes nothing to the hash, which stays consistent with
        // equals treating two null transformations as equal.
        int hashCode = ((((this.sourceKey.hashCode() * 31) + this.signature.hashCode()) * 31) + this.width) * 31 + this.height;
        if (this.transformation != null) {
            hashCode = (hashCode * 31) + this.transformation.hashCode();
        }
        return (((hashCode * 31) + this.decodedResourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The pooled array needs at least 8 bytes. Width and then height go into its first 8 bytes
        // as big-endian ints, so 100x200 becomes 00 00 00 64 00 00 00 C8.
        byte[] dimensions = this.arrayPool.getByType(byte[].class);
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // The digest order is signature, source key, dimensions, transformation, options, then
        // class name. Changing this order changes every resulting key.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (this.transformation != null) {
            this.transformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        byte[] classBytes = classBytesCache.get(this.decodedResourceClass);
        if (classBytes == null) {
            classBytes = this.decodedResourceClass.getName().getBytes(CHARSET);
            classBytesCache.put(this.decodedResourceClass, classBytes);
        }
        messageDigest.update(classBytes);
        // The scratch array goes back to the pool only after the digest has read it.
        this.arrayPool.put(dimensions);
    }

    @Override
    public final String toString() {
        return "ResourceCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + ", width=" + this.width + ", height=" + this.height + ", decodedResourceClass=" + this.decodedResourceClass + ", transformation='" + this.transformation + '\'' + ", options=" + this.options + '}';
    }
}
