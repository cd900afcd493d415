/*
 * Holds a game list in a public, reassignable field set by the constructor.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;

import java.util.List;

public final class GameListHolder {
    public List<GamesResponse.Game> games;

    public GameListHolder(List<GamesResponse.Game> gameList) {
        this.games = gameList;
    }
}
