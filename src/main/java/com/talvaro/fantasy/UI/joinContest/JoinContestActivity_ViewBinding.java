/*
 * Binds JoinContestActivity's views and click handlers from the inflated layout, and clears them
 * on unbind. The constructor finds each required view by id, casts it, assigns the activity's
 * field, and routes clicks on tv_add_play to joinContest and on iv_cancel_play to cross through
 * ClickListener. unbind may run only once: it nulls the target, every field and both listeners.
 */
package com.talvaro.fantasy.UI.joinContest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ClickListener;
import app.core.ViewFinder;

public class JoinContestActivity_ViewBinding implements Unbinder {
  private JoinContestActivity target;

  private View addPlayView;

  private View cancelPlayView;

  @UiThread
  public JoinContestActivity_ViewBinding(final JoinContestActivity target, View source) {
    this.target = target;

    View view;
    target.tvGameFee = ViewFinder.findRequiredViewAsType(source, R.id.tv_game_fee, "field 'tvGameFee'", CustomTextView.class);
    target.mainView = ViewFinder.findRequiredView(source, R.id.cv_confirm_payment, "field 'mainView'");
    target.tvMoreNeeded = ViewFinder.findRequiredViewAsType(source, R.id.tv_more_needed, "field 'tvMoreNeeded'", CustomTextView.class);
    // The add button is looked up once and serves as both the field and the click source. The
    // description string names both, so a missing view reports which binding failed.
    view = ViewFinder.findRequiredView(source, R.id.tv_add_play, "field 'tvAddPlay' and method 'joinContest'");
    target.tvAddPlay = ViewFinder.castView(view, R.id.tv_add_play, "field 'tvAddPlay'", Button.class);
    // The clickable views are kept so unbind can detach their listeners.
    addPlayView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinContest(p0);
      }
    });
    target.tvOthBalVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_oth_bal_val, "field 'tvOthBalVal'", CustomTextView.class);
    target.recyclerViewTicker = ViewFinder.findRequiredViewAsType(source, R.id.recyclerViewTicker, "field 'recyclerViewTicker'", RecyclerView.class);
    target.tvYouCan = ViewFinder.findRequiredViewAsType(source, R.id.tv_you_can, "field 'tvYouCan'", CustomTextView.class);
    target.tvYouCanVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_you_can_val, "field 'tvYouCanVal'", CustomTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_cancel_play, "method 'cross'");
    cancelPlayView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.cross(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinContestActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameFee = null;
    target.mainView = null;
    target.tvMoreNeeded = null;
    target.tvAddPlay = null;
    target.tvOthBalVal = null;
    target.recyclerViewTicker = null;
    target.tvYouCan = null;
    target.tvYouCanVal = null;

    // Detaching the listeners drops their references to the activity.
    addPlayView.setOnClickListener(null);
    addPlayView = null;
    cancelPlayView.setOnClickListener(null);
    cancelPlayView = null;
  }
}
