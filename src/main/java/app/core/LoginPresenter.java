/*
 * Holds the login view, the interactor and the current login call. The response listeners read the
 * view field from here directly.
 */
package app.core;

import retrofit2.Call;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;

public final class LoginPresenter {
    public LoginView view;
    public IUserInteractor userInteractor;
    public Call<LoginResponseOut> loginCall;

    public LoginPresenter(LoginView view, IUserInteractor userInteractor) {
        this.view = view;
        this.userInteractor = userInteractor;
    }
}
