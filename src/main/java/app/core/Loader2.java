package app.core;

/**
 * Told when a load failed, without the cause, as FailureForwarder reports it.
 */
interface Loader2 {
    void onLoadFailed();
}
