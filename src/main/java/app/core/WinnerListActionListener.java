/*
 * Callbacks for a winner list's outcomes: empty, loaded, error, retry, refresh and destruction.
 */
package app.core;

public interface WinnerListActionListener {

  void onEmpty();

  void onLoaded();

  void onError(String s);

  void onRetry();

  void onRefreshRequested();

  void onDestroyed();
}
