/*
 * Shows one kind of match list (upcoming, live or completed), chosen by the "type" argument, and
 * opens a match screen when an item is tapped. onCreate copies the arguments into fields. init
 * then builds the loaders, layout manager, scroll listener, presenter and adapter, and asks for
 * page 1. loadMatches builds a MatchListInput and passes it to the presenter only when tag is 0 or
 * 1 and the user is logged in. Results come back through the view methods this class implements.
 * Pull-to-refresh, the try-again view, the join-contest button and init all reset the same paging
 * fields on scrollListener before loading again.
 */
package com.talvaro.fantasy.UI.matches;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetail.ContestDetail;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;
import com.talvaro.fantasy.UI.joinedContests.AllJoinedContest;
import com.talvaro.fantasy.UI.matchContest.MatchContestActivity;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.base.Loader;
import com.talvaro.fantasy.base.LoaderScroller;
import com.talvaro.fantasy.beanInput.MatchListInput;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.beanOutput.SeriesOutput;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.ResettableEndlessScrollListener;
import app.core.DataManager;
import app.core.MatchListView;
import app.core.MatchPresenter;
import app.core.PresenterSubscriptionObserver;
import app.core.MatchPlayersListener;
import app.core.PositionClickListener;
import app.core.AppContext;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import app.core.SpacingItemDecoration;

public class MatchesFragment extends BaseFragment implements MatchListView, MatchesAdapter.Listener, MatchPresenter.View {

    /**
     * Empty list given to the adapter constructor; after that, every read and clear goes through
     * adapter.records, not this field.
     */
    private List<MatchResponseOut.DataBean.RecordsBean> matches = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private String seriesId = "";
    /**
     * Public because MatchesScrollListener reads it when it loads the next page. "FIXTURE", "LIVE"
     * and "COMPLETED" each pick a filter in loadMatches; any other value sends status "1" with no
     * filter.
     */
    public String type = "";

    /**
     * Defaults to 0. Tags 0 and 1 create the adapter and fetch matches. Only tag 0 reacts to item
     * taps. Only tag 1 adds a join-contest button to the empty state.
     */
    int tag = 0;

    /**
     * When true, init hides the how-to-play header.
     */
    private boolean isFromContest;
    @BindView(R.id.selectMatch)
    TextView selectMatch;
    private MatchPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    private Loader loader;

    private LoaderScroller loaderScroller;
    private BottomSheetDialog bottomSheetDialog;
    private Context activity;

    /**
     * Passes the caller's bundle through unchanged; onCreate reads only the keys it recognises.
     */
    public static MatchesFragment newInstance(Bundle extra) {

        MatchesFragment profileFragment = new MatchesFragment();
        profileFragment.setArguments(extra);
        return profileFragment;
    }

