/*
 * Forwards dream-team request results to the ContestPresenter's view. Success shows the team;
 * not-found and other errors both show the dream-team error.
 */
package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;

public final class DreamTeamListener implements IUserInteractor.OnResponseDreamTeamsListener {
    private ContestPresenter presenter;

    public DreamTeamListener(ContestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DreamTeamOutput dreamTeamOutput) {
        // Every outcome calls showDreamTeamLoading before passing on the result, rather than
        // hiding a loader.
        presenter.view.showDreamTeamLoading();
        presenter.view.showDreamTeam(dreamTeamOutput);
    }

    @Override
    public void onNotFound(String message) {
        presenter.view.showDreamTeamLoading();
        presenter.view.showDreamTeamError(message);
    }

    @Override
    public void onError(String message) {
        presenter.view.showDreamTeamLoading();
        presenter.view.showDreamTeamError(message);
    }
}
