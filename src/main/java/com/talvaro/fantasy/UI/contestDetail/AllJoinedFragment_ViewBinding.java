/*
 * Looks up AllJoinedFragment's recycler view and swipe-refresh container in the inflated view and
 * stores them in the fragment's fields, then clears those fields again on unbind.
 */
package com.talvaro.fantasy.UI.contestDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class AllJoinedFragment_ViewBinding implements Unbinder {
  private AllJoinedFragment target;

  @UiThread
  public AllJoinedFragment_ViewBinding(AllJoinedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = ViewFinder.findView(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewFinder.findView(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJoinedFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views once they are no longer
    // needed.
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
