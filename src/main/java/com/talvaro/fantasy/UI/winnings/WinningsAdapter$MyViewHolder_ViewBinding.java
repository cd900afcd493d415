/*
 * Connects a WinningsAdapter row holder to its row view by finding the rank and pay TextViews and
 * writing them into the holder's fields; unbind sets them back to null. Both use findViewAsType
 * rather than the required lookup, and no listeners are attached, so unbind has nothing to detach.
 */
package com.talvaro.fantasy.UI.winnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class WinningsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WinningsAdapter.MyViewHolder target;

  @UiThread
  public WinningsAdapter$MyViewHolder_ViewBinding(WinningsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ctvRank = ViewFinder.findViewAsType(source, R.id.ctv_rank,
        "field 'ctvRank'", TextView.class);
    target.ctvPay = ViewFinder.findViewAsType(source, R.id.ctv_pay,
        "field 'ctvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningsAdapter.MyViewHolder target = this.target;
    // A null target here means unbind already ran, and the repeated call is rejected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ctvRank = null;
    target.ctvPay = null;
  }
}
