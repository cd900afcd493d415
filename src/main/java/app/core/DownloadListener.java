/*
 * Declares one callback, destroy, with no arguments or result.
 */
package app.core;

public interface DownloadListener {

    void destroy();

}
