/*
 * Looks up the fragment's recycler view and swipe-refresh layout by id in the given source view
 * through ViewFinder, stores them on the fragment's fields, and sets those fields back to null on
 * unbind.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  @UiThread
  public LeaderBoardFragment_ViewBinding(LeaderBoardFragment target, View source) {
    this.target = target;

    target.mRecyclerView = ViewFinder.find(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewFinder.find(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // The target is nulled just below, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later has to
    // check them before use.
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
