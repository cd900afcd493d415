/*
 * View contract for loading, error, success, progress, empty-state and retry display.
 */
package app.core;

public interface ProfileView {

    void showLoading();
    void hideLoading();
    void showError();
    void showSuccess();
    void setProgress(int progress);
    void clearFields();
    void showEmptyState();
    void onRetry();
}
