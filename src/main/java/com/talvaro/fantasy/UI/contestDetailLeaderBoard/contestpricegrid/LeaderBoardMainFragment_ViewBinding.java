/*
 * Fills the fragment's recyclerView and header fields from the inflated layout, and nulls them
 * again on unbind. The constructor must run first, and unbind works only once per binding.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class LeaderBoardMainFragment_ViewBinding implements Unbinder {
  private LeaderBoardMainFragment target;

  @UiThread
  public LeaderBoardMainFragment_ViewBinding(LeaderBoardMainFragment target, View source) {
    this.target = target;

    // Both views are found in source by id. After this, the fragment's @BindView fields can be
    // used.
    target.recyclerView = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.header = ViewFinder.findRequiredView(source, R.id.header, "field 'header'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardMainFragment target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.header = null;
  }
}
