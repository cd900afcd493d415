package app.core;

import retrofit2.Call;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.MyTeamInput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;

/**
 * Loads the user's teams for a match into the my-teams screen. The switch-team request is sent
 * by the screen itself with a SwitchTeamCallback, which reports back through this presenter's
 * view.
 */
public final class MyTeamsPresenter {
    public MyTeamsView view;
    public IUserInteractor userInteractor;
    public Call<MyTeamOutput> pendingCall;

    public MyTeamsPresenter(MyTeamsView view, IUserInteractor userInteractor) {
        this.view = view;
        this.userInteractor = userInteractor;
    }

    public void fetchTeams(MyTeamInput input) {
        view.showLoading();
        pendingCall = userInteractor.getUserTeams(input, new IUserInteractor.OnResponseUserTeamsListener() {
            @Override
            public void onSuccess(MyTeamOutput output) {
                view.hideLoading();
                view.showTeams(output);
            }

            @Override
            public void onNotFound(String message) {
                view.hideLoading();
                view.showEmptyState();
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }

    /** Result of moving a contest entry to another team. */
    public static final class SwitchTeamCallback implements IUserInteractor.OnResponseListener {
        private final MyTeamsPresenter presenter;

        public SwitchTeamCallback(MyTeamsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(LoginResponseOut response) {
            presenter.view.hideLoading();
            presenter.view.onResponse(response);
        }

        @Override
        public void onError(String message) {
            presenter.view.hideLoading();
            presenter.view.showMessage(message);
        }
    }
}
