package app.core;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;

/**
 * What the live championships tab does for its view model: open a tournament's details, or
 * look up a game by id when the details could not be loaded.
 */
public interface ChampionshipNavigator {

    void openTournamentDetails(Tournament tournament, GamesResponse.Game game, TournamentDetailsResponse details, int selectedIndex);

    void onGameSelected(int gameId, int selectedIndex);
}
