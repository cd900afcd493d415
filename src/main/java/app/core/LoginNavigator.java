/*
 * Callbacks for a login screen: sign-up, password reset, coded errors, and progress display.
 */
package app.core;

public interface LoginNavigator {
    void showSignUp();

    void showForgotPassword();

    void showError(int code);

    void showProgress();

    void hideProgress();
}
