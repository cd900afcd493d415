/*
 * Binds a MatchesFragment's view fields to views looked up in a given root view, and sends clicks
 * on the how-to-play view to the fragment's howToPlay method. The constructor fills the fields and
 * adds the click listener. unbind later nulls the same fields and removes that listener, so it
 * must come after construction and run only once.
 */
package com.talvaro.fantasy.UI.matches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ClickListener;
import app.core.ViewFinder;

public class MatchesFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. After that, null marks the bindings as cleared.
   */
  private MatchesFragment target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View howToPlayView;

  @UiThread
  public MatchesFragment_ViewBinding(final MatchesFragment target, View source) {
    this.target = target;

    // Every lookup searches the source view passed in, and the quoted string names the field or
    // method being bound.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_header_how = ViewFinder.findRequiredViewAsType(source, R.id.rl_header_how, "field 'rl_header_how'", RelativeLayout.class);
    target.swipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_matchItemContainer = ViewFinder.findRequiredViewAsType(source, R.id.ll_matchItemContainer, "field 'll_matchItemContainer'", LinearLayout.class);
    target.selectMatch = ViewFinder.findRequiredViewAsType(source, R.id.selectMatch, "field 'selectMatch'", TextView.class);
    target.tv_fantasy_prize = ViewFinder.findRequiredViewAsType(source, R.id.tv_fantasy_prize, "field 'tv_fantasy_prize'", TextView.class);
    target.ll_prize_pool_value = ViewFinder.findRequiredViewAsType(source, R.id.ll_prize_pool_value, "field 'll_prize_pool_value'", LinearLayout.class);
    View view = ViewFinder.findRequiredView(source, R.id.ll_how_to_play, "method 'howToPlay'");
    howToPlayView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View clickedView) {
        // Uses the final constructor parameter, not the field that unbind clears.
        target.howToPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_header_how = null;
    target.swipeRefreshLayout = null;
    target.ll_matchItemContainer = null;
    target.selectMatch = null;
    target.tv_fantasy_prize = null;
    target.ll_prize_pool_value = null;

    // Removing the listener drops its captured reference to the fragment.
    howToPlayView.setOnClickListener(null);
    howToPlayView = null;
  }
}
