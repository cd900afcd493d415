/*
 * Supplies a team's id, code, name and its list of PlayerModel entries.
 */
package app.core;

import java.util.List;

public interface PlayerListSource {
    List<PlayerModel> getPlayers();

    int getTeamId();

    String getTeamCode();

    String getTeamName();
}
