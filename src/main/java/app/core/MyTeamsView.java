package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;

/**
 * The my-teams screen as MyTeamsPresenter sees it: the team list, and the result of switching a
 * contest entry to another team.
 */
public interface MyTeamsView {
    Context getContext();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void onResponse(LoginResponseOut loginResponseOut);

    void showTeams(MyTeamOutput myTeamListOut);

    void showError(String error);

    void showEmptyState();

    void showErrorState();
}
