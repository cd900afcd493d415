/*
 * Binds a ContestDetail to its layout by storing the coordinator layout, toolbar and title view
 * found under the source view and setting a fixed title string. Unbind, which may run only once,
 * clears those three view fields.
 */
package com.talvaro.fantasy.UI.contestDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;

public class ContestDetail_ViewBinding implements Unbinder {
  private ContestDetail target;

  @UiThread
  public ContestDetail_ViewBinding(ContestDetail target, View source) {
    this.target = target;

    target.mCoordinatorLayout = ViewFinder.findViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomTextViewTitle = ViewFinder.findViewAsType(source, R.id.title, "field 'mCustomTextViewTitle'", CustomTextView.class);
    source.getContext();
    // A fixed string; unbind leaves it in place and clears only the view fields.
    target.title = "Match Detail";
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw IllegalStateException.
    ContestDetail target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mToolbar = null;
    target.mCustomTextViewTitle = null;
  }
}
