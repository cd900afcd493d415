package app.core;

/**
 * Callbacks for progress starting, stopping or failing.
 */
public interface ProgressListener {
    void onStart();

    void onStop();

    void onError();

}
