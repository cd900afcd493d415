/*
 * Screen actions the practice score view model can call on its activity.
 */
package app.core;

import com.talvaro.data.model.responses.Tournament;

public interface ScoreRankPracNavigator {
    void showLoading();

    void openGame(Tournament tournament);

    void reload();

    void exitPractice();

    void hideLoading();
}
