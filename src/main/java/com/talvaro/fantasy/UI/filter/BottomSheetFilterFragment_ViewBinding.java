/*
 * Wires the bottom-sheet filter fragment's four recycler views to its fields and connects up to
 * three buttons to its `search`, `reset` and `clear` methods. The recycler views use the required
 * lookup. The buttons use plain `findViewById`, so each listener, and the saved view that `unbind`
 * later detaches, exists only when the inflated layout contains that id. `unbind` mirrors this
 * with a null check per button. Like the other bindings, it may run only once.
 */
package com.talvaro.fantasy.UI.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ClickListener;
import app.core.ViewFinder;

public class BottomSheetFilterFragment_ViewBinding implements Unbinder {
  private BottomSheetFilterFragment target;

  /**
   * These three stay null whenever the matching button id is missing from `source`; `unbind`
   * relies on that null to skip the button.
   */
  private View viewNext;

  private View viewReset;

  private View viewClose;

  @UiThread
  public BottomSheetFilterFragment_ViewBinding(final BottomSheetFilterFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewPay = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_pay, "field 'recyclerViewPay'", RecyclerView.class);
    target.recyclerViewWin = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_win, "field 'recyclerViewWin'", RecyclerView.class);
    target.recyclerViewSize = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_size, "field 'recyclerViewSize'", RecyclerView.class);
    target.recycler_contain_type = ViewFinder.findRequiredViewAsType(source, R.id.recycler_contain_type, "field 'recycler_contain_type'", RecyclerView.class);
    // `findViewById` returns null for an absent id; in that case no listener is set and `viewNext`
    // keeps its null.
    view = source.findViewById(R.id.ctv_next);
    if (view != null) {
      viewNext = view;
      view.setOnClickListener(new ClickListener() {
        @Override
        public void doClick(View p0) {
          target.search(p0);
        }
      });
    }
    view = source.findViewById(R.id.ctv_reset);
    if (view != null) {
      viewReset = view;
      view.setOnClickListener(new ClickListener() {
        @Override
        public void doClick(View p0) {
          target.reset(p0);
        }
      });
    }
    view = source.findViewById(R.id.ctv_close);
    if (view != null) {
      viewClose = view;
      view.setOnClickListener(new ClickListener() {
        @Override
        public void doClick(View p0) {
          // The `ctv_close` button routes to `clear`, not to a method named after the button.
          target.clear(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPay = null;
    target.recyclerViewWin = null;
    target.recyclerViewSize = null;
    target.recycler_contain_type = null;

    // Guards needed because the constructor may have left any button unset. Without them, a layout
    // lacking, say, `ctv_reset` would make `unbind` throw `NullPointerException` at
    // `viewReset.setOnClickListener`.
    if (viewNext != null) {
      viewNext.setOnClickListener(null);
      viewNext = null;
    }
    if (viewReset != null) {
      viewReset.setOnClickListener(null);
      viewReset = null;
    }
    if (viewClose != null) {
      viewClose.setOnClickListener(null);
      viewClose = null;
    }
  }
}
