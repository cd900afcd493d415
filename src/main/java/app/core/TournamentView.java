/*
 * Display callbacks for a tournament screen: loading state, the player's own rank, game details
 * built from a tournament, a game entry and its details, and coded errors.
 */
package app.core;

import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;

public interface TournamentView {
    void showLoading();

    void hideLoading();

    void showMyRank(AllRankResponse.MyRank myRank);

    void showGameDetails(Tournament game, GamesResponse.Game response, TournamentDetailsResponse tournamentDetails);

    void showError(int errorCode);
}
