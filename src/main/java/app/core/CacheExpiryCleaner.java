package app.core;

import java.io.File;
import java.util.List;

public final class CacheExpiryCleaner implements Runnable {

    /**
     * The max age to get the expiry.
     */
    private int maxAge;

    /**
     * Initializes a new instance of the {@link CacheExpiryCleaner} class.
     */
    public CacheExpiryCleaner() {
        // Passed unchanged to getExpiredEntries on every run.
        maxAge = 0x1E;
    }

    @Override
    public final void run() {
        ItemStore store = DownloaderConfig.getInstance().getExecutor();

        List<DownloadRecord> entries;
        String tempPath;

        entries = store.getAllByKey(maxAge);
        // A null list means nothing to evict, and no files are touched.
        if (entries == null) {
            return;
        }

        for (DownloadRecord entry : entries) {
            // Same path scheme as the upload temp file, with the entry name as the cache key.
            tempPath = FileUploader.tempFilePath(entry.directory, entry.fileName);

            // evict cache
            store.removeByKey(entry.jobId);

            // delete temp file
            File isFileExist = new File(tempPath);

            if (isFileExist.exists()) {
                isFileExist.delete();
            }
        }
    }
}