    /**
     * Never sets "tag", so fragments built here keep tag 0 and are clickable. The caller's bundle
     * is nested under "dataExtra" rather than merged.
     */
    public static MatchesFragment newSeriesInstance(String seriesId, String item, int gametype, String appLinkData, Bundle extra) {

        MatchesFragment profileFragment = new MatchesFragment();
        Bundle args = new Bundle();
        args.putString("seriesId", seriesId);
        args.putString("type", item);
        args.putInt("gametype", gametype);
        args.putString("appLinkData", appLinkData);
        args.putBundle("dataExtra", extra);
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored because the click callbacks launch screens with this context; init sets it again
        // once the view exists.
        activity = getActivity();
        seriesOutput = new SeriesOutput();
        bottomSheetDialog = new BottomSheetDialog(getActivity());

        // Each key is read only when present, so any missing key keeps the field's default: false,
        // "" or 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("IsFromContest")) {
                isFromContest = getArguments().getBoolean("IsFromContest", false);
            }
            if (getArguments().containsKey("IsContestNotJoined")) {
                isContestNotJoined = getArguments().getBoolean("IsContestNotJoined", false);
            }
            if (getArguments().containsKey("seriesId")) {
                seriesId = getArguments().getString("seriesId");
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
            if (getArguments().containsKey("gametype")) {
                gameType = getArguments().getInt("gametype");
            }
            if (getArguments().containsKey("tag")) {
                tag = getArguments().getInt("tag");
            }
            if (getArguments().containsKey("appLinkData")) {
                appLinkData = getArguments().getString("appLinkData");
            }
            if (getArguments().containsKey("dataExtra")) {
                Bundle _bdl = getArguments().getBundle("dataExtra");
                _bdl.getString("matchId");

            }
        }
    }
    @Override
    public void onDestroy() {
        // Disposing a live subscription stops its results from reaching this fragment after it is
        // destroyed.
        if (presenter != null) {
            MatchPresenter matchPresenter = presenter;
            if (matchPresenter.subscription != null && !matchPresenter.subscription.isDisposed()) {
                matchPresenter.subscription.dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        // The BindView fields below refer to views in this layout.
        return R.layout.matches_fragment;
    }


    @BindView(R.id.ll_matchItemContainer)
    LinearLayout ll_matchItemContainer;

    /**
     * Shared paging state. init, refresh, try-again and the join-contest click all write
     * currentPage, previousTotalItemCount and loading directly.
     */
    private ResettableEndlessScrollListener scrollListener;
    /**
     * Passed to the adapter in init; defaults to 0 when the "gametype" argument is absent.
     */
    private int gameType = 0;

    private String appLinkData = "";
    private boolean isContestNotJoined;

    @BindView(R.id.rl_header_how)
    RelativeLayout rl_header_how;

    @BindView(R.id.ll_prize_pool_value)
    LinearLayout ll_prize_pool_value;

    @BindView(R.id.tv_fantasy_prize)
    TextView tv_fantasy_prize;

    @OnClick(R.id.rl_how)
    public void howToPlay() {
        // Any exception from opening the video is swallowed, so a tap on the how-to-play row
        // cannot crash the screen.
        try {
            AppUtils.openYoutubeLink(getActivity(), "https://youtu.be/_ewOph0Wr-k");
        } catch (Exception e) {
        }

    }

    private SeriesOutput seriesOutput;

    @Override
    public void init() {
        // The order in init matters. The layout manager must exist before MatchesScrollListener is
        // built, and the adapter must be set before loadMatches so that showMatch can fill it.
        activity = getActivity();
        // A failure while building the loaders or headers is ignored, and setup goes on with the
        // layout manager.
        try {
            loader = new Loader(getCurrentView());
            loaderScroller = new LoaderScroller(getCurrentView());
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(getActivity(), R.dimen.item_offset_very_less);
            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setNestedScrollingEnabled(true);

            if (isFromContest) {
                rl_header_how.setVisibility(View.GONE);
            }

            // The prize-pool row is shown only for upcoming fixtures.
            if (type.equals("FIXTURE")) {
                ll_prize_pool_value.setVisibility(View.VISIBLE);
            } else {
                ll_prize_pool_value.setVisibility(View.GONE);
            }


        } catch (Throwable e) {
        }

        // Assigned before the scroll listener is created, because that listener takes this layout
        // manager.
        layoutManager = new MatchesLayoutManager(this, getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // Refresh first empties the adapter so stale rows disappear, then resets paging and asks
        // for page 1 again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (adapter != null) {
                        MatchesAdapter matchesAdapter = adapter;
                        try {
                            if (matchesAdapter.records != null) {
                                matchesAdapter.records.clear();
                                matchesAdapter.notifyDataSetChanged();
                            }
                        } catch (Throwable e) {
                        }
                    }
                    if (scrollListener != null) {
                        // restart paging from the first page
                        scrollListener.currentPage = scrollListener.startingPageIndex;
                        scrollListener.previousTotalItemCount = 0;
                        scrollListener.loading = true;
                    }
                    loadMatches(type, 1);
                } catch (Throwable e) {
                }
            }
        });
        // Sets the colours the refresh spinner cycles through.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimary, R.color.secondary_tab_color);

        // Try-again resets paging and reloads page 1 without clearing rows; showMatch clears them
        // anyway when results arrive.
        if (loader != null && loader.getTryAgainView() != null) {
            loader.getTryAgainView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (scrollListener != null) {
                            scrollListener.currentPage = scrollListener.startingPageIndex;
                            scrollListener.previousTotalItemCount = 0;
                            scrollListener.loading = true;
                        }
                        loadMatches(type, 1);
                    } catch (Throwable e) {
                    }
                }
            });
        }
        // Built outside the earlier try, so paging is set up even if the loader setup threw.
        scrollListener = new MatchesScrollListener(this, layoutManager);
        try {
            mRecyclerView.addOnScrollListener(scrollListener);
            scrollListener.currentPage = scrollListener.startingPageIndex;
            scrollListener.previousTotalItemCount = 0;
            scrollListener.loading = true;


            // The fragment is passed twice; loadPlayers later reads its context back through
            // presenter.fragment.
            presenter = new MatchPresenter(this, new UserInteractor(),this);
            // The adapter is created for tags 0 and 1, the tags that fetch matches.
            if (tag == 0 || tag == 1) {
                adapter = new MatchesAdapter(type, getActivity(), gameType, matches, itemClickListener, secondaryItemListener, tertiaryItemListener, this);
            }
            // For tags other than 0 and 1, adapter stays null and the list gets no adapter.
            mRecyclerView.setAdapter(adapter);
            loadMatches(type, 1);

            MatchPresenter matchPresenter = presenter;
            DataManager.getInstance();
            // Subscribes a presenter callback to the content of screen 45.
            DataManager.fetchScreenContent(45.0).subscribe(new PresenterSubscriptionObserver(matchPresenter));
        } catch (Throwable e) {
        }

    }

    /**
     * Example: scrolling to page 3 of live matches sends pageNo 3, pageSize 10, filter
     * LiveMatches, newest start time first. A "Status" argument replaces this with one page of
     * three pending items.
     */
    public void loadMatches(String type, int pageNo) {
        try {


            // Stays "1" only when type matches none of the three cases below.
            String status = "1";
            MatchListInput input = new MatchListInput();
            input.setPageNo(pageNo);
            input.setPageSize(10);
            // Comma-separated list of the match fields asked for in each record.
            input.setParams("SeriesName,MatchType,MatchNo,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameLocal,TeamNameVisitor,TeamNameShortLocal,TeamNameShortVisitor,TeamFlagLocal,TeamFlagVisitor,MatchLocation,Status,StatusID,MatchScoreDetails,isJoinedContest,SeriesGUID");

            // Switching on a null type throws; the outer catch then calls showEmpty.
            switch (type) {
                case "FIXTURE":
                    status = "Pending";
                    // Made visible for fixtures; the other cases leave its visibility as it was.
                    selectMatch.setVisibility(View.VISIBLE);
                    input.setFilter("IsContests");
                    break;
                case "LIVE":

                    status = "Running";
                    input.setFilter("LiveMatches");
                    input.setOrderBy("MatchStartDateTime");
                    input.setSequence("DESC");
                    break;
                case "COMPLETED":
                    status = "Completed";
                    input.setOrderBy("MatchStartDateTime");
                    input.setSequence("DESC");
                    SessionManager.load();
                    // Completed results are limited to the user's joined matches, so the session
                    // key is required. A missing session throws, and the catch falls through to
                    // showEmpty.
                    input.setSessionKey(SessionManager.getSession().getData().getSessionKey());
                    input.setFilter("MyJoinedMatch");
                    break;
            }

            input.setStatus(status);
            // A Status argument of any value overrides the type settings with Pending, three items
            // and page 1. MatchesScrollListener skips paging while it is set, so the list stays at
            // those three.
            if (getArguments().get("Status") != null) {
                input.setStatus("Pending");
                input.setPageSize(3);
                input.setPageNo(1);
            }
            // Tags 0 and 1 do the same thing: fetch only when the login state is 1. Otherwise
            // nothing is requested and the loader is left as it is.
            if (tag == 0) {
                SessionManager.load();

                if (SessionManager.getLoginState() == 1)
                    presenter.fetchMatches(input);


            }

            if (tag == 1) {
                SessionManager.load();

                if (SessionManager.getLoginState() == 1) {
                    presenter.fetchMatches(input);
                }

            }
        } catch (Throwable e) {
            // On any failure, hides the loader and stops the refresh spinner.
            showEmpty();
        }
    }


    @Override
    public void showToast(String message) {
        // Does nothing when a view or the loader is null. Otherwise it hides the list and header
        // and shows the message in the loader's error state.
        if (ll_matchItemContainer != null && rl_header_how != null && loader != null) {
            ll_matchItemContainer.setVisibility(View.GONE);
            rl_header_how.setVisibility(View.GONE);
            loader.error(message);
        }
    }

    @Override
    public void onPlayersLoaded(PlayersOutput body, int position) {
        if (body != null) {
            try {
                if (body.getData() != null) {
                    List<PlayersOutput.DataBean.RecordsBean> playerslist = body.getData().getRecords();
                    if (playerslist != null) {

                        int count = 0;
                        for (int i = 0; i < playerslist.size(); i++) {
                            if (playerslist.get(i).getIsPlaying().equalsIgnoreCase("yes")) {
                                count++;
                                // more than eleven playing players means the line-ups are announced
                                if (count > 11) {

                                    // A null adapter throws here and is swallowed. The inner loop
                                    // only finds index position, so a position past the end
                                    // changes nothing.
                                    MatchesAdapter matchesAdapter = adapter;
                                    if (matchesAdapter.records != null) {
                                        for (int j = 0; j < matchesAdapter.records.size(); j++) {
                                            MatchResponseOut.DataBean.RecordsBean recordsBean = matchesAdapter.records.get(j);
                                            if (j == position && recordsBean != null) {
                                                recordsBean.setTeamAnnounced(true);
                                                matchesAdapter.notifyItemChanged(position);
                                                return;
                                            }
                                        }
                                    } else {
                                        return;
                                    }


                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void loadPlayers(String matchGuid, int position) {
        try {

            PlayersInput input = new PlayersInput();
            input.setMatchGUID(matchGuid);
            input.setParams("MatchType,PlayerRole,PlayerPic,PlayerCountry,PlayerBornPlace,PlayerBattingStyle,PlayerBowlingStyle,MatchType,MatchNo,MatchDateTime,SeriesName,TeamGUID,PlayerBattingStats,PlayerBowlingStats,IsPlaying,PointsData,PlayerSalary,TeamNameShort,TotalPointCredits,SeriesGUID");
            SessionManager.load();
            // Needs a stored session; without one the call throws, is swallowed, and no request is
            // made.
            input.setSessionKey(SessionManager.getSession().getData().getSessionKey());

            MatchPresenter matchPresenter = presenter;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) matchPresenter.fragment.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // players are only requested while a network is available
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                // Replaces any earlier call held in presenter.playersCall.
                matchPresenter.playersCall = matchPresenter.interactor.getPlayers(input, new MatchPlayersListener(matchPresenter, position, matchGuid));
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void showMatch(MatchResponseOut repos) {
        try {
            if (isAdded() && getActivity() != null) {
                if (mRecyclerView != null) {
                    if (repos != null) {
                        if (repos.getData() != null) {
                            List<MatchResponseOut.DataBean.RecordsBean> list = repos.getData().getRecords();
                            if (list != null) {
                                ll_matchItemContainer.setVisibility(View.VISIBLE);
                                // Users arriving without a joined contest do not see the
                                // how-to-play header.
                                if(isContestNotJoined){
                                    rl_header_how.setVisibility(View.GONE);
                                } else {
                                    rl_header_how.setVisibility(View.VISIBLE);
                                }

                                MatchesAdapter matchesAdapter = adapter;
                                try {
                                    // Clearing sits in its own try because records may be null;
                                    // addRecords still runs afterwards.
                                    matchesAdapter.records.clear();
                                    matchesAdapter.notifyDataSetChanged();
                                } catch (Throwable e) {
                                }
                                adapter.addRecords(list);

                                if (bottomSheetDialog.isShowing()) {
                                    bottomSheetDialog.dismiss();
                                }
                            } else {
                                // A null record list shows the empty message for the type. Any
                                // type other than FIXTURE or LIVE gets the results wording.
                                if (type.equalsIgnoreCase("FIXTURE")) {
                                    showTitle("Upcoming matches will be shown here");
                                } else if (type.equalsIgnoreCase("LIVE")) {
                                    showTitle("Matches that are Live, will appear here");
                                } else {
                                    showTitle("Results of matches in which you have participated will appear here");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }


    @Override
    public void showError(String error) {
     // Shows the error text in the prize label, not in the loader.
     tv_fantasy_prize.setText(error);
    }

    @Override
    public void refresh() {
        // Hides the bottom paging loader, the same as hideProgress.
        if (loaderScroller != null) {
            loaderScroller.hide();
        }
    }

    @Override
    public void showProgress() {
        // Shows the bottom paging loader while a page loads.
        if (loaderScroller != null) {
            loaderScroller.show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (loaderScroller != null) {
            // Shows the message in the paging loader, not the full-screen one.
            loaderScroller.error(message);
        }
    }

    @Override
    public void showMatchDetails(MatchResponseOut body) {
        // Appends without clearing, unlike showMatch, and has no null checks on the body.
        adapter.addRecords(body.getData().getRecords());
    }

    @Override
    public void hideProgress() {
        if (loaderScroller != null) {
            loaderScroller.hide();
        }
    }

    @Override
    public void showEmpty() {
        // Hides the full-screen loader and stops the refresh spinner; failures are ignored.
        try {
            if (loader != null) {
                loader.hide();
            }

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void clearError() {
        // Hides the loader but turns the refresh spinner on while a request runs.
        if (loader != null) {
            loader.hide();
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showTitle(String dec) {
        try {
            ll_matchItemContainer.setVisibility(View.VISIBLE);
            rl_header_how.setVisibility(View.GONE);
            loader.setNotFoundImage(getContext().getResources().getDrawable(R.drawable.ic_trophy));
            loader.dataNotFound(dec);

            if (tag == 1) {
                loader.error(dec);
                if (loader.getTryAgainView() != null) {
                    TextView tryAgainView = loader.getTryAgainView();
                    CharSequence label;
                    // the button label is resolved through a reflectively looked-up string accessor
                    try {
                        Object[] args = {R.string.join_contest};
                        label = (CharSequence) ((Class) ClassLoaderHelper.resolve(0, '\0', 3)).getMethod("\u02cb", int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // The inner catch rethrows the underlying cause when there is one. Either
                        // way the outer catch swallows it, so neither the label nor the click
                        // listener is set.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tryAgainView.setText(label);
                    loader.getTryAgainView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Paging is reset before leaving, so the list loads from page 1 when
                            // it is next refreshed.
                            if (scrollListener != null) {
                                scrollListener.currentPage = scrollListener.startingPageIndex;
                                scrollListener.previousTotalItemCount = 0;
                                scrollListener.loading = true;
                            }
                            HomeFantasyActivity.start(getActivity());
                        }
                    });
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return this.isAdded() && getActivity() != null;
    }

    @Override
    public void close() {
        try {
            // Clears the stored session; any failure is ignored.
            SessionManager.load();
            SessionManager.clear();
        } catch (Throwable e) {
        }
    }

    /**
     * Public and shared by every callback; it stays null for tags other than 0 and 1.
     */
    public MatchesAdapter adapter;
    private PositionClickListener.ItemClickCallback itemClickListener = new PositionClickListener.ItemClickCallback() {
        // Acts only for tag 0. For each type it logs an analytics event and then launches a
        // screen, and it finally stores the match's team flags and short names. Completed matches
        // with joined contests open AllJoinedContest; those with "0" open ContestDetail.
        @Override
        public void onItemClick(View view, int position) {
            try {
                MatchResponseOut.DataBean.RecordsBean itemDataBeen = adapter.records.get(position);
                if (tag == 0) {
                    if (itemDataBeen != null) {
                        if (type.equals("FIXTURE")) {
                            try {
                                Bundle bundle = new Bundle();
                                AppContext application = AppContext.getInstance();
                                // The analytics instance is created once and kept in a static
                                // field for later taps.
                                if (AnalyticsLogger.analytics == null) {
                                    AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
                                }
                                // The regex strips characters other than letters, digits and
                                // underscores; "ViewContest" passes through unchanged.
                                AnalyticsLogger.analytics.logEvent("ViewContest".replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                            } catch (Throwable e) {
                            }
                            MatchContestActivity.launch(activity, itemDataBeen.getMatchGUID(), itemDataBeen.getStatus());
                        } else if (type.equals("LIVE")) {
                            try {
                                Bundle bundle = new Bundle();
                                AppContext application = AppContext.getInstance();
                                if (AnalyticsLogger.analytics == null) {
                                    AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
                                }
                                AnalyticsLogger.analytics.logEvent("ViewLiveMatchStatus".replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                            } catch (Throwable e) {
                            }
                            if (itemDataBeen.getJoinedContests().equals("0")) {
                                ContestDetail.launch(activity, itemDataBeen.getMatchGUID(), itemDataBeen.getStatus());
                            } else {
                                ContestDetail.launch(activity, itemDataBeen.getMatchGUID(), itemDataBeen.getStatus());
                            }
                        } else if (type.equals("COMPLETED")) {
                            try {
                                Bundle bundle = new Bundle();
                                AppContext application = AppContext.getInstance();
                                if (AnalyticsLogger.analytics == null) {
                                    AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
                                }
                                AnalyticsLogger.analytics.logEvent("ViewResults".replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                            } catch (Throwable e) {
                            }
                            if (itemDataBeen.getJoinedContests().equals("0")) {
                                ContestDetail.launch(activity, itemDataBeen.getMatchGUID(), itemDataBeen.getStatus());
                            } else {
                                AllJoinedContest.launch(activity, itemDataBeen.getMatchGUID(), itemDataBeen.getStatus());
                            }

                        }
                        // the selected match's team info is kept in static fields looked up by reflection
                        String teamFlagLocal = itemDataBeen.getTeamFlagLocal();
                        ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u02ca\u0971").set(null, teamFlagLocal);
                        // These writes run after the launch call. If any lookup throws, the outer
                        // catch skips the remaining writes.
                        String teamFlagVisitor = itemDataBeen.getTeamFlagVisitor();
                        ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u0971\u141d").set(null, teamFlagVisitor);
                        String teamNameShortLocal = itemDataBeen.getTeamNameShortLocal();
                        ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u141d\u0971").set(null, teamNameShortLocal);
                        String teamNameShortVisitor = itemDataBeen.getTeamNameShortVisitor();
                        ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u0971\u02ce").set(null, teamNameShortVisitor);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Given to the adapter, but a tap does nothing.
     */
    private PositionClickListener.ItemClickCallback secondaryItemListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };


    /**
     * Given to the adapter, but a tap does nothing.
     */
    private PositionClickListener.ItemClickCallback tertiaryItemListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };

    private PositionClickListener.ItemClickCallback quaternaryItemListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {

        }
    };
}
