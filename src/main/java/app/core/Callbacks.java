/*
 * Declares hooks for progress, empty and error states, refresh state, retry and load completion.
 */
package app.core;

public interface Callbacks {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError(String message);

    void setRefreshing(boolean loading);

    void onRetry();

    void onLoaded();
}
