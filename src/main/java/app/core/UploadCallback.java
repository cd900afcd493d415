package app.core;

/**
 * Told once a download job ends: onComplete after the file is in place, onError when it failed.
 * Both run on the main executor.
 */
public interface UploadCallback {

    void onComplete();

    void onError();
}
