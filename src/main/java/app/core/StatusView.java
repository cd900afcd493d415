/*
 * Declares the status actions a screen supports: show and hide loading, offer a retry, and show
 * message, error, success and warning text.
 */
package app.core;

public interface StatusView {
    public abstract void showLoading();

    public abstract void showMessage(final String message);

    public abstract void showError(final String message);

    public abstract void showRetry();

    public abstract void hideLoading();

    public abstract void showSuccess(final String message);

    public abstract void showWarning(final String message);
}
