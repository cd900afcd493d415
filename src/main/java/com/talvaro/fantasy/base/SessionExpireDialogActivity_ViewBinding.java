/*
 * Binds a SessionExpireDialogActivity's message text view and routes clicks on the da_yes view to
 * its cancel method. unbind removes that listener and clears the references. The one-argument
 * constructor uses the window's decor view as the lookup root.
 */
package com.talvaro.fantasy.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class SessionExpireDialogActivity_ViewBinding implements Unbinder {
  private SessionExpireDialogActivity target;

  private View daYesView;

  @UiThread
  public SessionExpireDialogActivity_ViewBinding(SessionExpireDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionExpireDialogActivity_ViewBinding(final SessionExpireDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCustomTextViewMessage = ViewFinder.findViewAsType(source, R.id.da_message, "field 'mCustomTextViewMessage'", CustomTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.da_yes, "method 'cancel'");
    // The clicked view is kept in a field so that unbind can later detach its listener.
    daYesView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionExpireDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTextViewMessage = null;

    // The anonymous listener captures the final target, so removing it drops that last reference
    // to the activity.
    daYesView.setOnClickListener(null);
    daYesView = null;
  }
}
