/*
 * Connects the contest detail layout to a ContestDetailActivity and removes those connections
 * again in unbind. The constructor looks up each view in source by resource id and stores it in a
 * field of the activity. It attaches click listeners that call the activity's join,
 * onClickTryAgain, pointSystem and onPlayerStateClick methods. It finishes by writing four fixed
 * strings onto the activity. The four View fields keep the clickable views so that unbind can
 * remove their listeners. unbind must run once, on the UI thread, after the constructor; a second
 * call throws IllegalStateException.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ClickListener;
import app.core.ViewFinder;

public class ContestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as cleared, and the next unbind call checks
   * for that.
   */
  private ContestDetailActivity target;

  /**
   * Stays null when the layout has no ctv_join view, because that view is looked up as optional;
   * unbind checks for null before detaching.
   */
  private View joinView;

  /**
   * This field and the two after it are assigned unconditionally in the constructor, so unbind
   * clears their listeners without checking for null.
   */
  private View tryAgainView;

  private View pointSystemView;

  private View playerStatesView;

  @UiThread
  public ContestDetailActivity_ViewBinding(final ContestDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes ViewFinder the source view, the resource id, a description naming the
    // target field, and the class the field expects.
    target.mToolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomTextViewTitle = ViewFinder.findRequiredView(source, R.id.title, "field 'mCustomTextViewTitle'", CustomTextView.class);
    target.tab_leader_grid = ViewFinder.findRequiredView(source, R.id.tab_leader_grid, "field 'tab_leader_grid'", TabLayout.class);
    target.viewPagerContest = ViewFinder.findRequiredView(source, R.id.viewPagerContest, "field 'viewPagerContest'", ViewPager.class);
    target.mCustomImageViewTeam1 = ViewFinder.findRequiredViewAsType(source, R.id.iv_team_1, "field 'mCustomImageViewTeam1'", ImageView.class);
    target.mCustomImageViewTeam2 = ViewFinder.findRequiredViewAsType(source, R.id.iv_team_2, "field 'mCustomImageViewTeam2'", ImageView.class);
    target.customTextViewFullTime = ViewFinder.findRequiredViewAsType(source, R.id.ctv_full_time, "field 'customTextViewFullTime'", CustomTextView.class);
    target.customTextViewWinningAmount = ViewFinder.findRequiredViewAsType(source, R.id.ctv_winning_amount, "field 'customTextViewWinningAmount'", CustomTextView.class);
    target.customTextViewEntryFee = ViewFinder.findRequiredViewAsType(source, R.id.ctv_entry_fee, "field 'customTextViewEntryFee'", CustomTextView.class);
    target.rlWinnings = ViewFinder.findRequiredViewAsType(source, R.id.rl_winnings, "field 'rlWinnings'", CustomTextView.class);
    target.winners = ViewFinder.findRequiredViewAsType(source, R.id.winners, "field 'winners'", CustomTextView.class);
    // ctv_join is looked up with plain findViewById, so a layout without it leaves view null. In
    // that case both the join click listener and joinView are skipped, and ctvJoin gets whatever
    // findOptionalView returns for a null view.
    View view = source.findViewById(R.id.ctv_join);
    target.ctvJoin = ViewFinder.findOptionalView(view, R.id.ctv_join, "field 'ctvJoin'", CustomTextView.class);
    if (view != null) {
      joinView = view;
      // doClick receives the clicked view, which is passed straight on to the activity's join.
      view.setOnClickListener(new ClickListener() {
        @Override
        public void doClick(View p0) {
          target.join(p0);
        }
      });
    }
    target.user_info_joined = ViewFinder.findRequiredViewAsType(source, R.id.user_info_joined, "field 'user_info_joined'", LinearLayout.class);
    target.tvPerTeam = ViewFinder.findRequiredViewAsType(source, R.id.tv_per_team, "field 'tvPerTeam'", CustomTextView.class);
    target.spotLeftCount = ViewFinder.findRequiredViewAsType(source, R.id.spotLeftCount, "field 'spotLeftCount'", CustomTextView.class);
    target.teamsVS = ViewFinder.findRequiredViewAsType(source, R.id.teamsVS, "field 'teamsVS'", CustomTextView.class);
    target.scorecard = ViewFinder.findRequiredViewAsType(source, R.id.scorecard, "field 'scorecard'", CardView.class);
    target.liveStatus = ViewFinder.findRequiredViewAsType(source, R.id.liveStatus, "field 'liveStatus'", CustomTextView.class);
    target.score1 = ViewFinder.findRequiredViewAsType(source, R.id.score1, "field 'score1'", CustomTextView.class);
    target.score2 = ViewFinder.findRequiredViewAsType(source, R.id.score2, "field 'score2'", CustomTextView.class);
    target.teamName1 = ViewFinder.findRequiredViewAsType(source, R.id.team1, "field 'teamName1'", CustomTextView.class);
    target.teamName2 = ViewFinder.findRequiredViewAsType(source, R.id.team2, "field 'teamName2'", CustomTextView.class);
    target.overs1 = ViewFinder.findRequiredViewAsType(source, R.id.overs1, "field 'overs1'", CustomTextView.class);
    target.overs2 = ViewFinder.findRequiredViewAsType(source, R.id.overs2, "field 'overs2'", CustomTextView.class);
    target.swipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_error_contest_detail = ViewFinder.findRequiredView(source, R.id.ll_error_contest_detail, "field 'll_error_contest_detail'", LinearLayout.class);
    target.ll_contest_top = ViewFinder.findRequiredView(source, R.id.ll_contest_top, "field 'll_contest_top'", LinearLayout.class);
    // The description names both the field and the onClickTryAgain method because this one view
    // serves as the tv_tryAgn field and as the retry click target.
    view = ViewFinder.findView(source, R.id.tv_tryAgn, "field 'tv_tryAgn' and method 'onClickTryAgain'");
    target.tv_tryAgn = ViewFinder.findOptionalView(view, R.id.tv_tryAgn, "field 'tv_tryAgn'", TextView.class);
    tryAgainView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
    target.tv_error = ViewFinder.findRequiredView(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // ll_view_point_system and viewPlayerStates are bound only for their clicks; no activity field
    // receives them.
    view = ViewFinder.findView(source, R.id.ll_view_point_system, "method 'pointSystem'");
    pointSystemView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.pointSystem();
      }
    });
    view = ViewFinder.findView(source, R.id.viewPlayerStates, "method 'onPlayerStateClick'");
    playerStatesView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerStateClick();
      }
    });
    source.getContext();
    // These strings are assigned at bind time, so the activity sees them as soon as binding ends;
    // the LIVE label is prefixed with a bullet character.
    target.title = "Join Contest";
    target.fixtures = "MATCHES";
    target.live = "\u2022LIVE";
    target.results = "Results";
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestDetailActivity target = this.target;
    // Nulling this.target before clearing the fields means any later unbind call fails here
    // instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views.
    target.mToolbar = null;
    target.mCustomTextViewTitle = null;
    target.tab_leader_grid = null;
    target.viewPagerContest = null;
    target.mCustomImageViewTeam1 = null;
    target.mCustomImageViewTeam2 = null;
    target.customTextViewFullTime = null;
    target.customTextViewWinningAmount = null;
    target.customTextViewEntryFee = null;
    target.rlWinnings = null;
    target.winners = null;
    target.ctvJoin = null;
    target.user_info_joined = null;
    target.tvPerTeam = null;
    target.spotLeftCount = null;
    target.teamsVS = null;
    target.scorecard = null;
    target.liveStatus = null;
    target.score1 = null;
    target.score2 = null;
    target.teamName1 = null;
    target.teamName2 = null;
    target.overs1 = null;
    target.overs2 = null;
    target.swipeRefreshLayout = null;
    target.ll_error_contest_detail = null;
    target.ll_contest_top = null;
    target.tv_tryAgn = null;
    target.tv_error = null;

    // This null check matches the optional ctv_join lookup in the constructor.
    if (joinView != null) {
      joinView.setOnClickListener(null);
      joinView = null;
    }
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    pointSystemView.setOnClickListener(null);
    pointSystemView = null;
    playerStatesView.setOnClickListener(null);
    playerStatesView = null;
  }
}
