/*
 * Binds six views of one leaderboard row into a LeaderBoardAdapter.MyViewHolder and clears them
 * again in unbind. Each lookup is by resource id within the row's source view, using the required
 * form of ViewFinder. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;

public class LeaderBoardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private LeaderBoardAdapter.MyViewHolder target;

  @UiThread
  public LeaderBoardAdapter$MyViewHolder_ViewBinding(LeaderBoardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The ids match the @BindView annotations on the holder's fields, and the target fields are
    // assigned in declaration-independent order.
    target.mCardViewMainCard = ViewFinder.findRequiredViewAsType(source, R.id.hi_main_card, "field 'mCardViewMainCard'", CardView.class);
    target.ivPlayer = ViewFinder.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.customTextViewName = ViewFinder.findRequiredViewAsType(source, R.id.ctv_name, "field 'customTextViewName'", com.talvaro.fantasy.customView.CustomTextView.class);
    target.mWinnings = ViewFinder.findRequiredView(source, R.id.ctv_winnings, "field 'mWinnings'", com.talvaro.fantasy.customView.CustomTextView.class);
    target.ctv_country = ViewFinder.findRequiredViewAsType(source, R.id.ctv_country, "field 'ctv_country'", com.talvaro.fantasy.customView.CustomTextView.class);
    target.ctvRanks = ViewFinder.findRequiredViewAsType(source, R.id.ctv_ranks, "field 'ctvRanks'", com.talvaro.fantasy.customView.CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.mCardViewMainCard = null;
    target.ivPlayer = null;
    target.customTextViewName = null;
    target.mWinnings = null;
    target.ctv_country = null;
    target.ctvRanks = null;
  }
}
