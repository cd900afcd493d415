/*
 * Callbacks for choosing a tournament, passed with its game, details and game id, and for a range
 * change given as a type and an amount.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;

public interface TournamentListener
{
    void onTournamentSelected(Tournament tournament, GamesResponse.Game game, TournamentDetailsResponse tournamentDetails, int gameId);

    void onRangeChanged(int rType, int amount);
}
