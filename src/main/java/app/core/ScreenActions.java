/*
 * Callback for a screen's retry, dismiss and confirm actions.
 */
package app.core;

public interface ScreenActions {

    void onRetry();

    void onDismiss();

    void onConfirm();
}
