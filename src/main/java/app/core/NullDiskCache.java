package app.core;

import java.io.File;

/**
 * A disk cache that stores nothing. get always misses and put never invokes the writer.
 */
public final class NullDiskCache
        implements DiskCache {
    @Override
    public File get(DiskCacheKey key) {
        return null;
    }

    @Override
    public void put(DiskCacheKey key, DiskCache.Writer writer) {
    }
}
