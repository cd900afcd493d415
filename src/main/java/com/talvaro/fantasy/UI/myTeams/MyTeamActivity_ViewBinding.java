/*
 * Wires MyTeamActivity to its inflated layout. The constructor looks up seventeen views in source
 * by resource id and stores each in a field of the target. For seven of those views it also
 * attaches a ClickListener that forwards the tap to a target method. unbind reverses this: it
 * nulls the same target fields and detaches the seven listeners, and it can succeed only once per
 * instance.
 */
package com.talvaro.fantasy.UI.myTeams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ClickListener;
import app.core.ViewFinder;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here marks the bindings as already cleared,
   * and unbind checks this before touching anything.
   */
  private MyTeamActivity target;

  /**
   * This field and the six like it keep each clickable view apart from the target's own field, so
   * unbind can still detach the listener after it has nulled the target fields.
   */
  private View viewNext;

  private View viewViewContest;

  private View viewCreateContests;

  private View viewSwitchTeam;

  private View viewCreateTeam;

  private View viewBack;

  private View viewTryAgain;

  /**
   * target is final because every anonymous ClickListener below captures it, so the activity stays
   * reachable from those views until unbind removes the listeners.
   */
  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so the instance that was
    // cast into the target field is the same one that gets the listener.
    View view;
    target.relativeLayoutMain = ViewFinder.findRequiredViewAsType(source, R.id.main_frag, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The same four steps repeat for every clickable view: look the view up untyped, cast it into
    // the target field, keep it in a private field, then set a listener whose doClick calls a
    // target method with the tapped view.
    view = ViewFinder.findRequiredView(source, R.id.ctv_next, "field 'ctvNext' and method 'next'");
    target.ctvNext = ViewFinder.castView(view, R.id.ctv_next, "field 'ctvNext'", CustomTextView.class);
    viewNext = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.next(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ctv_view_contest, "field 'ctvViewContest' and method 'viewContest'");
    target.ctvViewContest = ViewFinder.castView(view, R.id.ctv_view_contest, "field 'ctvViewContest'", CustomTextView.class);
    viewViewContest = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.viewContest(v);
      }
    });
    // llCreateContest and llBottomView get no listener; only the target field is filled.
    target.llCreateContest = ViewFinder.findRequiredViewAsType(source, R.id.ll_create_contest, "field 'llCreateContest'", LinearLayout.class);
    target.llBottomView = ViewFinder.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.ctv_create_contests, "field 'ctvCreateContests' and method 'createContests'");
    // Unlike ctvNext, this view and ctvSwitchTeam are cast to TextView rather than CustomTextView.
    target.ctvCreateContests = ViewFinder.castView(view, R.id.ctv_create_contests, "field 'ctvCreateContests'", TextView.class);
    viewCreateContests = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.createContests(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ctv_switch_team, "field 'ctvSwitchTeam' and method 'switchTeam'");
    target.ctvSwitchTeam = ViewFinder.castView(view, R.id.ctv_switch_team, "field 'ctvSwitchTeam'", TextView.class);
    viewSwitchTeam = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.switchTeam(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ctv_create_team, "field 'ctvCreateTeam' and method 'createTeam'");
    target.ctvCreateTeam = ViewFinder.castView(view, R.id.ctv_create_team, "field 'ctvCreateTeam'", CustomTextView.class);
    viewCreateTeam = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.createTeam(v);
      }
    });
    // Lookups from teamsVS through rl_bottom only fill fields; none of these views gets a click
    // handler.
    target.teamsVS = ViewFinder.findRequiredViewAsType(source, R.id.teamsVS, "field 'teamsVS'", CustomTextView.class);
    target.ctv_timer = ViewFinder.findRequiredViewAsType(source, R.id.ctv_full_time, "field 'ctv_timer'", CustomTextView.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.rl_bottom = ViewFinder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.back, "field 'back' and method 'backFinshedScreen'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        // backFinshedScreen and onClickTryAgain take no argument, so the tapped view is dropped
        // here rather than forwarded.
        target.backFinshedScreen();
      }
    });
    target.ll_error_contest_detail = ViewFinder.findRequiredViewAsType(source, R.id.ll_error_contest_detail, "field 'll_error_contest_detail'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_tryAgn, "field 'tv_tryAgn' and method 'onClickTryAgain'");
    target.tv_tryAgn = ViewFinder.castView(view, R.id.tv_tryAgn, "field 'tv_tryAgn'", TextView.class);
    viewTryAgain = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTryAgain();
      }
    });
    // tv_error and ll_error_contest_detail are plain fields; of the views in that group, only
    // tv_tryAgn forwards taps.
    target.tv_error = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any later call fail the check above.
    this.target = null;

    target.relativeLayoutMain = null;
    target.mRecyclerView = null;
    target.ctvNext = null;
    target.ctvViewContest = null;
    target.llCreateContest = null;
    target.llBottomView = null;
    target.ctvCreateContests = null;
    target.ctvSwitchTeam = null;
    target.ctvCreateTeam = null;
    target.teamsVS = null;
    target.ctv_timer = null;
    target.title = null;
    target.rl_bottom = null;
    target.back = null;
    target.ll_error_contest_detail = null;
    target.tv_tryAgn = null;
    target.tv_error = null;

    // Listeners are removed through the kept views because the matching target fields were set to
    // null just above; removing them also drops each listener's hold on the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewViewContest.setOnClickListener(null);
    viewViewContest = null;
    viewCreateContests.setOnClickListener(null);
    viewCreateContests = null;
    viewSwitchTeam.setOnClickListener(null);
    viewSwitchTeam = null;
    viewCreateTeam.setOnClickListener(null);
    viewCreateTeam = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
