/*
 * Saves the tournaments from a games-played response whose status is 1 and ignores null or other
 * responses; when the tournament list is present but empty, all WebView web storage is cleared
 * too. Exceptions from either step are swallowed.
 */
package app.core;

import android.webkit.WebStorage;

import com.talvaro.data.model.responses.GamesPlayedResponse;

import io.reactivex.functions.Consumer;

public final class GamesPlayedConsumer implements Consumer<GamesPlayedResponse> {

    @Override
    public void accept(GamesPlayedResponse gamesPlayedResponse) throws Exception {
        if (gamesPlayedResponse == null || gamesPlayedResponse.status != 1) {
            return;
        }

        try {
            DataManager.getInstance().saveTournamentsPlayed(gamesPlayedResponse.tournaments);

            if (gamesPlayedResponse.tournaments != null && gamesPlayedResponse.tournaments.size() <= 0) {
                WebStorage.getInstance().deleteAllData();
            }
        } catch (Exception e) {
        }
    }
}
