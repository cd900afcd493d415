/*
 * Declares the display operations a match list screen provides: progress, empty, error and message
 * states, match details, title, refresh and close, plus its Context and whether it is active.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.MatchResponseOut;

public interface MatchListView {

    void showProgress();

    void hideProgress();

    void showMatchDetails(MatchResponseOut matchResponse);

    void showMessage(String message);

    void showEmpty();

    void showMatch(MatchResponseOut match);

    void showError(String message);

    void clearError();

    void showTitle(String title);

    void refresh();

    void showToast(String message);

    Context getContext();

    boolean isActive();

    void close();

}
