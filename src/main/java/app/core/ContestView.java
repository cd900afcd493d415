/*
 * Declares the operations a contest screen offers to its caller. These cover showing and hiding
 * progress, several kinds of message, title and subtitle text, joined-contest and match data in
 * show and add forms, clearing, refreshing, an emptiness check and a load-complete signal. Only
 * the contract is declared; no call order is enforced.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.beanOutput.MyContestMatchesOutput;

public interface ContestView {
    Context getContext();

    void showMessage(String message);

    void hideProgress();

    void showFailure(String message);

    void showJoinedContest(JoinedContestOutput contest);

    void showMyContestMatches(MyContestMatchesOutput matches);

    void showTitle(String title);

    boolean isEmpty();

    void showProgress();

    void addJoinedContest(JoinedContestOutput contest);

    void addMyContestMatches(MyContestMatchesOutput matches);

    void showWarning(String message);

    void clearList();

    void showNote(String note);

    void refresh();

    void showDialog(String message);

    void showSubtitle(String subtitle);

    void onLoadComplete();

    void showEmpty(String message);
}
