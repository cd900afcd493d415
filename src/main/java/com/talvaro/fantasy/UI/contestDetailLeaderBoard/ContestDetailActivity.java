/*
 * Shows one fantasy contest for one match: a header with the match status, a countdown or the
 * scores, the contest entry details, and a pager with prize breakup and leaderboard fragments.
 * init reads the match, contest and status ids from the launching intent and hands them to a
 * ContestPresenter. The presenter is built with this activity as its MatchDetailView, and the view
 * callbacks below (showMatch, showContest, showMatchError, showDreamTeam) fill the screen from its
 * responses. The join button sends the user to team creation, to team selection or to a share
 * chooser, depending on the last contest response. A RESULT_OK from those screens reloads the
 * contest. Shared state lives in fields: contestDetail is read by join, seriesGuid is written by
 * showMatch, and cTimer is replaced by showMatch and cancelled in onDestroy.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard.LeaderBoardFragment;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid.LeaderBoardMainFragment;
import com.talvaro.fantasy.UI.createTeam.CreateTeamActivity;
import com.talvaro.fantasy.UI.myTeams.MyTeamActivity;
import com.talvaro.fantasy.UI.playerPoints.PlayerPointsActivity;
import com.talvaro.fantasy.UI.previewTeam.BottomSheetPreviewFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.base.BasePagerAdapter;
import com.talvaro.fantasy.beanInput.ContestDetailInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.customView.CustomTextView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AppContext;
import app.core.AppUtils;
import app.core.ClassLoaderHelper;
import app.core.ContestPresenter;
import app.core.TimeHelper.DateUtils;
import app.core.InAppBrowserActivity;
import app.core.LoadingDialog;
import app.core.MatchDetailView;
import app.core.PlayerListSource;
import app.core.PlayerModel;
import app.core.SessionManager;
import app.core.ShareMessageObserver;
import app.core.ShareTextSource;

/**
 * Activity for the contest detail and leaderboard screen. It acts as the presenter's view, so each
 * screen update arrives through one of the interface callbacks. Most callbacks wrap their work in
 * catch-all blocks, so a failing step ends that callback quietly rather than crashing the screen.
 */
