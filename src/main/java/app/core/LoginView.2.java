package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;

/**
 * Screen contract for login: loading state, errors, the login result, team display and navigation
 * home.
 */
public interface LoginView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void navigateHome();

    void onLoginSuccess(LoginResponseOut output);

    void onLoginFailed();

    void showTeam(MyTeamOutput output);
}
