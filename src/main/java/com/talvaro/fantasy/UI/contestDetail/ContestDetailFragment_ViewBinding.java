/*
 * Connects a ContestDetailFragment to its inflated layout. The constructor looks up each widget
 * under the source view by resource id and stores it in the fragment's fields. It attaches click
 * handlers that forward to the fragment's winnings, onClick and onPlayerStateClick methods, then
 * sets three fixed label strings. The three clicked views are also kept in this binder's own
 * fields so that unbind can null every fragment field and detach those listeners. Unbind may run
 * only once. The winnings view is optional, so both setting up and tearing down its listener are
 * guarded by a null check.
 */
package com.talvaro.fantasy.UI.contestDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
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

public class ContestDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set by the constructor and cleared by unbind, whose null check on it
   * stops a second teardown.
   */
  private ContestDetailFragment target;

  /**
   * Holds the winnings view only when the layout contains it and stays null otherwise, which is
   * why unbind checks it before detaching.
   */
  private View winningsView;

  /**
   * Kept only so unbind can remove the listener set on this view; the constructor assigns it
   * unconditionally.
   */
  private View createTeamView;

  /**
   * Same role as createTeamView, for the player-states view.
   */
  private View playerStatesView;

  @UiThread
  public ContestDetailFragment_ViewBinding(final ContestDetailFragment fragment, View source) {
    this.target = fragment;

    // Each lookup passes a label naming the field it fills, alongside the resource id and the
    // expected widget class.
    fragment.joinContestUpcoming = ViewFinder.findRequiredViewAsType(source, R.id.joinContestUpcoming, "field 'joinContestUpcoming'", CustomTextView.class);
    fragment.upcomingMatchesLin = ViewFinder.findRequiredViewAsType(source, R.id.upcomingMatchesLin, "field 'upcomingMatchesLin'", LinearLayout.class);
    fragment.mainView = ViewFinder.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    fragment.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    fragment.mCustomImageViewTeam1 = ViewFinder.findRequiredViewAsType(source, R.id.iv_team_1, "field 'mCustomImageViewTeam1'", ImageView.class);
    fragment.mCustomImageViewTeam2 = ViewFinder.findRequiredViewAsType(source, R.id.iv_team_2, "field 'mCustomImageViewTeam2'", ImageView.class);
    fragment.customTextViewFullTime = ViewFinder.findRequiredViewAsType(source, R.id.ctv_full_time, "field 'customTextViewFullTime'", CustomTextView.class);
    fragment.customTextViewWinningAmount = ViewFinder.findRequiredViewAsType(source, R.id.ctv_winning_amount, "field 'customTextViewWinningAmount'", CustomTextView.class);
    fragment.customTextViewEntryFee = ViewFinder.findRequiredViewAsType(source, R.id.ctv_entry_fee, "field 'customTextViewEntryFee'", CustomTextView.class);
    // Fetched directly with findViewById, which returns null when the layout lacks this id, so the
    // listener below is attached only when the view exists.
    View view = source.findViewById(R.id.rl_winnings);
    fragment.rlWinnings = ViewFinder.findOptionalViewAsType(view, R.id.rl_winnings, "field 'rlWinnings'", CustomTextView.class);
    if (view != null) {
      winningsView = view;
      // The handler passes the clicked view through to the fragment's winnings method.
      view.setOnClickListener(new ClickListener() {
        @Override
        public final void doClick(View v) {
          fragment.winnings(v);
        }
      });
    }
    fragment.winners = ViewFinder.findRequiredViewAsType(source, R.id.winners, "field 'winners'", CustomTextView.class);
    fragment.ctvJoined = ViewFinder.findRequiredViewAsType(source, R.id.ctv_joined, "field 'ctvJoined'", CustomTextView.class);
    fragment.teamsVS = ViewFinder.findRequiredViewAsType(source, R.id.teamsVS, "field 'teamsVS'", CustomTextView.class);
    fragment.scorecard = ViewFinder.findRequiredViewAsType(source, R.id.scorecard, "field 'scorecard'", CardView.class);
    fragment.saveRel = ViewFinder.findRequiredViewAsType(source, R.id.saveRel, "field 'saveRel'", RelativeLayout.class);
    fragment.score1 = ViewFinder.findRequiredViewAsType(source, R.id.score1, "field 'score1'", CustomTextView.class);
    fragment.contestYouJoinedTV = ViewFinder.findRequiredViewAsType(source, R.id.contestYouJoinedTV, "field 'contestYouJoinedTV'", TextView.class);
    fragment.score2 = ViewFinder.findRequiredViewAsType(source, R.id.score2, "field 'score2'", CustomTextView.class);
    fragment.teamName1 = ViewFinder.findRequiredViewAsType(source, R.id.team1, "field 'teamName1'", CustomTextView.class);
    fragment.teamName2 = ViewFinder.findRequiredViewAsType(source, R.id.team2, "field 'teamName2'", CustomTextView.class);
    fragment.overs1 = ViewFinder.findRequiredViewAsType(source, R.id.overs1, "field 'overs1'", CustomTextView.class);
    fragment.overs2 = ViewFinder.findRequiredViewAsType(source, R.id.overs2, "field 'overs2'", CustomTextView.class);
    fragment.ll_match_scoreboard = ViewFinder.findRequiredViewAsType(source, R.id.ll_match_scoreboard, "field 'll_match_scoreboard'", LinearLayout.class);
    fragment.liveStatus = ViewFinder.findRequiredViewAsType(source, R.id.liveStatus, "field 'liveStatus'", CustomTextView.class);
    fragment.swipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up as required under the label of the onClick handler; the same view also fills the
    // create_teaam1 field.
    view = ViewFinder.findRequiredView(source, R.id.create_teaam1, "method 'onClick'");
    fragment.create_teaam1 = ViewFinder.findOptionalViewAsType(view, R.id.create_teaam1, "field 'create_teaam1'", CustomTextView.class);
    createTeamView = view;
    // This handler ignores the clicked view and calls the fragment's no-argument onClick.
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onClick();
      }
    });
    // The player-states view is bound only for its click handler and is not stored in any fragment
    // field.
    view = ViewFinder.findRequiredView(source, R.id.viewPlayerStates, "method 'onPlayerStateClick'");
    playerStatesView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onPlayerStateClick();
      }
    });
    source.getContext();
    // These text fields get fixed strings rather than values read from resources.
    fragment.fixtures = "MATCHES";
    fragment.live = "•LIVE";
    fragment.results = "Results";
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before touching any field, so a repeated unbind finds null and
    // throws instead of clearing twice.
    ContestDetailFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the fragment's references to views from this layout; the
    // string fields set in the constructor are left as they are.
    fragment.joinContestUpcoming = null;
    fragment.upcomingMatchesLin = null;
    fragment.mainView = null;
    fragment.mViewPager = null;
    fragment.mCustomImageViewTeam1 = null;
    fragment.mCustomImageViewTeam2 = null;
    fragment.customTextViewFullTime = null;
    fragment.customTextViewWinningAmount = null;
    fragment.customTextViewEntryFee = null;
    fragment.rlWinnings = null;
    fragment.winners = null;
    fragment.ctvJoined = null;
    fragment.teamsVS = null;
    fragment.scorecard = null;
    fragment.saveRel = null;
    fragment.score1 = null;
    fragment.contestYouJoinedTV = null;
    fragment.score2 = null;
    fragment.teamName1 = null;
    fragment.teamName2 = null;
    fragment.overs1 = null;
    fragment.overs2 = null;
    fragment.ll_match_scoreboard = null;
    fragment.liveStatus = null;
    fragment.swipeRefreshLayout = null;
    fragment.create_teaam1 = null;

    // Mirrors the constructor's guard, because the winnings listener exists only if that view was
    // found.
    if (winningsView != null) {
      winningsView.setOnClickListener(null);
      winningsView = null;
    }
    // No null check here, because the constructor sets both of these views whenever it completes.
    createTeamView.setOnClickListener(null);
    createTeamView = null;
    playerStatesView.setOnClickListener(null);
    playerStatesView = null;
  }
}
