/*
 * Connects a WinningsFragment to its layout. The recycler list and the total-amount text view go
 * into the fragment's fields. If a close view exists, its clicks are passed to the fragment's
 * clear method. The close view is kept here so unbind can remove its listener; unbind then nulls
 * the fragment's fields and may run only once.
 */
package com.talvaro.fantasy.UI.winnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class WinningsFragment_ViewBinding implements Unbinder {
  private WinningsFragment target;

  /**
   * Stays null when the layout has no ctv_close view, which is why unbind checks it.
   */
  private View ctvCloseView;

  @UiThread
  public WinningsFragment_ViewBinding(WinningsFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.total_winningAmount = ViewFinder.findRequiredViewAsType(source, R.id.total_winningAmount, "field 'total_winningAmount'", CustomTextView.class);
   // A plain lookup: if the layout has no close view, no listener is set and ctvCloseView stays
   // null.
   View view = source.findViewById(R.id.ctv_close);
  if (view != null) {
      ctvCloseView = view;
      view.setOnClickListener(new ClickListener() {
        @Override
        public final void doClick(View p0) {
          target.clear(p0);
        }
      });
    }

  }

  @Override
  @CallSuper
  public void unbind() {
    WinningsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so any later unbind call throws.
    this.target = null;

    target.recyclerView = null;
    target.total_winningAmount = null;

    if (ctvCloseView != null) {
      ctvCloseView.setOnClickListener(null);
      ctvCloseView = null;
    }
  }
}
