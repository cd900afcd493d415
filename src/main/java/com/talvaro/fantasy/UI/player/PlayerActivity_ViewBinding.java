/*
 * Connects a PlayerActivity to the views of its layout, wires three click targets to handler
 * methods on it, and undoes all of this on request. The constructor looks up each view under the
 * given source view by resource id and stores it in a field of the activity. For the two sort
 * controls and the add-to-team button it installs listeners that call back into the activity.
 * unbind clears those fields, detaches the three listeners and drops the activity reference, and
 * it can succeed only once per instance.
 */
package com.talvaro.fantasy.UI.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. A null value here marks the bindings as already cleared.
   */
  private PlayerActivity target;

  /**
   * The add-to-team button has no field on the activity, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View addToMyTeamView;

  /**
   * The view is kept here as well as in the activity's mSelectedBySort because unbind nulls the
   * activity fields before it detaches listeners.
   */
  private View selectedSortView;

  private View pointsSortView;

  /**
   * Must run on the UI thread. Each lookup is scoped to source, so ids such as sdv or ctv_points
   * resolve inside this layout. The quoted string names the field and, where present, the handler
   * being bound.
   */
  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.statsNotFound = ViewFinder.findRequiredViewAsType(source, R.id.stats_not_found, "field 'statsNotFound'", CustomTextView.class);
    target.mRelativeLayoutStats = ViewFinder.findRequiredViewAsType(source, R.id.rl, "field 'mRelativeLayoutStats'", RelativeLayout.class);
    target.matchwiseFantacyStats = ViewFinder.findRequiredViewAsType(source, R.id.matchwise_fantacy_stats, "field 'matchwiseFantacyStats'", CustomTextView.class);
    target.table = ViewFinder.findRequiredViewAsType(source, R.id.table, "field 'table'", LinearLayout.class);
    target.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomTextViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'mCustomTextViewTitle'", CustomTextView.class);
    target.mSimpleDraweeView = ViewFinder.findRequiredViewAsType(source, R.id.sdv, "field 'mSimpleDraweeView'", ImageView.class);
    target.mCredit = ViewFinder.findRequiredViewAsType(source, R.id.ctv_credit, "field 'mCredit'", CustomTextView.class);
    target.mPoints = ViewFinder.findRequiredViewAsType(source, R.id.ctv_points, "field 'mPoints'", CustomTextView.class);
    target.mBats = ViewFinder.findRequiredViewAsType(source, R.id.ctv_bats, "field 'mBats'", CustomTextView.class);
    target.mBowls = ViewFinder.findRequiredViewAsType(source, R.id.ctv_bowls, "field 'mBowls'", CustomTextView.class);
    target.mNationality = ViewFinder.findRequiredViewAsType(source, R.id.ctv_nationality, "field 'mNationality'", CustomTextView.class);
    target.mBirthday = ViewFinder.findRequiredViewAsType(source, R.id.ctv_birthday, "field 'mBirthday'", CustomTextView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = ViewFinder.findRequiredView(source, R.id.selected_sort, "field 'mSelectedBySort' and method 'SelectedSortOnclick'");
    target.mSelectedBySort = ViewFinder.castView(view, R.id.selected_sort, "field 'mSelectedBySort'", CustomTextView.class);
    selectedSortView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind replaces the listener with null.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.SelectedSortOnclick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.points_sort, "field 'mPointsSort' and method 'pointsSortOnClick'");
    target.mPointsSort = ViewFinder.castView(view, R.id.points_sort, "field 'mPointsSort'", CustomTextView.class);
    pointsSortView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.pointsSortOnClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.add_to_my_team_btn, "method 'addToMyTeamOnClick'");
    addToMyTeamView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.addToMyTeamOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    // A repeated call lands here because the first call set target to null, and nothing below runs
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity stops holding its views after
    // unbinding.
    target.mRelativeLayout = null;
    target.statsNotFound = null;
    target.mRelativeLayoutStats = null;
    target.matchwiseFantacyStats = null;
    target.table = null;
    target.mToolbar = null;
    target.mCustomTextViewTitle = null;
    target.mSimpleDraweeView = null;
    target.mCredit = null;
    target.mPoints = null;
    target.mBats = null;
    target.mBowls = null;
    target.mNationality = null;
    target.mBirthday = null;
    target.mSelectedBySort = null;
    target.mPointsSort = null;

    // This still works after mSelectedBySort was nulled above, because the binding uses its own
    // copy of the view.
    selectedSortView.setOnClickListener(null);
    selectedSortView = null;
    pointsSortView.setOnClickListener(null);
    pointsSortView = null;
    addToMyTeamView.setOnClickListener(null);
    addToMyTeamView = null;
  }
}
