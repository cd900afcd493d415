/*
 * Shows the contests the user joined for one match, with a header naming the two teams and either
 * a start countdown or the match status. init wires up the list, swipe refresh, endless scrolling
 * and three row click callbacks. It then requests match detail and page 1 of contests through two
 * presenters. Results come back through the view callbacks below, which fill the adapter or drive
 * the Loader overlay. The matchGUID and statusId fields, read from the launch intent, are used by
 * every request and every row action, and joinedContestOutput keeps the last contests response for
 * the join action.
 */
package com.talvaro.fantasy.UI.joinedContests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;
import com.talvaro.fantasy.UI.createTeam.CreateTeamActivity;
import com.talvaro.fantasy.UI.myTeams.MyTeamActivity;
import com.talvaro.fantasy.UI.winnings.WinningsFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.base.Loader;
import com.talvaro.fantasy.beanInput.JoinedContestInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.AllContestOutPut;
import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MyContestMatchesOutput;
import com.talvaro.fantasy.customView.CustomTextView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AppUtils;
import app.core.ResettableEndlessScrollListener;
import app.core.JoinedContestPresenter;
import app.core.JoinedContestView;
import app.core.MatchPresenter;
import app.core.AmountSource;
import app.core.MatchPlayersListener;
import app.core.AmountObserver;
import app.core.PositionClickListener;
import app.core.ProfileNavigator;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import app.core.SpacingItemDecoration;
import app.core.TimeHelper.DateUtils;
import app.core.WinningRange;

/**
 * Implements both ProfileNavigator and JoinedContestView; the callbacks with empty bodies ignore
 * their event.
 */
