/*
 * Looks up the error and loading views of a Loader inside a source view and writes them into its
 * fields. unbind later nulls the same seven fields and drops the stored target. A second unbind on
 * the same binding throws IllegalStateException.
 */
package com.talvaro.fantasy.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class Loader_ViewBinding implements Unbinder {
  private Loader target;

  @UiThread
  public Loader_ViewBinding(Loader target, View source) {
    this.target = target;

    target.ll_error = ViewFinder.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_loading = ViewFinder.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.iv_error = ViewFinder.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
    target.iv_error_not_found = ViewFinder.findRequiredViewAsType(source, R.id.iv_error_not_found, "field 'iv_error_not_found'", ImageView.class);
    target.tv_tryAgn = ViewFinder.findRequiredViewAsType(source, R.id.tv_tryAgn, "field 'tv_tryAgn'", TextView.class);
    target.tv_error = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // rl_error alone goes through findViewAsType rather than findRequiredViewAsType, the only
    // lookup in this binding without the required variant.
    target.rl_error = ViewFinder.findViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Loader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check above.
    this.target = null;

    target.ll_error = null;
    target.ll_loading = null;
    target.iv_error = null;
    target.iv_error_not_found = null;
    target.tv_tryAgn = null;
    target.tv_error = null;
    target.rl_error = null;
  }
}
