/*
 * Routes the outcome of an interactor request to the LoginPresenter's view and turns a null
 * success body into a login error.
 */
package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;

public final class AddTeamResponseListener implements IUserInteractor.OnResponseListener {
    private LoginPresenter presenter;

    public AddTeamResponseListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginResponseOut response) {
        if (response != null) {
            // Progress is not hidden on this path; only the two error paths call hideProgress.
            presenter.view.onLoginSuccess(response);
        } else {
            presenter.view.hideProgress();
            presenter.view.onLoginError("Null response");
        }
    }

    @Override
    public void onError(String message) {
       presenter.view.hideProgress();
       presenter.view.onLoginError(message);
    }
}
