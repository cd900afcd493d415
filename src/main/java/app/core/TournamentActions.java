/*
 * Callbacks a tournament screen implements. They cover the loading indicator, messages given as
 * text or as a resource id, title, image and error display, and showing game details from a
 * tournament, game and details response. They also cover showing a result, refreshing, joining,
 * and navigating back or closing.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;

public interface TournamentActions {
    void onClose();
    void hideLoading();
    void showLoading();
    void showMessage(String message);
    void showMessageRes(int res);
    void showTitle(String title);
    void showImage(String url);
    void showGameDetails(Tournament tournament, GamesResponse.Game game, TournamentDetailsResponse details);
    void showError(String error);
    void onRefresh();
    void openTournamentDetails();
    void showResult(String title, String score, String won);
    void onJoin();

    void onBack();

    void goBack();
}
