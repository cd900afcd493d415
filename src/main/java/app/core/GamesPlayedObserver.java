/*
 * Turns the active-tournaments response into the notifier's game list and schedules the live stats
 * view, or else falls back to the games stored in the local database. With status 1 and at least
 * one tournament, it rebuilds manager.games, clamps selectedIndex and posts a GamesPlayedUpdate to
 * the notifier's handler 1500 ms later. Any other status, an empty or null list, or an exception
 * registers the notifier as a forever observer of the stored games instead, so
 * LiveNotifier.onChanged drives the display.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import com.talvaro.data.model.responses.GamesPlayedResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class GamesPlayedObserver implements Consumer<GamesPlayedResponse> {

    final LiveNotifier manager;

    GamesPlayedObserver(LiveNotifier manager) {
        this.manager = manager;
    }

    @Override
    public void accept(GamesPlayedResponse response) throws Exception {
        try {
            if (response.status == 1) {
                if (response.tournaments != null && response.tournaments.size() > 0) {
                    List<GameEntry> gameEntries = new ArrayList<>();
                    for (GamesPlayedResponse.TournamentsPlayed playedTournament : response.tournaments) {
                        // A failure while prefixing is swallowed and leaves gameImage as it came,
                        // and an empty name is left unprefixed. Example: prefix "P/" and image
                        // "a.png" give "P/a.png".
                        try {
                            if (!TextUtils.isEmpty(playedTournament.gameImage))
                                playedTournament.gameImage = String.format("%s%s", response.gameImagePrefix, playedTournament.gameImage);
                        } catch (Throwable th) {
                        }
                        GameEntry gameEntry = new GameEntry();
                        gameEntry.name = playedTournament.gameName;
                        gameEntry.image = playedTournament.gameImage;
                        gameEntry.id = playedTournament.gameId;
                        gameEntries.add(gameEntry);

                    }
                    // Refills the shared list in place with one entry per tournament, in response
                    // order and not capped at four; only the first four are drawn.
                    manager.games.clear();
                    manager.games.addAll(gameEntries);
                    manager.loadState = 1;
                    // GamesPlayedUpdate reads response.tournaments at this index, and that list
                    // has the same size as games, so this keeps the read in range; e.g. index 3
                    // with two games resets to 0.
                    if (manager.games.size() <= manager.selectedIndex) {
                        manager.selectedIndex = 0;
                    }
                    manager.handler.postDelayed(new GamesPlayedUpdate(this, response), 1500);
                } else {
                    DataManager.getInstance().store.database.getGameDao().observeAllGames().observeForever(manager);
                }
            } else {
                DataManager.getInstance().store.database.getGameDao().observeAllGames().observeForever(manager);
            }
        } catch (Throwable th) {
            Log.e("GamesPlayedObserver", "Failed to handle games response", th);
            try {
                DataManager.getInstance().store.database.getGameDao().observeAllGames().observeForever(manager);
            } catch (Throwable fallbackError) {
                Log.e("GamesPlayedObserver", "Failed to load stored games", fallbackError);
            }
        }
    }
}
