package app.core;

/**
 * Two hooks marking when work starts and stops, such as for showing progress.
 */
public interface ProgressCallback {
    void onStart();

    void onStop();
}
