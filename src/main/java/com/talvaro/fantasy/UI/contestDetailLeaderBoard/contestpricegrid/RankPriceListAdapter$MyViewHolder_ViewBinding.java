/*
 * Fills a rank-price row holder's rank and pay text views from its item view, and clears them on
 * unbind. unbind may run only once after the constructor.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class RankPriceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RankPriceListAdapter.MyViewHolder target;

  @UiThread
  public RankPriceListAdapter$MyViewHolder_ViewBinding(RankPriceListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both views are looked up by id in the row's source view and typed as TextView.
    target.ctvRank = ViewFinder.findRequiredViewAs(source, R.id.ctv_rank, "field 'ctvRank'", TextView.class);
    target.ctvPay = ViewFinder.findRequiredViewAs(source, R.id.ctv_pay, "field 'ctvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankPriceListAdapter.MyViewHolder target = this.target;
    // target is nulled after the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvRank = null;
    target.ctvPay = null;
  }
}
