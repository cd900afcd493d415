/*
 * Binds a CreateTeamActivity's coordinator layout from a root view, sets its title to a fixed
 * string, and clears the layout field again on unbind.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target, View source) {
    this.target = target;

    target.mCoordinatorLayout = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    source.getContext();
    // unbind does not reset title.
    target.title = "Create Team";
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // Each binding can unbind once: target is dropped before the field is cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
  }
}
