/*
 * Declares callbacks a screen supplies: its Context, showing and dismissing progress, alerts and
 * toasts, closing, opening profile, contest and match screens, refreshing a list, WhatsApp and
 * share actions, and a login check.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.AllContestOutPut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;

public interface ProfileNavigator {
    Context getContext();

    void showProgress();

    void dismissProgress();

    void showAlert(String message);

    void showToast(String message);

    void showErrorToast(String message);

    void finishScreen();

    void openProfile(String url);

    void refreshList();

    void openContestList();

    void openContestDetails(AllContestOutPut contestDetail);

    void openContest(AllContestOutPut contestDetail);

    void openMatchDetail(MatchDetailOutPut matchDetail);

    void openWhatsapp(String contest);

    void openShare(String contest);

    boolean isLoggedIn();
}
