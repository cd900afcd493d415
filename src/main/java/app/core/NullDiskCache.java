/*
 * A Glide disk cache that stores nothing. Every get misses by returning null, put never invokes
 * the writer, and delete and clear do nothing.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

public final class NullDiskCache
        implements DiskCache {
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }
}
