/*
 * Connects the views of an AllContest screen to its fields and wires the menu and back buttons to
 * its onMenuFilterClick and onBackClick handlers. The constructor finds each view under source.
 * unbind clears the fields and detaches the two click listeners, and it throws if called a second
 * time.
 */
package com.talvaro.fantasy.UI.allContest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ClickListener;
import app.core.ViewFinder;

public class AllContest_ViewBinding implements Unbinder {
  private AllContest target;

  /**
   * The menu and back views are kept apart from the target's fields so unbind can still remove
   * their listeners after the fields are nulled. Back has no field at all.
   */
  private View menuView;

  private View backView;

  @UiThread
  public AllContest_ViewBinding(final AllContest target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = ViewFinder.findRequiredViewAs(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Menu is looked up once as a plain view to receive the listener and then cast for the field,
    // so both uses share the same view.
    view = ViewFinder.findRequiredView(source, R.id.menu, "field 'menu' and method 'onMenuFilterClick'");
    target.menu = ViewFinder.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    menuView = view;
    // The listener captures the final target parameter, so it calls the handler on the screen
    // bound here.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuFilterClick();
      }
    });
    target.title = ViewFinder.findRequiredViewAs(source, R.id.title, "field 'title'", CustomTextView.class);
    target.teamsVS = ViewFinder.findRequiredViewAs(source, R.id.teamsVS, "field 'teamsVS'", CustomTextView.class);
    target.ctv_timer = ViewFinder.findRequiredViewAs(source, R.id.ctv_full_time, "field 'ctv_timer'", CustomTextView.class);
    target.swipeRefreshLayout = ViewFinder.findRequiredViewAs(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.winnings = ViewFinder.findRequiredViewAs(source, R.id.winnings, "field 'winnings'", CustomTextView.class);
    target.teams = ViewFinder.findRequiredViewAs(source, R.id.teams, "field 'teams'", CustomTextView.class);
    target.mLinearLayout = ViewFinder.findRequiredViewAs(source, R.id.ll_main, "field 'mLinearLayout'", LinearLayout.class);
    target.winners = ViewFinder.findRequiredViewAs(source, R.id.winners, "field 'winners'", CustomTextView.class);
    target.entry = ViewFinder.findRequiredViewAs(source, R.id.entry, "field 'entry'", CustomTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllContest target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.menu = null;
    target.title = null;
    target.teamsVS = null;
    target.ctv_timer = null;
    target.swipeRefreshLayout = null;
    target.winnings = null;
    target.teams = null;
    target.mLinearLayout = null;
    target.winners = null;
    target.entry = null;

    // The listeners hold target, so removing them stops the views from keeping a reference to the
    // unbound screen and calling its handlers.
    menuView.setOnClickListener(null);
    menuView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
