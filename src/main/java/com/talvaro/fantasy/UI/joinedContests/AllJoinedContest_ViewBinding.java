/*
 * Connects an AllJoinedContest screen to its views. The constructor looks up eight required views
 * in a source view tree, stores them in the target's fields, and sets a back-view listener that
 * calls the target's onBackClick. unbind undoes this by clearing those fields and the listener,
 * and it succeeds only once per binding.
 */
package com.talvaro.fantasy.UI.joinedContests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class AllJoinedContest_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private AllJoinedContest target;

  /**
   * Kept so that unbind can remove the back listener without looking the view up again.
   */
  private View backView;

  @UiThread
  public AllJoinedContest_ViewBinding(final AllJoinedContest target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.menu = ViewFinder.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.teamsVS = ViewFinder.findRequiredViewAsType(source, R.id.teamsVS, "field 'teamsVS'", CustomTextView.class);
    target.ctv_timer = ViewFinder.findRequiredViewAsType(source, R.id.ctv_full_time, "field 'ctv_timer'", CustomTextView.class);
    target.swipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.topBar = ViewFinder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
    target.tv_reward_info = ViewFinder.findRequiredViewAsType(source, R.id.tv_reward_info, "field 'tv_reward_info'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    // The anonymous listener captures the final target, so every back click calls its onBackClick.
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJoinedContest target = this.target;
    // A second call finds the target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.menu = null;
    target.title = null;
    target.teamsVS = null;
    target.ctv_timer = null;
    target.swipeRefreshLayout = null;
    target.topBar = null;
    target.tv_reward_info = null;

    // Removing the listener drops the back view's reference to the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
