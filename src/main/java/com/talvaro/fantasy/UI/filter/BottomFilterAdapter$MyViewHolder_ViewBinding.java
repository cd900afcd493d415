/*
 * Fills the single title `TextView` of a filter list row holder from the row view, and nulls it
 * again on `unbind`.
 */
package com.talvaro.fantasy.UI.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class BottomFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BottomFilterAdapter.MyViewHolder target;

  @UiThread
  public BottomFilterAdapter$MyViewHolder_ViewBinding(BottomFilterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Uses the optional lookup and attaches no listener, so `unbind` has only this field to clear.
    target.ctvTitle = ViewFinder.findOptionalViewAsType(source, R.id.ctv_title, "field 'ctvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomFilterAdapter.MyViewHolder target = this.target;
    // As in the other bindings, a second `unbind` throws because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvTitle = null;
  }
}
