/*
 * Single-method callback that signals completion without passing a result.
 */
package app.core;

public interface DoneListener {

    void onDone();
}
