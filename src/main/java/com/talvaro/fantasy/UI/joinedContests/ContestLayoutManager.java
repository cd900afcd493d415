/*
 * Lays out the joined contests list with plain LinearLayoutManager behaviour and keeps a reference
 * to the owning screen.
 */
package com.talvaro.fantasy.UI.joinedContests;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class ContestLayoutManager extends LinearLayoutManager {
    private AllJoinedContest contest;

    ContestLayoutManager(AllJoinedContest contest, Context context) {
        super(context);
        this.contest = contest;
    }

    /**
     * Delegates layout to LinearLayoutManager unchanged.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}
