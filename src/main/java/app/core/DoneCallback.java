/*
 * Declares one no-argument callback method, onDone, for implementers to run.
 */
package app.core;

public interface DoneCallback {
    void onDone();
}
