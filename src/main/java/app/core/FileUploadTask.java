/*
 * Runnable that removes one session's entry from the shared ItemStore under sessionId, then
 * deletes the temporary file at filePath if it exists.
 */
package app.core;

import java.io.File;

public final class FileUploadTask implements Runnable {

    /**
     * Temp path to delete.
     */
    private String filePath;

    /**
     * The Session Id.
     */
    private int sessionId;

    public FileUploadTask(int sessionId, String filePath) {
        this.sessionId = sessionId;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        // evict cache
        ItemStore store = DownloaderConfig.getInstance().getExecutor();
        // The entry is removed before the file check, so it goes even when no file exists.
        store.removeByKey(this.sessionId);

        // delete temp file
        File isFileExist = new File(filePath);

        if (isFileExist.exists()) {
            isFileExist.delete();
        }
    }
}
