package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;

/**
 * Callbacks a login screen implements; a login ends in onLoginSuccess or onLoginError.
 */
public interface LoginView {

    void showProgress();

    void hideProgress();

    void onLoginSuccess(LoginResponseOut responseFP);

    void onLoginError(String message);
}
