/*
 * Handles a tap on the loader's try-again view by restarting the leaderboard from its first page.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.view.View;

final class TryAgainClickListener implements View.OnClickListener {
    private LeaderBoardFragment owner;

        TryAgainClickListener(LeaderBoardFragment owner) {
                this.owner = owner;
                }

            /**
             * Unlike the swipe refresh, this keeps the adapter's records and does not null-check
             * scrollListener, so it depends on onCreateView having set that field.
             */
            @Override
            public final void onClick(View v) {
                //reset the values of pages
                owner.scrollListener.currentPage = owner.scrollListener.startingPageIndex;
                owner.scrollListener.previousTotal = 0;
                owner.scrollListener.loading = true;
                //request for new data
                owner.requestRecords(owner.contestGUID, owner.matchGUID, "UserTeamName,TotalPoints,UserWinningAmount,FirstName,Username,UserGUID,UserTeamPlayers,UserTeamID,UserRank,ProfilePic,PlayerCountry", "UserRank", 1);
                }
                }
