/*
 * A vertical LinearLayoutManager for the match list that keeps its fragment and lays out children
 * exactly as the parent class does.
 */
package com.talvaro.fantasy.UI.matches;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class MatchesLayoutManager extends LinearLayoutManager {
	final private MatchesFragment fragment;

	MatchesLayoutManager(final MatchesFragment fragment, final Context context){
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
	}
}
