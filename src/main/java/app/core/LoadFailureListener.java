package app.core;

/**
 * Told when a load failed, without the cause, as FailureForwarder reports it.
 */
interface LoadFailureListener {
    void onLoadFailed();
}
