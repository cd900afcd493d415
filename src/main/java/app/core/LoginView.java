package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;

/**
 * Callbacks a login screen implements: loading state, errors, and the login result, which ends in
 * onLoginSuccess or onLoginError.
 * Screen contract for login: loading state, errors, the login result, team display and navigation
 * home.
 */
public interface LoginView {

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onLoginSuccess(LoginResponseOut response);

    void onLoginError(String message);

    void showLoading();

    void hideLoading();

    void navigateHome();

    void onLoginFailed();

    void showTeam(MyTeamOutput output);
}
