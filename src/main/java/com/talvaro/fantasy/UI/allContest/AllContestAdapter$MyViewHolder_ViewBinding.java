/*
 * Connects the view fields of an AllContestAdapter.MyViewHolder to the views inside one inflated
 * contest row, and later releases them. The constructor looks up each view by resource id under
 * source and assigns it to the holder. unbind clears the same fields. The two must be used in that
 * order, and unbind works only once per binding.
 */
package com.talvaro.fantasy.UI.allContest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;

public class AllContestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AllContestAdapter.MyViewHolder target;

  @UiThread
  public AllContestAdapter$MyViewHolder_ViewBinding(AllContestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the row root, a resource id, a field description and the expected view
    // class, and returns the view typed as that class.
    target.total_winnings_amount = ViewFinder.findRequiredViewAs(source, R.id.total_winnings_amount, "field 'total_winnings_amount'", CustomTextView.class);
    target.winners_count = ViewFinder.findRequiredViewAs(source, R.id.winners_count, "field 'winners_count'", CustomTextView.class);
    target.entry_fee_amount = ViewFinder.findRequiredViewAs(source, R.id.entry_fee_amount, "field 'entry_fee_amount'", CustomTextView.class);
    target.hi_main_card = ViewFinder.findRequiredViewAs(source, R.id.hi_main_card, "field 'hi_main_card'", LinearLayout.class);
    target.spotLeftCount = ViewFinder.findRequiredViewAs(source, R.id.spotLeftCount, "field 'spotLeftCount'", CustomTextView.class);
    target.teamsCount = ViewFinder.findRequiredViewAs(source, R.id.teamsCount, "field 'teamsCount'", CustomTextView.class);
    target.joinButton = ViewFinder.findRequiredViewAs(source, R.id.joinButton, "field 'joinButton'", CustomTextView.class);
    target.seekBar = ViewFinder.findRequiredViewAs(source, R.id.seekBar, "field 'seekBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllContestAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views, matching the eight
    // assignments made in the constructor.
    target.total_winnings_amount = null;
    target.winners_count = null;
    target.entry_fee_amount = null;
    target.hi_main_card = null;
    target.spotLeftCount = null;
    target.teamsCount = null;
    target.joinButton = null;
    target.seekBar = null;
  }
}
