/*
 * Connects a CreateCaptainActivity to the views under a source view. It assigns three view fields
 * and attaches click handlers that forward to the activity's saveTeam, close and teamPreview
 * methods. The three clicked views are also kept in this object, so unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run at most once per binding: a
 * second call finds target null and throws IllegalStateException.
 */
package com.talvaro.fantasy.UI.createCaption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ClickListener;
import app.core.ViewFinder;

public class CreateCaptainActivity_ViewBinding implements Unbinder {
  private CreateCaptainActivity target;

  private View viewNext;

  private View viewTeamPreview;

  private View viewBack;

  @UiThread
  public CreateCaptainActivity_ViewBinding(final CreateCaptainActivity target, View source) {
    this.target = target;

    View view;
    target.relativeLayoutMain = ViewFinder.findRequiredViewAsType(source, R.id.main_frag, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once untyped, then cast for the
    // field and reused for the listener.
    view = ViewFinder.findRequiredView(source, R.id.ctv_next, "field 'customTextViewNext' and method 'saveTeam'");
    target.customTextViewNext = ViewFinder.castView(view, R.id.ctv_next, "field 'customTextViewNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.saveTeam(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'close'");
    viewBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ctv_team_preview, "method 'teamPreview'");
    viewTeamPreview = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.teamPreview(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing anything else is what makes a later unbind call hit the
    // null check.
    CreateCaptainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutMain = null;
    target.mRecyclerView = null;
    target.customTextViewNext = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTeamPreview.setOnClickListener(null);
    viewTeamPreview = null;
  }
}
