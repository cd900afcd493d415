/*
 * Connects list scrolling to paging. init registers one instance on the RecyclerView, and refresh
 * and retry reset it so page numbering restarts before page 1 is requested again.
 */
package com.talvaro.fantasy.UI.joinedContests;

import android.support.v7.widget.LinearLayoutManager;

import app.core.ResettableEndlessScrollListener;

/**
 * Loads the page number that ResettableEndlessScrollListener supplies, using the activity's current
 * statusId.
 */
final class ContestScrollListener extends ResettableEndlessScrollListener {
    private AllJoinedContest contest;

    ContestScrollListener(AllJoinedContest contest, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.contest = contest;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Reads statusId at scroll time, so it reflects the value init took from the intent.
        contest.loadContests(contest.statusId, page);
    }
}