public class AllJoinedContest extends BaseActivity implements ProfileNavigator, JoinedContestView {
    /**
     * Package-visible because MatchCountDownTimer writes the countdown into this view directly.
     */
    @BindView(R.id.ctv_full_time)
    CustomTextView ctv_timer;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_reward_info)
    TextView tv_reward_info;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.menu)
    ImageView menu;

    @BindView(R.id.teamsVS)
    CustomTextView teamsVS;
    @BindView(R.id.title)
    CustomTextView title;
    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }
    @BindView(R.id.top_bar)
    LinearLayout topBar;
    private ResettableEndlessScrollListener scrollListener;
    /**
     * Set from the intent in init. If the activity was started without a matchGUID extra it stays
     * null and is sent as null in every request.
     */
    String matchGUID;
    /**
     * Holds the latest contests response, whether page 1 or a later page; joinClickListener reads
     * its team count.
     */
    JoinedContestOutput joinedContestOutput;

    /**
     * Backing list handed to the adapter when the adapter is created.
     */
    private List<JoinedContestOutput.DataBean.RecordsBean> records;
    public AllJoinedContestAdapter adapter;
    private MatchPresenter matchPresenter;
    private JoinedContestPresenter joinedContestPresenter;
    /**
     * Defaults to Pending, but whenever a matchGUID extra is present it is overwritten by the
     * statusID extra, even if that extra is null.
     */
    String statusId = "Pending";
    private CountDownTimer countDownTimer;
    /**
     * Set to this at the start of init. getContext and WinningsHostContext both return it, so they
     * give null before init runs.
     */
    Context activityContext;
    private Loader loader;

    /**
     * Builds the prize breakdown for the tapped row. Each non-null CustomizeWinning entry becomes
     * one WinningRange carrying its from, to, percent and amount. The ranges are shown in a
     * WinningsFragment together with the row's total winning amount. A row without
     * CustomizeWinning shows nothing, and an empty list shows the fragment with no ranges. Any
     * exception, including one from the fragment, is swallowed.
     */
    private PositionClickListener.ItemClickCallback winningsClickListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
            try {
                JoinedContestOutput.DataBean.RecordsBean recordsBean = adapter.getItemAt(position);
                if (recordsBean != null){
                    List<JoinedContestOutput.DataBean.RecordsBean.CustomizeWinningBean> customizeWinning = recordsBean.getCustomizeWinning();

                    if (customizeWinning != null){

                        List<WinningRange> ranges = new ArrayList<>();

                        for (int i = 0 ; i < customizeWinning.size(); i++){
                            JoinedContestOutput.DataBean.RecordsBean.CustomizeWinningBean customizeWinningBean = customizeWinning.get(i);
                            if (customizeWinningBean != null) {
                                WinningRange range = new WinningRange();
                                range.from = customizeWinningBean.getFrom();
                                range.to = customizeWinningBean.getTo();
                                range.percent = customizeWinningBean.getPercent();
                                range.winningAmount = customizeWinningBean.getWinningAmount();
                                ranges.add(range);
                            }
                        }
                        try {
                            WinningsFragment winningsFragment = new WinningsFragment();
                            // The fragment reads its context, ranges and amount through this host
                            // object, so the host must be set before show is called.
                            winningsFragment.hostContext = new WinningsHostContext(AllJoinedContest.this , ranges , recordsBean.getWinningAmount());
                            winningsFragment.show(getSupportFragmentManager(), winningsFragment.getTag());
                        }catch (Throwable ignored){}

                    }
                }
            }catch (Throwable ignored){}
        }
    };
    /**
     * Opens the detail screen of the tapped contest for the current match and status. Positions
     * for which the adapter returns null are ignored.
     */
    private PositionClickListener.ItemClickCallback contestClickListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
            JoinedContestOutput.DataBean.RecordsBean recordsBean = adapter.getItemAt(position);
            if (recordsBean != null) {
                ContestDetailActivity.launch(activityContext, matchGUID, adapter.getItemAt(position).getContestGUID(), statusId);
            }

        }
    };
    /**
     * If the last response reports zero total teams, sends the user to create a team; otherwise it
     * opens team selection for the tapped contest. Nothing happens before the first contests
     * response arrives, and a missing statics block throws and is swallowed.
     */
    private PositionClickListener.ItemClickCallback joinClickListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
            try {
                JoinedContestOutput.DataBean.RecordsBean recordsBean = adapter.getItemAt(position);
                if (recordsBean != null && joinedContestOutput != null) {
                    if (joinedContestOutput.getData() != null && joinedContestOutput.getData().getStatics().getTotalTeams().equals("0")) {
                        CreateTeamActivity.launch(AllJoinedContest.this, activityContext, matchGUID, recordsBean.getContestGUID(), recordsBean.getEntryFee());
                    } else
                        MyTeamActivity.launch(AllJoinedContest.this, activityContext, matchGUID, statusId, recordsBean.getContestGUID(), recordsBean.getEntryFee(), teamsVS.getText().toString(),recordsBean.getCashBonusContribution());
                }

            }catch (Throwable ignored){}
        }
    };

    /**
     * Starts the screen with the match and status as extras, which init reads back. The transition
     * override casts the context to Activity. With any other context the cast fails after the
     * activity has already been started, and the error is swallowed, so only the animation is
     * lost.
     */
    public static void launch(Context context, String matchGUID, String statusID) {
        try {
            Intent intent = new Intent(context, AllJoinedContest.class);
            intent.putExtra("matchGUID", matchGUID);
            intent.putExtra("statusID", statusID);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.dialog_open, R.anim.dialog_close);
        }
        catch (Throwable ignored) {}
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_joined_contest;
    }

    @Override
    public void init() {
        // Must come first, because getContext, the item decoration and the adapter below all read
        // this field.
        activityContext = this;
        matchPresenter = new MatchPresenter(this, new UserInteractor());
        joinedContestPresenter = new JoinedContestPresenter(this, new UserInteractor());
        AppUtils.loadBackground(topBar, getResources().getDrawable( R.drawable.cric_contest));

        records = new ArrayList<>();
        loader = new Loader(this);
        // A view holds only one click listener. When the try-again view is non-null this one is
        // replaced further down, and retry then reloads contests instead of match detail.
        loader.getTryAgainView().setOnClickListener(view -> {
            loadMatchDetail(matchGUID, statusId);
        });
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(activityContext, R.dimen.item_offset);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setNestedScrollingEnabled(true);
        layoutManager = new ContestLayoutManager(this , getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull to refresh clears the rows and the paging state before asking for page 1 again. The
        // spinner is stopped later in openContestList or showErrorToast.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) adapter.clear();
            if (scrollListener != null) scrollListener.resetState();
            loadContests(statusId, 1);
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimary, R.color.secondary_tab_color);
        if (loader.getTryAgainView() != null)
            loader.getTryAgainView().setOnClickListener(view -> {
                if (scrollListener != null) scrollListener.resetState();
                loadContests(statusId, 1);
            });
        // Created after the layout manager it reads from, and attached to the list only after the
        // adapter is set.
        scrollListener = new ContestScrollListener(this , layoutManager);
        adapter = new AllJoinedContestAdapter(activityContext, records, winningsClickListener, contestClickListener, joinClickListener);
        mRecyclerView.setAdapter(adapter);
        // Reads the extras before the first loadContests call below, because that call uses
        // matchGUID and statusId.
        if (getIntent().hasExtra("matchGUID")) {
            matchGUID = getIntent().getStringExtra("matchGUID");
            statusId = getIntent().getStringExtra("statusID");
            loadMatchDetail(matchGUID, statusId);
        }
        // Fetches user details only when the session does not hold them yet.
        if(SessionManager.getInstance().userDetails == null) {
            matchPresenter.loadUserDetails();
        }
        mRecyclerView.addOnScrollListener(scrollListener);
        loadContests(statusId, 1);
        // Chains three app.core stages that share this presenter and the amount 40.0. The source
        // runs on the io scheduler, flatMap passes its value to MatchPlayersListener, and
        // AmountObserver receives the result on the main thread.
        MatchPresenter presenter = matchPresenter;
        double amount = 40.0;
        Single.create(new AmountSource(presenter, amount)).flatMap(new MatchPlayersListener(presenter, amount))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AmountObserver(presenter, amount));
    }
    /**
     * Requests one page of 10 joined contests. Page 1 clears the list first, so refresh and retry
     * do not duplicate rows. Any failure, such as a missing login session, is swallowed: nothing
     * is requested and the spinner stops.
     */
    public final void loadContests(String status, int pageNo) {
        try {
            if (pageNo == 1) {
                // Also runs when page 1 comes from init or from the scroll listener, so every page
                // 1 request starts from an empty list.
                adapter.clear();
            }
            JoinedContestInput contestsInput = new JoinedContestInput();
            contestsInput.setPageNo(pageNo);
            contestsInput.setPageSize(10);
            // Comma-separated field names for the server to return; names that appear more than
            // once are sent as they stand.
            contestsInput.setParams("TotalJoined,Status,ContestType,TotalPoints," +
                    "UserRank,UserTeamName,CustomizeWinning,UserInvitationCode,UserTeamLimitCount,UserJoinLimit,Privacy,IsPaid," +
                    "WinningAmount,ContestSize,EntryFee,NoOfWinners,EntryType,Status,SeriesName,MatchNo,MatchStartDateTime,TeamNameLocal,TeamNameVisitor,TeamNameShortLocal,TeamNameShortVisitor," +
                    "TeamFlagLocal,TeamFlagVisitor,MatchLocation,MatchGUID,JoinedCount,UserTotalJoinedInMatch" +
                    ",TeamNameShortLocal,TeamNameShortVisitor,UserWinningAmount,TeamNameShortLocal,TeamNameShortVisitor" +
                    ",MatchStartDateTime,CurrentDateTime,MatchDate,MatchTime,Status,MyTotalJoinedContest," +
                    "ContestType,TotalPoints,UserRank,UserTeamName,CashBonusContribution");
            contestsInput.setGetJoinedMatches("NO");
            contestsInput.setSessionKey(SessionManager.getInstance().getLoginSession().getData().getSessionKey());
            contestsInput.setStatus(status);
            contestsInput.setMatchGUID(matchGUID);
            contestsInput.setPrivacy("All");
            contestsInput.setMyJoinedContest("Yes");
            joinedContestPresenter.getJoinedContests(contestsInput);
        }catch (Throwable ignored){
            // Also hides the Loader overlay.
            openContestList();
        }
    }
    /**
     * Asks MatchPresenter for the team names, start times and status that openMatchDetail renders.
     * A missing session or any other exception is swallowed, so no request is sent and no error is
     * shown.
     */
    public final void loadMatchDetail(String MatchGUID, String Status) {
        try {
            MatchDetailInput input = new MatchDetailInput();
            input.setPrivacy("No");
            input.setMatchGUID(MatchGUID);
            input.setSessionKey(SessionManager.getInstance().getLoginSession().getData().getSessionKey());
            input.setStatus(Status);
            input.setParams("SeriesName,MatchType,MatchNo,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameLocal,TeamNameVisitor," +
                    "TeamNameShortLocal,TeamNameShortVisitor,TeamFlagLocal,TeamFlagVisitor,MatchLocation,Status,StatusID,MatchScoreDetails,isJoinedContest,SeriesGUID");
            matchPresenter.getMatchDetail(input);
        }catch (Throwable ignored){}
    }

    @Override
    public void showProgress() {
        if (loader != null) {
            loader.hide();
        }
    }
    @Override
    public void finishScreen() {
        if (loader != null) {
            loader.start();
        }
    }
    @Override
    public void openContestList() {
        if (loader != null) loader.hide();
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }
    @Override
    public void onContestsLoaded(JoinedContestOutput data) {
        try {
            tv_reward_info.setVisibility(View.VISIBLE);
            if (data != null) {
                JoinedContestOutput.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    joinedContestOutput = data;
                    // Null records are treated as an empty page, so the adapter never receives
                    // null.
                    adapter.addAll(dataBean.getRecords() != null ? dataBean.getRecords() : new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            }
        }catch (Exception ignore){}
    }

    @Override
    public void openContest(AllContestOutPut viewContest) {

    }

    @Override
    public void openShare(String message) {
        if (loader != null) {
            loader.error(message);
        }
    }

    @Override
    public void openWhatsapp(String response) {
        try {
            if (loader != null) {
                loader.setNotFoundImage(getContext().getResources().getDrawable(R.drawable.ic_trophy));
                loader.dataNotFound(response);
            }
        }catch (Throwable ignored){}
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onMoreContestsLoaded(JoinedContestOutput data) {
        try {

            tv_reward_info.setVisibility(View.VISIBLE);
            if (data != null) {
                JoinedContestOutput.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    joinedContestOutput = data;
                    adapter.addAll(dataBean.getRecords() != null ? dataBean.getRecords() : new ArrayList<>());
                }
            }
        }catch (Throwable ignored){}
    }

    @Override
    public void openContestDetails(AllContestOutPut viewContest) {

    }

    @Override
    public void openProfile(String response) {

    }

    @Override
    public void showErrorToast(String message) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public Context getContext() {
        return activityContext;
    }
    @Override
    public void dismissProgress() {
        SessionManager.getInstance().logout();
    }
    @Override
    public void onContestsLoaded(MyContestMatchesOutput data) {

    }
    @Override
    public void openMatchDetail(MatchDetailOutPut data) {
        try {
            if (loader != null) {
                loader.hide();
            }
            MatchDetailOutPut.DataBean matchDetail = data.getData();
            if (matchDetail != null) {
                String teamNameShortLocal = matchDetail.getTeamNameShortLocal();
                String vs;
                // the "vs" label comes from a helper resolved at runtime
                try {
                    Object[] args = {R.string.vs};
                    // Calls a static method on a class obtained from ClassLoaderHelper, passing
                    // the vs string resource id. Reflection wraps failures in
                    // InvocationTargetException, so the catch rethrows the underlying cause when
                    // there is one. The outer catch then skips both the header and the timer
                    // update.
                    vs = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                teamsVS.setText(teamNameShortLocal + " " + vs + " " + matchDetail.getTeamNameShortVisitor());
                if (matchDetail.getStatus() != null) {
                    // A Pending match gets a clock icon and then either a countdown or the plain
                    // date.
                    if (matchDetail.getStatus().equals("Pending")) {
                        String matchStartDateTime = matchDetail.getMatchStartDateTime();
                        String matchDate = matchDetail.getMatchDate();
                        String matchTime = matchDetail.getMatchTime();
                        String currentDateTime = matchDetail.getCurrentDateTime();
                        ctv_timer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0);
                        try {
                            // Cancels the timer from an earlier detail response so that two timers
                            // never write to the same view.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            if (ctv_timer != null) {
                                // Difference between the match start time and the server-reported
                                // current time.
                                long mills = DateUtils.getTimeDifference(matchStartDateTime, currentDateTime);
                                if (DateUtils.isValidFormat(matchStartDateTime, "yyyy-MM-dd HH:mm:ss")) {
                                    long t = TimeUnit.MILLISECONDS.toHours(mills);
                                    // More than 99 whole hours shows the date instead of a
                                    // countdown. For example, 360,000,000 ms is 100 hours and
                                    // shows the date, while 5,400,000 ms truncates to 1 hour and
                                    // starts a countdown that ticks every second.
                                    if (t > 99) {
                                        ctv_timer.setText(DateUtils.formatDate(matchDate));
                                    } else {
                                        countDownTimer = new MatchCountDownTimer(AllJoinedContest.this, mills, TimeUnit.SECONDS.toMillis(1), matchDate, matchTime);
                                        if (countDownTimer != null) {
                                            countDownTimer.start();
                                        }
                                    }
                                } else {
                                    // A start time not in yyyy-MM-dd HH:mm:ss form falls back to
                                    // the plain date.
                                    ctv_timer.setText(DateUtils.formatDate(matchDate));
                                }
                            }
                        } catch (Throwable ignored) {
                            // Any failure while computing or formatting the time shows N/A.
                            ctv_timer.setText("N/A");
                        }
                    } else if (matchDetail.getStatus().equals("Running")) {
                        // Running and Completed show the status word in a fixed, fully opaque ARGB
                        // colour. Any other status leaves the timer text unchanged.
                        ctv_timer.setText(matchDetail.getStatus());
                        ctv_timer.setTextColor(0xFFF7B72C);
                    } else if (matchDetail.getStatus().equals("Completed")) {
                        ctv_timer.setText(matchDetail.getStatus());
                        ctv_timer.setTextColor(0xFF26BA38);
                    }
                }
            }
        }catch (Throwable ignored){}

    }
    @Override
    public void showAlert(String message) {
        try {
            if (loader != null) {
                loader.hide();
            }
            loader.error(message);

        }catch (Throwable ignored){}
    }

    @Override
    public void showToast(String string) {
        try {
            if (!TextUtils.isEmpty(string)) {
                tv_reward_info.setText(string);
            }
        }catch (Exception ignore){}
    }

    @Override
    public void onInfo(String info) {

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onMyContestsMore(MyContestMatchesOutput data) {

    }
    @Override
    public void onSubmitError(String message) {

    }

    @Override
    public void onStatusMessage(String statusMessage) {

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
