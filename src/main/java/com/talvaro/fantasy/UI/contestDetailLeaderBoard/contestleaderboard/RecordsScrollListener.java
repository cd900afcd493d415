/*
 * Connects the endless-scroll listener on the leaderboard list to the owning fragment. Each page
 * callback becomes a request for that page, using the same fields and UserRank order as the first
 * load.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.support.v7.widget.LinearLayoutManager;

import app.core.EndlessScrollListener;

final class RecordsScrollListener extends EndlessScrollListener {
    private LeaderBoardFragment owner;

        RecordsScrollListener(LeaderBoardFragment owner, LinearLayoutManager layoutManager) {
                super(layoutManager);
                this.owner = owner;
                }

            @Override
            /**
             * callback listener for endless scroll
             * in: page number
             */
            public final void loadMore(int page) {
                // The page number is passed through unchanged, and requestRecords fixes the page
                // size at 10.
                owner.requestRecords(owner.contestGUID, owner.matchGUID, "UserTeamName,TotalPoints,UserWinningAmount,FirstName,Username,UserGUID,UserTeamPlayers,UserTeamID,UserRank,ProfilePic,PlayerCountry", "UserRank", page);
                }
                }
