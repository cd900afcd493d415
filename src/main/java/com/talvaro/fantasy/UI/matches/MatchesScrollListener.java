/*
 * Loads the next page of matches as the list nears its end, passing the listener's page number and
 * the fragment's current type to loadMatches.
 */
package com.talvaro.fantasy.UI.matches;

import android.support.v7.widget.LinearLayoutManager;

import app.core.ResettableEndlessScrollListener;

final class MatchesScrollListener extends ResettableEndlessScrollListener {
	final private MatchesFragment fragment;

	MatchesScrollListener(final MatchesFragment fragment, final LinearLayoutManager linearLayoutManager){
		super(linearLayoutManager);
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(final int page, final int totalItemsCount) {
		// Paging is skipped when a "Status" argument is present, because loadMatches then pins the
		// request to one three-item page.
		if (this.fragment.getArguments().getString("Status") == null) {
			this.fragment.loadMatches(this.fragment.type, page);
		}
	}
}
