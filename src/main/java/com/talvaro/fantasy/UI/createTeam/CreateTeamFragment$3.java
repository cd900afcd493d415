package com.talvaro.fantasy.UI.createTeam;

import java.util.List;

import app.core.PlayerListSource;
import app.core.PlayerModel;

/**
 * Presents the fragment's player list as a PlayerListSource. The raw list is returned as is, with
 * no type check.
 */
final class CreateTeamFragment$3 implements PlayerListSource {
    private CreateTeamFragment fragment;
    private List items;

    CreateTeamFragment$3(CreateTeamFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final List<PlayerModel> getPlayers() {
        return this.items;
    }

    @Override
    public final int getTeamId() {
        // Always 0. No team id is carried.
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
