/*
 * Declares notifications for a games list: shown or hidden, a game picked alone or with a
 * tournament, detail text, refresh, empty, loading, error, count change, clearing, retry and
 * dismissal.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;

public interface GamesCallbacks {
    void onGamesShown();

    void onGamesHidden();

    void onGameTournamentSelected(GamesResponse.Game game, Tournament tournament);

    void onGameSelected(String value1);

    void onGameDetails(String title, String message);

    void onGameListRefreshed();

    void onGamesEmpty();

    void setGamesLoading(boolean loading);

    void onGamesError();

    void onGameCountChanged(int games);

    void onGamesCleared();

    void onGamesRetry();

    void onGamesDismissed();
}
