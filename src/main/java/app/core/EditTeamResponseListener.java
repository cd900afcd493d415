package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;

/**
 * Same routing as AddTeamResponseListener: a null success body becomes "Null response", and only
 * error paths hide progress here.
 */
public final class EditTeamResponseListener implements IUserInteractor.OnResponseListener {
    private LoginPresenter presenter;

    public EditTeamResponseListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginResponseOut responseFP) {
        if (responseFP != null) {
            presenter.view.onLoginSuccess(responseFP);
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
