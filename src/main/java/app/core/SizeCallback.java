/*
 * Declares one callback that receives a width and a height.
 */
package app.core;

public interface SizeCallback {
    void onSizeReady(int w, int h);
}
