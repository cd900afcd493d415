/*
 * Handles a swipe-to-refresh gesture on the leaderboard. It empties the adapter's record list,
 * resets the owning fragment's endless-scroll paging state, and then requests page 1 again with
 * the same fields and UserRank order as the first load, so the list is rebuilt from the top.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.support.v4.widget.SwipeRefreshLayout;

final class RecordsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private LeaderBoardFragment owner;

        RecordsRefreshListener(LeaderBoardFragment owner) {
                this.owner = owner;
                }

            @Override
            /**
             * request callback for swipe layout for refreshing records
             */
            public final void onRefresh() {
                try {
                    if (owner.adapter != null) {
                        LeaderBoardAdapter adapter = owner.adapter;
                        //clear the shown records
                        try {
                            // The rows are cleared before the request so that the new first page
                            // is not shown after old rows, and notifyDataSetChanged keeps the view
                            // in step with the emptied list.
                            if (adapter.records != null) {
                                adapter.records.clear();
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Throwable e) {
                        }
                    }
                    if (owner.scrollListener != null) {
                        //reset values
                        owner.scrollListener.currentPage = owner.scrollListener.startingPageIndex;
                        // The paging fields are reset here so that they match the fresh page-1
                        // request made just below.
                        owner.scrollListener.previousTotal = 0;
                        owner.scrollListener.loading = true;
                    }
                    //request for new data
                    owner.requestRecords(owner.contestGUID, owner.matchGUID, "UserTeamName,TotalPoints,UserWinningAmount,FirstName,Username,UserGUID,UserTeamPlayers,UserTeamID,UserRank,ProfilePic,PlayerCountry", "UserRank", 1);
                } catch (Throwable e) {
                }
                }
                }
