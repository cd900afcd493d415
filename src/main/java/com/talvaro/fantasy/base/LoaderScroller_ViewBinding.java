/*
 * Binds three footer views of a LoaderScroller, found inside a source view, into its fields, and
 * unbind clears them again. The binding keeps the target between the two calls, so each binding
 * can be unbound once.
 */
package com.talvaro.fantasy.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class LoaderScroller_ViewBinding implements Unbinder {
  private LoaderScroller target;

  @UiThread
  public LoaderScroller_ViewBinding(LoaderScroller target, View source) {
    this.target = target;

    target.ll_lode_more = ViewFinder.findRequiredViewAsType(source, R.id.ll_lode_more, "field 'll_lode_more'", LinearLayout.class);
    target.tv_footer = ViewFinder.findRequiredViewAsType(source, R.id.tv_footer, "field 'tv_footer'", TextView.class);
    target.pb_footer = ViewFinder.findRequiredViewAsType(source, R.id.pb_footer, "field 'pb_footer'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoaderScroller target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_lode_more = null;
    target.tv_footer = null;
    target.pb_footer = null;
  }
}
