/*
 * Supplies one leaderboard team's players to the preview bottom sheet through the PlayerListSource
 * interface.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import java.util.List;

import app.core.PlayerListSource;
import app.core.PlayerModel;

final class TeamPreviewSource implements PlayerListSource {
    private List players;
    private LeaderBoardFragment owner;
    private String userTeamName;
    private String totalPoints;

        TeamPreviewSource(LeaderBoardFragment owner, String teamName, String points, List playerList) {
                this.owner = owner;
                userTeamName = teamName;
                totalPoints = points;
                players = playerList;
                }

            @Override
            public final int getTeamId() {
                // No team id is kept here, so 0 is returned for every team.
                return 0;
            }

            @Override
            public final String getTeamName() {
                // Reads the owner's captainName at call time; buildPlayers sets it from the player
                // whose position is Captain.
                return owner.captainName;
            }

            @Override
            public final String getTeamCode() {
                // Reads the owner's viceCaptainName at call time, so it reflects the most recent
                // buildPlayers run.
                return owner.viceCaptainName;
            }

            @Override
            public final List<PlayerModel> getPlayers() {
                return players;
            }
                }
