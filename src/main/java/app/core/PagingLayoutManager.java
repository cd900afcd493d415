/*
 * Vertical LinearLayoutManager for the championship list that keeps a reference to the owning
 * activity; its layout pass hands off directly to the base class.
 */
package app.core;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class PagingLayoutManager extends LinearLayoutManager {
    private AllChampionshipActivity activity;

    PagingLayoutManager(AllChampionshipActivity p_activity, Context context) {
        super(context);
        activity = p_activity;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}
