package app.core;

import java.util.List;

/**
 * The download store used when resuming is off: it keeps nothing, so every download starts from
 * byte zero.
 */
public final class NoopImageLoader implements ItemStore {

    @Override
    public final DownloadRecord getByKey(int id) {
        return null;
    }

    @Override
    public final List<DownloadRecord> getAllByKey(int days) {
        return null;
    }

    @Override
    public final void removeByKey(int id) {
    }

    @Override
    public final void updateRange(int id, long bytesDownloaded, long lastModified) {
    }

    @Override
    public final void add(DownloadRecord entry) {
    }
}
