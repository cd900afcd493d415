package app.core;

import java.util.List;

/**
 * The download store used when resuming is off: it keeps nothing, so every download starts from
 * byte zero.
 */
public final class NoopImageLoader implements ItemStore {

    @Override
    public final CacheEntry2 getByKey(int id) {
        return null;
    }

    @Override
    public final List<CacheEntry2> getAllByKey(int days) {
        return null;
    }

    @Override
    public final void removeByKey(int id) {
    }

    @Override
    public final void updateRange(int id, long bytesDownloaded, long lastModified) {
    }

    @Override
    public final void add(CacheEntry2 entry) {
    }
}
