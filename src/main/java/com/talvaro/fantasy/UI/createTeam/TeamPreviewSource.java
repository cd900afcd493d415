/*
 * Exposes a given player list through PlayerListSource, with team id 0, a CreateTeamFragment's
 * captain name as team name and its vice-captain name as team code.
 */
package com.talvaro.fantasy.UI.createTeam;

import java.util.List;

import app.core.PlayerListSource;
import app.core.PlayerModel;

final class TeamPreviewSource implements PlayerListSource {
    private CreateTeamFragment fragment;
    private List items;

    TeamPreviewSource(CreateTeamFragment fragment, List players) {
        this.fragment = fragment;
        this.items = players;
    }

    @Override
    public final List<PlayerModel> getPlayers() {
        // The raw list is returned as is; its elements are taken to be PlayerModel, and a wrong
        // type fails only where an element is read.
        return this.items;
    }

    @Override
    public final int getTeamId() {
        return 0;
    }

    @Override
    public final String getTeamName() {
        // Read on each call, so later changes to the fragment's captain and vice-captain names show through.
        return this.fragment.captainName;
    }

    @Override
    public final String getTeamCode() {
        return this.fragment.viceCaptainName;
    }
}