public class ContestDetailActivity extends BaseActivity implements MatchDetailView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    CustomTextView mCustomTextViewTitle;
    @Nullable
    @BindView(R.id.iv_team_1)
    ImageView mCustomImageViewTeam1;
    @BindView(R.id.iv_team_2)
    ImageView mCustomImageViewTeam2;
    @Nullable
    @BindView(R.id.score1)
    CustomTextView score1;
    @BindView(R.id.overs1)
    CustomTextView overs1;
    @Nullable
    @BindView(R.id.score2)
    CustomTextView score2;
    @BindView(R.id.overs2)
    CustomTextView overs2;
    @Nullable
    @BindView(R.id.team1)
    CustomTextView teamName1;
    @Nullable
    @BindView(R.id.teamsVS)
    CustomTextView teamsVS;
    @Nullable
    @BindView(R.id.ctv_winning_amount)
    CustomTextView customTextViewWinningAmount;
    @Nullable
    @BindView(R.id.liveStatus)
    CustomTextView liveStatus;
    @Nullable
    @BindView(R.id.scorecard)
    CardView scorecard;
    @Nullable
    @BindView(R.id.user_info_joined)
    LinearLayout user_info_joined;
    @Nullable
    @BindView(R.id.team2)
    CustomTextView teamName2;
    @Nullable
    @BindView(R.id.ctv_full_time)
    CustomTextView customTextViewFullTime;
    @Nullable
    @BindView(R.id.winners)
    CustomTextView winners;
    @Nullable
    @BindView(R.id.ctv_entry_fee)
    CustomTextView customTextViewEntryFee;
    @Nullable
    @BindView(R.id.tv_per_team)
    CustomTextView tvPerTeam;
    @Nullable
    @BindView(R.id.spotLeftCount)
    CustomTextView spotLeftCount;
    @BindView(R.id.ll_contest_top)
    LinearLayout ll_contest_top;
    @Nullable
    @BindView(R.id.rl_winnings)
    CustomTextView rlWinnings;
    @BindView(R.id.ll_error_contest_detail)
    LinearLayout ll_error_contest_detail;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_tryAgn)
    TextView tv_tryAgn;
    @Nullable
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    @BindView(R.id.ctv_join)
    CustomTextView ctvJoin;
    String live;
    String results;
    String title;
    String fixtures;
    @BindView(R.id.tab_leader_grid)
    TabLayout tab_leader_grid;
    @BindView(R.id.viewPagerContest)
    ViewPager viewPagerContest;
    /**
     * Adapter for the two pager pages, built once in init: prize breakup at index 0 and
     * leaderboard at index 1.
     */
    private BasePagerAdapter pagerAdapter;
    /**
     * Set to this activity in init. showContest, join and the loading-dialog helpers read it, so
     * none of them may run before init assigns it.
     */
    private Context context;
    private ContestPresenter presenter;
    private LoadingDialog loadingHelper;
    /**
     * The last contest response accepted by showContest. join reads it to choose its route and
     * does nothing while it is still null.
     */
    private ContestDetailOutput contestDetail;
    /**
     * Countdown to match start, created by showMatch for pending matches. It is cancelled before a
     * new one replaces it and again in onDestroy, so at most one timer ever writes to the header.
     */
    private CountDownTimer cTimer;
    private String winningAmount = "";

    /**
     * matchGuid, contestGuid and statusId come from the launch extras "matchGUID", "contestGUID"
     * and "statusId". They stay null when an extra is missing.
     */
    private String matchGuid;
    private String contestGuid;
    private String statusId;
    private String emptyText = "";
    /**
     * Stays empty unless a session exists when init runs. loadContest sends whatever value it
     * holds.
     */
    private String sessionKey = "";
    /**
     * Written by showMatch and copied into each PlayerModel built by showDreamTeam. The
     * leaderboard arguments built in init take whatever value this field holds at that moment.
     */
    private String seriesGuid = "";
    private String emptyLabel = "";
    private LeaderBoardFragment leaderBoardFragment;
    private LeaderBoardMainFragment prizeBreakupFragment;
    /**
     * Read from the "tab" extra. Only the value 2 changes the start page, which then becomes the
     * leaderboard at pager index 1.
     */
    private int initialTab;

    /**
     * Filled by showDreamTeam from the player positions. The preview sheet reads them back through
     * getTeamName and getTeamCode.
     */
    String captainName, viceCaptainName;

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay.
     */
    public ContestDetailActivity() {
    }

    @Override
    public int getLayout() {
        return R.layout.contest_leader_board;
    }

    /**
     * Starts the screen with the three extras that init reads back. The cast to Activity, used for
     * the transition animation, runs after startActivity. A non-Activity context therefore still
     * opens the screen, and the resulting exception is swallowed.
     */
    public static void launch(Context context, String matchGuid, String contestGuuid, String statusId) {
        try {
            Intent intent = new Intent(context, ContestDetailActivity.class);
            intent.putExtra("matchGUID", matchGuid);
            intent.putExtra("contestGUID", contestGuuid);
            intent.putExtra("statusId", statusId);

            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.dialog_open, R.anim.dialog_close);
        } catch (Throwable e) {

        }
    }

    /**
     * Same as launch, with the extra "tab" set to 2. init maps that value to pager index 1, so the
     * screen opens on the leaderboard.
     */
    public static void launchOnContestTab(Context context, String matchGuid, String contestGuid, String statusId) {
        try {
            Intent intent = new Intent(context, ContestDetailActivity.class);
            intent.putExtra("matchGUID", matchGuid);
            intent.putExtra("contestGUID", contestGuid);
            intent.putExtra("statusId", statusId);
            intent.putExtra("tab", 2);

            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.dialog_open, R.anim.dialog_close);
        } catch (Throwable e) {

        }
    }

    /**
     * Opens the points-system page in the in-app browser under the title shown in the call.
     */
    @OnClick(R.id.ll_view_point_system)
    public void pointSystem() {
        startActivity(InAppBrowserActivity.createIntent("Points System", "https://www.fantasy-points.example/fantasycricketpointsystem"));
    }

    /**
     * Re-requests only the contest detail. The match header is not fetched again, because
     * loadMatchDetail runs only in init.
     */
    @OnClick(R.id.tv_tryAgn)
    void onClickTryAgain() {
        loadContest();
    }

    /**
     * Opens the player points screen for this match. The other two arguments are passed as empty
     * strings.
     */
    @OnClick(R.id.viewPlayerStates)
    void onPlayerStateClick() {
        PlayerPointsActivity.start(context, "", matchGuid, "");
    }

    /**
     * Routes the join tap from the last contest response. If the statics report exactly "0" total
     * teams, the user goes to team creation. Otherwise, a contest with IsJoined "No" or entry type
     * "Multiple" goes to team selection, and anything else offers the stored share text. For
     * example, a joined "Single" contest falls to the share branch.
     */
    @OnClick(R.id.ctv_join)
    @Optional
    public void join(View view) {
        try {
            if (contestDetail != null) {
                // This is a string comparison, so only the exact text "0" takes the create-team
                // path. A null statics or total-teams value throws, and the outer catch ends the
                // tap silently.
                if (contestDetail.getData().getStatics().getTotalTeams().equals("0")) {
                    String createContestGuid = contestDetail.getData().getContestGUID();
                    String entryFee = contestDetail.getData().getEntryFee();
                    try {
                        Intent createTeam = new Intent(context, CreateTeamActivity.class);
                        createTeam.putExtra("MatchGUID", matchGuid);
                        createTeam.putExtra("contestId", createContestGuid);
                        createTeam.putExtra("joiningAmount", entryFee);

                        // Request code 1236 is matched in onActivityResult, where RESULT_OK
                        // reloads the contest.
                        startActivityForResult(createTeam, 1236);
                    } catch (Throwable e) {
                    }
                } else {
                    if (contestDetail.getData().getIsJoined().equals("No")) {
                        openMyTeam(context, matchGuid, contestGuid, contestDetail.getData().getEntryFee());
                    } else if (contestDetail.getData().getEntryType().equals("Multiple")) {
                        openMyTeam(context, matchGuid, contestGuid, contestDetail.getData().getEntryFee());
                    } else {
                        // Without a share text nothing is shared and the tap has no visible effect.
                        if (SessionManager.getInstance().shareMessage != null) {
                            AppUtils.shareTextChooser(AppContext.getInstance(), "", SessionManager.getInstance().shareMessage);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Opens team selection for this contest. Its status id comes from the activity field rather
     * than a parameter. Request code 1239 is matched in onActivityResult, where RESULT_OK reloads
     * the contest.
     */
    private void openMyTeam(Context context, String matchGuid, String contestGuid, String joiningAmount) {
        try {
            Intent myTeam = new Intent(context, MyTeamActivity.class);
            myTeam.putExtra("contestId", contestGuid);
            myTeam.putExtra("matchId", matchGuid);
            myTeam.putExtra("statusId", statusId);
            myTeam.putExtra("joiningAmount", joiningAmount);

            startActivityForResult(myTeam, 1239);
        } catch (Throwable e) {
        }
    }

    /**
     * Request codes must match those used in join and openMyTeam. Only RESULT_OK from create team
     * (1236), team selection (1239) or from 1240 reloads the contest. Any other result leaves the screen as it
     * is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1236 && resultCode == RESULT_OK) {
                // from create team activity
                loadContest();
            } else if (requestCode == 1239 && resultCode == RESULT_OK) {
                //from my team activity
                loadContest();
            } else if (requestCode == 1240 && resultCode == RESULT_OK) {
                loadContest();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the screen in order. It binds the toolbar, stores the context, reads the session key
     * and launch extras, and only then starts both requests that use those ids. After that it
     * registers the refresh receiver, builds the two pager fragments and wires the tabs.
     * Everything sits in one catch-all, so the first failing step silently skips every step after
     * it.
     */
    @Override
    public void init() {
        try {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mCustomTextViewTitle.setText(title);

            // Assigned before any request is started, because the view callbacks and onResume use
            // this field.
            this.context = this;

            // Without a session, sessionKey keeps its empty default, and the contest request is
            // still sent with it.
            if (SessionManager.getInstance().getSession() != null) {
                sessionKey = SessionManager.getInstance().getSession().getData().getSessionKey();
            }

            Intent intent = getIntent();

            // Any missing extra leaves its field null. A null statusId makes the equalsIgnoreCase
            // call at the end of this method throw, and the outer catch then ends init there.
            if (intent != null) {
                if (intent.hasExtra("matchGUID")) {
                    matchGuid = intent.getStringExtra("matchGUID");
                }
                if (intent.hasExtra("contestGUID")) {
                    contestGuid = intent.getStringExtra("contestGUID");
                }
                if (intent.hasExtra("statusId")) {
                    statusId = intent.getStringExtra("statusId");
                }
                if (intent.hasExtra("tab")) {
                    initialTab = intent.getIntExtra("tab", 0);
                }
            }

            // The swipe container is optional in the layout, so its listener and colours are set
            // only when it is bound.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                    }
                });
                // Configure the refreshing colors
                swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorAccent, R.color.secondary_tab_color);
            }

            // The presenter receives this activity as its view, so its results come back through
            // showMatch, showContest and the other view callbacks here.
            presenter = new ContestPresenter(this, new UserInteractor());
            String socketMatchGuid = matchGuid;
            String socketStatus = statusId;

            // This block has its own catch. If getSession() returns null, the match request is
            // skipped, but the contest load below still runs.
            try {
                MatchDetailInput matchDetailInput = new MatchDetailInput();
                matchDetailInput.setPrivacy("No");
                matchDetailInput.setMatchGUID(socketMatchGuid);
                matchDetailInput.setSessionKey(SessionManager.getInstance().getSession().getData().getSessionKey());
                matchDetailInput.setStatus(socketStatus);
                // The params string is a comma-separated list naming the fields the match-detail
                // response should carry. MatchScoreDetails, StatusID and SeriesGUID are the ones
                // showMatch reads.
                matchDetailInput.setParams("SeriesName,MatchType,MatchNo,MatchStartDateTime," +
                        "MatchDate,MatchTime,CurrentDateTime," +
                        "TeamNameLocal,TeamNameVisitor,TeamNameShortLocal,TeamNameShortVisitor," +
                        "TeamFlagLocal,TeamFlagVisitor,MatchLocation,Status," +
                        "StatusID,MatchScoreDetails,isJoinedContest,SeriesGUID");
                presenter.loadMatchDetail(matchDetailInput);
            } catch (Throwable e) {
            }

            loadContest();

            // The receiver listens for the action named by LeaderBoardMainFragment's simple class
            // name. onDestroy unregisters it, so the two calls stay paired.
            IntentFilter intentFilter = new IntentFilter(LeaderBoardMainFragment.class.getSimpleName());
            LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, intentFilter);

            // The prize breakup fragment receives the launching intent's own extras, with keys
            // "matchGUID" and so on. The leaderboard fragment gets a separate bundle whose keys
            // are spelled "ContestGUID", "MatchGUID", "StatusID" and "seriesGUId".
            prizeBreakupFragment = LeaderBoardMainFragment.newInstance(getIntent().getExtras());
            leaderBoardFragment = new LeaderBoardFragment();

            Bundle args = new Bundle();
            args.putString("ContestGUID", contestGuid);
            args.putString("MatchGUID", matchGuid);
            args.putString("StatusID", statusId);
            args.putString("seriesGUId", seriesGuid);
            leaderBoardFragment.setArguments(args);

            pagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
            // Pages are added in index order. Tab titles come from the titles given here once
            // setupWithViewPager links the tab layout.
            pagerAdapter.addFrag(prizeBreakupFragment, "PRIZE BREAKUP" , 0);
            pagerAdapter.addFrag(leaderBoardFragment, "LEADERBOARD", 1);

            viewPagerContest.setAdapter(pagerAdapter);

            // The start page is chosen before the tabs are linked to the pager, so the tab layout
            // picks up page 1 as the selected tab.
            if (initialTab == 2) {
                viewPagerContest.setCurrentItem(1);
            }

            tab_leader_grid.setupWithViewPager(viewPagerContest);

            viewPagerContest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // the helper class is resolved at runtime and its static methods are looked up by name
            try {
                // Resolves a helper class at runtime and invokes its static method with this
                // activity, the pager and the tab layout. A reflective failure is unwrapped to its
                // cause and rethrown, and the outer catch then skips the share-text fetch and the
                // status check below.
                Object[] tabArgs = {this, viewPagerContest, tab_leader_grid};
                ((Class) ClassLoaderHelper.loadClass(0, '\0', 3))
                        .getMethod("\u02ce", Activity.class, ViewPager.class, TabLayout.class)
                        .invoke(null, tabArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The share text is fetched only when none is held yet. The work runs on an IO
            // thread and the result is delivered on the main thread.
            if (SessionManager.getInstance().shareMessage == null) {
                Single.create(new ShareTextSource(presenter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ShareMessageObserver(presenter));
            }

            // The pager has two pages, and ViewPager clamps a larger index to the last one. A
            // completed status therefore lands on the leaderboard page.
            if (statusId.equalsIgnoreCase("Completed")) {
                viewPagerContest.setCurrentItem(2);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void showMatchLoading() {

    }

    /**
     * Ensures a loading dialog object exists and dismisses it whenever the screen returns to the
     * foreground. It relies on context having been set by init.
     */
    @Override
    public void onResume() {
        try {
            if (loadingHelper == null) {
                loadingHelper = new LoadingDialog(context);
            }
            loadingHelper.dismiss();
        } catch (Throwable e) {
        }
        super.onResume();
    }

    /**
     * Cancelling the timer stops countdown ticks from writing to views after destruction.
     * Unregistering the receiver matches the registration in init.
     */
    @Override
    public void onDestroy() {
        if (cTimer != null) {
            cTimer.cancel();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fills the match header in two independent try blocks, so a failure in the status part does
     * not stop the score part. The status text is chosen by a switch on the status string.
     * "Running" and "Completed" show the status in a fixed colour, "Pending" shows a countdown or
     * a date, and any other status is shown as received.
     */
    @Override
    public void showMatch(MatchDetailOutPut matchDetailOutPut) {
        try {
            if (matchDetailOutPut.getData().getStatus() != null) {
                String vs;
                try {
                    // Passes the string resource id to a reflectively invoked static helper and
                    // uses its String result as the separator between the two short team names. A
                    // failure is unwrapped to its cause and rethrown into the surrounding catch.
                    Object[] args = {R.string.vs};
                    vs = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                teamsVS.setText(matchDetailOutPut.getData().getTeamNameShortLocal() + " " + vs + " " + matchDetailOutPut.getData().getTeamNameShortVisitor());
                // Stored for showDreamTeam, which copies it into every player it builds.
                seriesGuid = matchDetailOutPut.getData().getSeriesGUID();
                if (customTextViewFullTime != null) {
                    switch (matchDetailOutPut.getData().getStatus()) {
                        case "Running":
                            customTextViewFullTime.setText(matchDetailOutPut.getData().getStatus());
                            // The colours here are fixed ARGB ints, not colour resources.
                            customTextViewFullTime.setTextColor(-542932);
                            break;
                        case "Completed":
                            customTextViewFullTime.setText(matchDetailOutPut.getData().getStatus());
                            customTextViewFullTime.setTextColor(-14239176);
                            break;
                        case "Pending":
                            String matchStartDateTime = matchDetailOutPut.getData().getMatchStartDateTime();
                            String matchDate = matchDetailOutPut.getData().getMatchDate();
                            String matchTime = matchDetailOutPut.getData().getMatchTime();
                            String currentDateTime = matchDetailOutPut.getData().getCurrentDateTime();
                            customTextViewFullTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0);
                            try {
                                // showMatch can run more than once, so any earlier countdown is
                                // stopped before a new one may be created.
                                if (cTimer != null) {
                                    cTimer.cancel();
                                }

                                if (customTextViewFullTime != null) {
                                    // The remaining time is measured from the response's own
                                    // current time, not from the device clock.
                                    long matchRemainingTime = DateUtils.getMillisBetween(matchStartDateTime, currentDateTime);

                                    if (DateUtils.isValidFormat(matchStartDateTime, "yyyy-MM-dd HH:mm:ss")) {
                                        // More than 99 whole hours shows the match date instead of
                                        // a countdown. For example, 100 hours is 360,000,000 ms,
                                        // toHours gives 100, and the date is shown. At 99 h 59 m,
                                        // toHours gives 99 and a countdown starts.
                                        if (TimeUnit.MILLISECONDS.toHours(matchRemainingTime) > 99) {
                                            customTextViewFullTime.setText(DateUtils.formatDate(matchDate));
                                        } else {
                                            // Show time countdown
                                            cTimer = new CountDownTimer(matchRemainingTime, TimeUnit.SECONDS.toMillis(1)) {

                                                private final ContestDetailActivity activity = ContestDetailActivity.this;
                                                private final String date = matchDate;
                                                private final String time = matchTime;

                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    if (activity.customTextViewFullTime != null) {
                                                        activity.customTextViewFullTime.setText(DateUtils.formatCountdown(millisUntilFinished));
                                                    }
                                                }

                                                @Override
                                                public void onFinish() {
                                                    if (activity.customTextViewFullTime != null) {
                                                        activity.customTextViewFullTime.setText(DateUtils.formatMatchStart(date, time));
                                                    }
                                                }
                                            };

                                            if (cTimer != null) {
                                                cTimer.start();
                                            }
                                        }
                                    } else {
                                        // A start time that does not parse as yyyy-MM-dd HH:mm:ss
                                        // falls back to the formatted match date with no
                                        // countdown.
                                        customTextViewFullTime.setText(DateUtils.formatDate(matchDate));
                                    }
                                }
                            } catch (Throwable e) {
                                // Any failure while computing or starting the countdown leaves
                                // "N/A" in the header.
                                customTextViewFullTime.setText("N/A");
                            }
                            break;
                        default:
                            customTextViewFullTime.setText(matchDetailOutPut.getData().getStatus());
                            break;
                    }
                }
            }
        } catch (Throwable e) {

        }
        try {
            // Scores are shown only after the match has left "Pending" and a local team score
            // exists. Slashes become dashes, so "145/3" is shown as "145-3", and overs are wrapped
            // as "(18.2)". A null visitor score throws here, and the catch leaves any views
            // already set as they are.
            if (!matchDetailOutPut.getData().getStatus().equals("Pending") && matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreLocal() != null) {
                liveStatus.setText(matchDetailOutPut.getData().getMatchScoreDetails().getStatusNote());
                String localTeamShortName = matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreLocal().getShortName();
                String visitorTeamShortName = matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreVisitor().getShortName();
                String localTeamScore = matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreLocal().getScores().replace('/', '-');
                String oversLocalTeamScores = matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreLocal().getOvers();
                String visitorTeamScore = matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreVisitor().getScores().replace('/', '-');
                String oversVisitorTeamScores = matchDetailOutPut.getData().getMatchScoreDetails().getTeamScoreVisitor().getOvers();

                teamName1.setText(localTeamShortName);
                score1.setText(localTeamScore);
                overs1.setText("(" + oversLocalTeamScores + ")");
                teamName2.setText(visitorTeamShortName);
                score2.setText(visitorTeamScore);
                overs2.setText("(" + oversVisitorTeamScores + ")");
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Builds the contest request from the ids and session key held in the fields. init, the
     * try-again tap and successful activity results all use this same path. The params list names
     * the contest fields the response should include.
     */
    private void loadContest() {
        try {
            ContestDetailInput input = new ContestDetailInput();
            input.setContestGUID(contestGuid);
            input.setMatchGUID(matchGuid);
            input.setSessionKey(sessionKey);
            input.setParams("Privacy,TotalJoined,IsPaid,StatusID,WinningAmount,ContestSize," +
                    "EntryFee,UserTeamLimitCount,UserJoinLimit,NoOfWinners,EntryType,IsJoined," +
                    "Status,ContestFormat,ContestType,CustomizeWinning,TotalJoined," +
                    "UserInvitationCode,TeamNameLocal,TeamNameVisitor,IsConfirm," +
                    "CashBonusContribution,TeamNameShortLocal,TeamNameShortVisitor,MatchGUID,CashBonusContribution");

            presenter.loadContest(input);
        } catch (Throwable e) {
        }
    }

    /**
     * Replaces the contest section with the error panel and its message. The try-again text in
     * that panel calls loadContest again.
     */
    @Override
    public void showMatchError(String message) {
        try {
            ll_contest_top.setVisibility(View.GONE);

            tv_error.setText(message);

            ll_error_contest_detail.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
        }
    }

    /**
     * Applies a contest response. The response is accepted only when it has data, and
     * contestDetail is stored first so join sees the new state. The join views are then toggled by
     * IsJoined, and the header and join label are set by StatusID. The winnings, spots and
     * entry-fee fields are filled last.
     */
    @Override
    public void showContest(ContestDetailOutput contestDetailOutput) {
        if (contestDetailOutput != null) {
            ContestDetailOutput.DataBean contest = contestDetailOutput.getData();
            if (contest != null) {
                winningAmount = contest.getWinningAmount();
                contestDetail = contestDetailOutput;
                ll_contest_top.setVisibility(View.VISIBLE);
                ll_error_contest_detail.setVisibility(View.GONE);

                // This first toggle can be overridden. Under StatusID "1" the join views are set
                // again from whether the contest is full.
                if (contest.getIsJoined().equalsIgnoreCase("Yes")) {
                    ctvJoin.setVisibility(View.GONE);
                    tvPerTeam.setVisibility(View.GONE);
                    user_info_joined.setVisibility(View.GONE);
                } else {
                    ctvJoin.setVisibility(View.VISIBLE);
                    tvPerTeam.setVisibility(View.VISIBLE);
                    user_info_joined.setVisibility(View.VISIBLE);
                    // The format argument is the user's join limit from the response.
                    tvPerTeam.setText(context.getString(R.string.str_up_to_6_team_allowed, contest.getUserJoinLimit()));
                }

                // The whole status block depends on the full-time view being bound. Without it,
                // only the join toggling and the amounts below are applied.
                if (customTextViewFullTime != null) {
                    try {
                        List<ContestDetailOutput.DataBean.CustomizeWinningBean> finalWinning = contest.getCustomizeWinning();

                        // StatusID is compared as a string. Only "1", "2" and "5" change the
                        // header, and any other value leaves these views as they were.
                        switch (contest.getStatusID()) {
                            case "1":
                                scorecard.setVisibility(View.GONE);
                                // The winnings views are shown only when the customised winning
                                // list has at least one entry. A null list and an empty list both
                                // hide them.
                                if (finalWinning != null && finalWinning.size() > 0) {
                                    rlWinnings.setVisibility(View.VISIBLE);
                                    winners.setVisibility(View.VISIBLE);
                                } else {
                                    rlWinnings.setVisibility(View.GONE);
                                    winners.setVisibility(View.GONE);
                                }

                                if (ctvJoin != null) {
                                    // Contest Full
                                    boolean isFULL = ((Integer.valueOf(contestDetailOutput.getData().getTotalJoined()) == Integer.parseInt(contestDetailOutput.getData().getContestSize())));

                                    if (isFULL) {
                                        ctvJoin.setVisibility(View.GONE);
                                        tvPerTeam.setVisibility(View.GONE);
                                        user_info_joined.setVisibility(View.GONE);
                                        String contestFull;
                                        try {
                                            Object[] args = {R.string.contest_full};
                                            contestFull = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String teams;
                                        try {
                                            Object[] args = {R.string.teams};
                                            teams = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // For a contest size of 50, the text is the full label, "
                                        // (50 ", the teams label and ")". Both labels come from
                                        // the reflective string helper.
                                        ctvJoin.setText(contestFull + " (" + contest.getContestSize() + " " + teams + ")");
                                    } else {
                                        ctvJoin.setVisibility(View.VISIBLE);
                                        tvPerTeam.setVisibility(View.VISIBLE);
                                        user_info_joined.setVisibility(View.VISIBLE);
                                        // A contest that is not full always shows the join views
                                        // again, even when the IsJoined check above has hidden
                                        // them.
                                        tvPerTeam.setText(context.getString(R.string.str_up_to_6_team_allowed, contest.getUserJoinLimit()));
                                        String joined;
                                        try {
                                            Object[] args = {R.string.joined};
                                            joined = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Shows the joined count, such as "37/50" followed by the
                                        // joined label. Every branch below replaces this text with
                                        // one of three labels.
                                        ctvJoin.setText(contest.getTotalJoined() + "/" + contest.getContestSize() + " " + joined);

                                        // The labels follow join's routing. Joined with any entry
                                        // type other than "Single" shows the join-plus label,
                                        // joined "Single" shows the invite label, and not joined
                                        // shows the join label.
                                        if (contest.getIsJoined().equals("Yes")) {
                                            if (!contest.getEntryType().equals("Single")) {
                                                CharSequence joinPlus;
                                                try {
                                                    Object[] args = {R.string.joinplus};
                                                    joinPlus = (CharSequence) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                ctvJoin.setText(joinPlus);
                                            } else {
                                                CharSequence invite;
                                                try {
                                                    Object[] args = {R.string.invite};
                                                    invite = (CharSequence) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                ctvJoin.setText(invite);
                                            }
                                        } else {
                                            CharSequence joinThisContest;
                                            try {
                                                Object[] args = {R.string.joinThisContest};
                                                joinThisContest = (CharSequence) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            ctvJoin.setText(joinThisContest);
                                        }
                                    }
                                }
                                customTextViewFullTime.setTextColor(-15721430);
                                break;
                            // Live contest. The scorecard is hidden here but made visible again by
                            // showScorecard at the end of this case, and the join button is
                            // hidden.
                            case "2": {
                                scorecard.setVisibility(View.GONE);
                                if (finalWinning != null && finalWinning.size() > 0) {
                                    rlWinnings.setVisibility(View.VISIBLE);
                                } else {
                                    rlWinnings.setVisibility(View.GONE);
                                }
                                ctvJoin.setVisibility(View.GONE);
                                customTextViewFullTime.setTextColor(-16729540);
                                CharSequence inProgress;
                                try {
                                    Object[] args = {R.string.in_progress};
                                    inProgress = (CharSequence) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                customTextViewFullTime.setText(inProgress);
                                // This replaces the in-progress text just set. Inside case "2" the
                                // StatusID is never "5", so the contest's own status string is
                                // what remains.
                                customTextViewFullTime.setText(contest.getStatusID().equals("5") ? "Live  " : contest.getStatus());
                                String vs;
                                try {
                                    Object[] args = {R.string.vs};
                                    vs = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                teamsVS.setText(contest.getTeamNameShortLocal() + " " + vs + " " + contest.getTeamNameShortVisitor());
                                showScorecard(contestDetailOutput);
                                break;
                            }
                            // Finished contest. It shows the scorecard, hides the join views, and
                            // shows the status text from the contest's match score details.
                            case "5": {
                                scorecard.setVisibility(View.VISIBLE);
                                if (finalWinning != null && finalWinning.size() > 0) {
                                    rlWinnings.setVisibility(View.VISIBLE);
                                } else {
                                    rlWinnings.setVisibility(View.GONE);
                                }
                                ctvJoin.setVisibility(View.GONE);
                                user_info_joined.setVisibility(View.GONE);
                                customTextViewFullTime.setTextColor(-2472131);
                                CharSequence completed;
                                try {
                                    Object[] args = {R.string.completed};
                                    completed = (CharSequence) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                customTextViewFullTime.setText(completed);
                                // This overwrites the completed label set just above. A null
                                // MatchScoreDetails throws here, and the catch then skips the team
                                // names and scorecard below.
                                customTextViewFullTime.setText((contest.getMatchScoreDetails().getStatusLive()));
                                String vs;
                                try {
                                    Object[] args = {R.string.vs};
                                    vs = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                teamsVS.setText(contest.getTeamNameShortLocal() + " " + vs + " " + contest.getTeamNameShortVisitor());
                                showScorecard(contestDetailOutput);
                                break;
                            }
                            default:
                                break;
                        }
                    } catch (Throwable e) {
                    }
                }

                if (contest != null) {
                    try {
                        if (customTextViewWinningAmount != null) {
                            // The leading space separates the amount from whatever precedes it in
                            // the layout. The spots text uses the same joined/size form as the
                            // join label, such as "37/50".
                            customTextViewWinningAmount.setText(" " + contest.getWinningAmount());
                        }

                        rlWinnings.setText(contest.getNoOfWinners());
                        spotLeftCount.setText(contest.getTotalJoined() + "/" + contest.getContestSize());

                        if (customTextViewEntryFee != null) {
                            // The entry fee is shown with a rupee sign prefixed to the raw value
                            // from the response.
                            customTextViewEntryFee.setText("₹" + contest.getEntryFee());
                        }

                    } catch (Throwable e) {
                    }
                }

                try {
                    Bundle args = new Bundle();
                    args.putString("ContestGUID", contest.getContestGUID());
                    args.putString("MatchGUID", matchGuid);
                    args.putString("StatusID", statusId);
                    args.putString("seriesGUId", seriesGuid);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Passes the context and message to a runtime-resolved static helper. Any failure, whether
     * reflective or inside the helper, is swallowed.
     */
    @Override
    public void showDreamTeamError(String message) {
        try {
            try {
                Object[] args = {context, message};
                ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cf", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Turns the returned records into PlayerModels and opens them in a preview bottom sheet. The
     * captain and vice-captain names are collected in the same pass. When the records list is
     * null, the page-not-found text is passed to the same helper that showDreamTeamError uses.
     */
    @Override
    public void showDreamTeam(DreamTeamOutput dreamTeamOutput) {
        try {
            // Both names are reset before the scan, so a team with no captain or vice-captain
            // shows an empty name rather than one left over from an earlier call.
            captainName="";
            viceCaptainName="";
            if (dreamTeamOutput != null) {
                DreamTeamOutput.DataBean dreamTeamData = dreamTeamOutput.getData();
                if (dreamTeamData != null) {
                    List<DreamTeamOutput.DataBean.RecordsBean> playerData = dreamTeamData.getRecords();
                    if (playerData != null) {
                        final List<PlayerModel> players = new ArrayList<>();
                        for (int i = 0; i < playerData.size(); i++) {
                            DreamTeamOutput.DataBean.RecordsBean user = playerData.get(i);
                            if (user != null) {
                                PlayerModel player = new PlayerModel();
                                player.guid = user.getPlayerGUID();
                                player.name = user.getPlayerName();
                                player.role = user.getPlayerRole();
                                player.pic = user.getPlayerPic();
                                player.points = user.getTotalPoints() ;
                                // Positions are matched ignoring case. If several records carry
                                // the same position, the last one scanned wins.
                                if (!TextUtils.isEmpty(user.getPlayerPosition()) && user.getPlayerPosition().equalsIgnoreCase("Captain")) {
                                    captainName = user.getPlayerName();
                                }
                                if (!TextUtils.isEmpty(user.getPlayerPosition()) && user.getPlayerPosition().equalsIgnoreCase("ViceCaptain")) {
                                    viceCaptainName = user.getPlayerName();
                                }
                                player.credits = user.getPlayerSalary();
                                player.totalPoints = user.getTotalPointCredits();
                                player.battingStyle = user.getPlayerBattingStyle();
                                player.bowlingStyle = user.getPlayerBattingStyle();
                                player.seriesGuid = seriesGuid;
                                player.country = user.getPlayerCountry();
                                player.teamGuid = user.getTeamGUID();
                                player.position = user.getPlayerPosition();
                                // Every player gets the first record's team GUID as localTeamName.
                                // This line is reached only inside the loop, so an empty list
                                // never indexes position 0.
                                player.localTeamName = playerData.get(0).getTeamGUID();

                                players.add(player);
                            }
                        }

                        final String totalPoints = String.valueOf(dreamTeamData.getTotalPoints());

                        BottomSheetPreviewFragment fragment = new BottomSheetPreviewFragment();
                        // getTeamName and getTeamCode read the activity fields when the sheet
                        // calls them, not a snapshot. A later showDreamTeam call therefore changes
                        // what an open sheet reads. The team id is always 0.
                        fragment.playerListSource = new PlayerListSource() {
                            @Override
                            public int getTeamId() {
                                return 0;
                            }

                            @Override
                            public String getTeamName() {
                                return captainName;
                            }

                            @Override
                            public String getTeamCode() {
                                return viceCaptainName;
                            }

                            @Override
                            public List<PlayerModel> getPlayers() {
                                return players;
                            }
                        };

                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                        String pts;
                        try {
                            Object[] args = {R.string.pts};
                            pts = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The points label is assigned after show has been called on the fragment.
                        fragment.pointsLabel = pts;
                    } else {
                        Object pageNotFound;
                        try {
                            Object[] args = {R.string.pageNotFound};
                            pageNotFound = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = {context, pageNotFound};
                            ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cf", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Both showMatchEmpty and showDreamTeamLoading only dismiss the loading dialog, creating the
     * dialog object first if none exists yet.
     */
    @Override
    public void showMatchEmpty() {
        try {
            if (loadingHelper == null) {
                loadingHelper = new LoadingDialog(context);
            }
            loadingHelper.dismiss();
        } catch (Throwable e) {
        }
    }

    @Override
    public void showDreamTeamLoading() {
        try {
            if (loadingHelper == null) {
                loadingHelper = new LoadingDialog(context);
            }
            loadingHelper.dismiss();
        } catch (Throwable e) {
        }
    }

    /**
     * Always reports the view as active, whatever the activity's lifecycle state.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Makes the scorecard visible, then walks the innings of the contest's match score details.
     * Innings are read only when the session's sport id is 1, and only the entries at indexes 0
     * and 2 are read. Null data, score details or innings end the method quietly.
     */
    private void showScorecard(ContestDetailOutput contestDetailOutput) {
        try {
            scorecard.setVisibility(View.VISIBLE);
            ContestDetailOutput.DataBean data = contestDetailOutput.getData();
            if (data != null) {
                ContestDetailOutput.DataBean.MatchScoreDetailsBean matchScoreDetails = data.getMatchScoreDetails();
                if (matchScoreDetails != null) {
                    List<ContestDetailOutput.DataBean.MatchScoreDetailsBean.InningsBean> innings = matchScoreDetails.getInnings();
                    if (innings != null) {
                        if (SessionManager.getInstance().getSportId() == 1) {
                            for (int i = 0; i < innings.size(); i++) {
                                ContestDetailOutput.DataBean.MatchScoreDetailsBean.InningsBean inningsBean = innings.get(i);
                                if (inningsBean != null) {
                                    if (i == 0) {
                                        String shortNameLocal = inningsBean.getShortName();
                                        String scoresLocal = inningsBean.getScores();
                                    }
                                    if (i == 2) {
                                        String shortNameVisitor = inningsBean.getShortName();
                                        String scoreVisitor = inningsBean.getScores();

                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Accepts only broadcasts whose action is LeaderBoardMainFragment's simple class name and that
     * carry a "KEY" extra. A broadcast with a null action or key throws inside the try and is
     * ignored.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals(LeaderBoardMainFragment.class.getSimpleName())
                        && intent.hasExtra("KEY")) {
                    String action = intent.getStringExtra("KEY");
                    if (action.equals("REFRESH")) {
                        // no refresh action is taken here
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The toolbar home arrow, enabled in init, closes this screen. Other menu items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
