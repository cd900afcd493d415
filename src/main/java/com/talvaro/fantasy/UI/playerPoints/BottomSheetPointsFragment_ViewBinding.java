/*
 * Fills a BottomSheetPointsFragment's view fields from its layout, wires a close control to the
 * fragment, and reverses both in unbind. The constructor looks up thirty-four views under the
 * source view: a recycler view, an image view, four header texts, thirteen points/actual pairs of
 * text views (one pair per category), and ctv_my_player and points_total. Only the close control
 * gets a listener, which calls closeOnClick on the fragment. unbind succeeds at most once; it
 * nulls the fragment fields and detaches that listener.
 */
package com.talvaro.fantasy.UI.playerPoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class BottomSheetPointsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. unbind reads and clears this field, and a null here means
   * the bindings are gone.
   */
  private BottomSheetPointsFragment target;

  /**
   * The close control is bound only to a handler and not to a fragment field, so this is the only
   * reference unbind has for removing its listener.
   */
  private View closeView;

  /**
   * Must be called on the UI thread. Every id is resolved under source, so ids that the player
   * screen also uses, such as sdv, ctv_points and ctv_credit, pick the views inside this layout.
   */
  @UiThread
  public BottomSheetPointsFragment_ViewBinding(final BottomSheetPointsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Requested as an ImageView, so the fragment's field type must accept an ImageView.
    target.mSimpleDraweeView = ViewFinder.findRequiredViewAsType(source, R.id.sdv, "field 'mSimpleDraweeView'", ImageView.class);
    target.mCustomTextViewName = ViewFinder.findRequiredViewAsType(source, R.id.ctv_player_name, "field 'mCustomTextViewName'", CustomTextView.class);
    target.mCustomTextViewSelectedBy = ViewFinder.findRequiredViewAsType(source, R.id.ctv_selected_by, "field 'mCustomTextViewSelectedBy'", CustomTextView.class);
    target.mCustomTextViewPoints = ViewFinder.findRequiredViewAsType(source, R.id.ctv_points, "field 'mCustomTextViewPoints'", CustomTextView.class);
    target.mCustomTextViewCredit = ViewFinder.findRequiredViewAsType(source, R.id.ctv_credit, "field 'mCustomTextViewCredit'", CustomTextView.class);
    // From here the lookups come in points/actual pairs, in the same order that unbind later
    // clears them.
    target.mPointsStarting = ViewFinder.findRequiredViewAsType(source, R.id.points_starting11, "field 'mPointsStarting'", CustomTextView.class);
    target.mActualStarting = ViewFinder.findRequiredViewAsType(source, R.id.actual_starting11, "field 'mActualStarting'", CustomTextView.class);
    target.mPointsRuns = ViewFinder.findRequiredViewAsType(source, R.id.points_runs, "field 'mPointsRuns'", CustomTextView.class);
    target.mActualRuns = ViewFinder.findRequiredViewAsType(source, R.id.actual_runs, "field 'mActualRuns'", CustomTextView.class);
    target.mPointsS4 = ViewFinder.findRequiredViewAsType(source, R.id.points_s4, "field 'mPointsS4'", CustomTextView.class);
    target.mActualS4 = ViewFinder.findRequiredViewAsType(source, R.id.actual_s4, "field 'mActualS4'", CustomTextView.class);
    target.mPointsS6 = ViewFinder.findRequiredViewAsType(source, R.id.points_s6, "field 'mPointsS6'", CustomTextView.class);
    target.mActualS6 = ViewFinder.findRequiredViewAsType(source, R.id.actual_s6, "field 'mActualS6'", CustomTextView.class);
    target.mPoints50 = ViewFinder.findRequiredViewAsType(source, R.id.points_50, "field 'mPoints50'", CustomTextView.class);
    target.mActual50 = ViewFinder.findRequiredViewAsType(source, R.id.actual_50, "field 'mActual50'", CustomTextView.class);
    target.mPointsWicket = ViewFinder.findRequiredViewAsType(source, R.id.points_wicket, "field 'mPointsWicket'", CustomTextView.class);
    // The field is named mActualWickets while the id is actual_wicket. Renaming either one means
    // changing this line and its twin in unbind.
    target.mActualWickets = ViewFinder.findRequiredViewAsType(source, R.id.actual_wicket, "field 'mActualWickets'", CustomTextView.class);
    target.mPointsMaiden = ViewFinder.findRequiredViewAsType(source, R.id.points_maiden, "field 'mPointsMaiden'", CustomTextView.class);
    target.mActualMaiden = ViewFinder.findRequiredViewAsType(source, R.id.actual_maiden, "field 'mActualMaiden'", CustomTextView.class);
    target.mPointsCatch = ViewFinder.findRequiredViewAsType(source, R.id.points_catch, "field 'mPointsCatch'", CustomTextView.class);
    target.mActualCatch = ViewFinder.findRequiredViewAsType(source, R.id.actual_catch, "field 'mActualCatch'", CustomTextView.class);
    target.mPointsRunOut = ViewFinder.findRequiredViewAsType(source, R.id.points_run_out, "field 'mPointsRunOut'", CustomTextView.class);
    target.mActualRunOut = ViewFinder.findRequiredViewAsType(source, R.id.actual_run_out, "field 'mActualRunOut'", CustomTextView.class);
    target.mPointsDuck = ViewFinder.findRequiredViewAsType(source, R.id.points_duck, "field 'mPointsDuck'", CustomTextView.class);
    target.mActualDuck = ViewFinder.findRequiredViewAsType(source, R.id.actual_duck, "field 'mActualDuck'", CustomTextView.class);
    target.mPointsWicketBonus = ViewFinder.findRequiredViewAsType(source, R.id.points_wicket_bonus, "field 'mPointsWicketBonus'", CustomTextView.class);
    target.mActualWicketBonus = ViewFinder.findRequiredViewAsType(source, R.id.actual_wicket_bonus, "field 'mActualWicketBonus'", CustomTextView.class);
    target.mPointsStrikeRate = ViewFinder.findRequiredViewAsType(source, R.id.points_strike_rate, "field 'mPointsStrikeRate'", CustomTextView.class);
    target.mActualStrikeRate = ViewFinder.findRequiredViewAsType(source, R.id.actual_strike_rate, "field 'mActualStrikeRate'", CustomTextView.class);
    target.mPointsEconomyRate = ViewFinder.findRequiredViewAsType(source, R.id.points_economy_rate, "field 'mPointsEconomyRate'", CustomTextView.class);
    target.mActualEconomyRate = ViewFinder.findRequiredViewAsType(source, R.id.actual_economy_rate, "field 'mActualEconomyRate'", CustomTextView.class);
    target.ctv_my_player = ViewFinder.findRequiredViewAsType(source, R.id.ctv_my_player, "field 'ctv_my_player'", CustomTextView.class);
    target.points_total = ViewFinder.findRequiredViewAsType(source, R.id.points_total, "field 'points_total'", CustomTextView.class);
    // The description names only a method because no fragment field receives this view.
    view = ViewFinder.findRequiredView(source, R.id.ctv_close, "method 'closeOnClick'");
    closeView = view;
    // The listener body refers to the final target parameter, so the view keeps the fragment
    // reachable until unbind sets its listener to null.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.closeOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    BottomSheetPointsFragment target = this.target;
    // A repeated call lands here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the thirty-four fields assigned in the constructor is set back to null, so the
    // fragment no longer keeps its views once unbound.
    target.mRecyclerView = null;
    target.mSimpleDraweeView = null;
    target.mCustomTextViewName = null;
    target.mCustomTextViewSelectedBy = null;
    target.mCustomTextViewPoints = null;
    target.mCustomTextViewCredit = null;
    target.mPointsStarting = null;
    target.mActualStarting = null;
    target.mPointsRuns = null;
    target.mActualRuns = null;
    target.mPointsS4 = null;
    target.mActualS4 = null;
    target.mPointsS6 = null;
    target.mActualS6 = null;
    target.mPoints50 = null;
    target.mActual50 = null;
    target.mPointsWicket = null;
    target.mActualWickets = null;
    target.mPointsMaiden = null;
    target.mActualMaiden = null;
    target.mPointsCatch = null;
    target.mActualCatch = null;
    target.mPointsRunOut = null;
    target.mActualRunOut = null;
    target.mPointsDuck = null;
    target.mActualDuck = null;
    target.mPointsWicketBonus = null;
    target.mActualWicketBonus = null;
    target.mPointsStrikeRate = null;
    target.mActualStrikeRate = null;
    target.mPointsEconomyRate = null;
    target.mActualEconomyRate = null;
    target.ctv_my_player = null;
    target.points_total = null;

    // Removing the listener ends the view's hold on the fragment through the captured target.
    // Clearing closeView then leaves this binding holding no view either.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
