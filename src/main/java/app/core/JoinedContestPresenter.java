package app.core;

import retrofit2.Call;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.JoinedContestInput;
import com.talvaro.fantasy.beanOutput.JoinedContestOutput;

/**
 * Loads the user's joined contests page by page. Page 1 runs under the full-screen loader and
 * replaces the list; later pages are appended.
 */
public final class JoinedContestPresenter {
    public JoinedContestView view;
    public IUserInteractor interactor;
    public Call<JoinedContestOutput> call;

    public JoinedContestPresenter(JoinedContestView view, IUserInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void getJoinedContests(final JoinedContestInput input) {
        final boolean firstPage = input.getPageNo() == 1;
        if (firstPage) {
            view.finishScreen();
        }
        call = interactor.getJoinedContests(input, new IUserInteractor.OnResponseJoinedContestsListener() {
            @Override
            public void onSuccess(JoinedContestOutput output) {
                view.openContestList();
                if (firstPage) {
                    view.onContestsLoaded(output);
                } else {
                    view.onMoreContestsLoaded(output);
                }
            }

            @Override
            public void onNotFound(String message) {
                view.openContestList();
                if (firstPage) {
                    view.openWhatsapp(message);
                } else {
                    view.onLoadComplete();
                }
            }

            @Override
            public void onError(String message) {
                view.openContestList();
                if (firstPage) {
                    view.openShare(message);
                } else {
                    view.onWarning(message);
                }
            }
        });
    }
}
