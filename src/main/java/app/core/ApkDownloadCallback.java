package app.core;

/**
 * Told on the main thread of the bytes written so far while a download job runs.
 */
public interface ApkDownloadCallback {

    void onResult(DownloadResult result);
}
