package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.UI.previewTeam.BottomSheetPreviewFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.Loader;
import com.talvaro.fantasy.base.LoaderScroller;
import com.talvaro.fantasy.beanInput.ContestUserInput;
import com.talvaro.fantasy.beanOutput.ContestUserOutput;

import java.util.ArrayList;
import java.util.List;

import app.core.ContestUserView;
import app.core.ContestUsersLoader;
import app.core.EndlessScrollListener;
import app.core.PlayerModel;
import app.core.PositionClickListener;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import app.core.SpacingItemDecoration;

/**
 * Leaderboard of one contest. Records are requested 10 per page, sorted by UserRank ascending, and
 * appended to the adapter. A tap shows a team in a bottom sheet, depending on statusId.
 */
public class LeaderBoardFragment extends Fragment implements ContestUserView {
    /**
     * in: record list adapter
     * returns: contest leaderboard view from adapter
     */
    public LeaderBoardAdapter adapter;
    /**
     * callback for recycler item
     */
    private PositionClickListener.ItemClickCallback itemClickListener;
    /**
     * callback for recycler secondary item
     */
    private PositionClickListener.ItemClickCallback secondaryClickListener;
    /**
     * callback for recycler tertiary item
     */
    private PositionClickListener.ItemClickCallback tertiaryClickListener;
    /**
     * presenter that loads the contest users
     */
    private ContestUsersLoader presenter;

    /**
     * loader shown while the next page is loading
     **/
    private LoaderScroller loaderScroller;

    /**
     * returns: populate data from playerlist
     */
    String captainName, viceCaptainName;

    /*
     * in: from extra
     * returns: match id
     */
    String matchGUID = "";
    /*
     * in: from extra
     * returns: contest id
     */
    String contestGUID = "";
    /*
     * in: from extra
     * returns: status id(Pending/Running/Completed)
     */
    String statusId = "";
    private String placeholder = "";
    /*
     * in: default
     * returns: record list for team player
     */
    private List<ContestUserOutput.DataBean.RecordsBean> records = new ArrayList<>();
    /*
     * in: default
     * returns: recycler view for leaderboard player
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * endless scroll
     **/
    EndlessScrollListener scrollListener;
    /**
     * swipe to refresh layout
     */
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * layout manager for recycler view
     */
    private LinearLayoutManager layoutManager;
    /**
     * loader shown while the first page is loading
     */
    private Loader loader;
    /**
     * root class view for findviewbyId
     */
    private View rootView;
    // time of the last handled item click
    private long lastClickTime;
    /**
     * returns: binding annotation library for findViewById
     */
    private Unbinder unbinder;

    /**
     * @param savedInstanceState in; saved instance state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @param inflater           in: layout inflater
     * @param container          in: view group container
     * @param savedInstanceState in: saved instance state
     * @return returns: fragment view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.liderboard_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The ids are read only when an activity is attached; otherwise they keep their ""
        // defaults. Bundle.getString returns null for a missing key, which replaces the empty
        // default.
        if (getArguments() != null) {
            if (getActivity() != null) {
                matchGUID = getArguments().getString("MatchGUID");
                contestGUID = getArguments().getString("ContestGUID");
                statusId = getArguments().getString("StatusID");
            }
        }
        // Any failure during setup is swallowed, so the inflated view is returned even if setup
        // stopped part way.
        try {
            //initialize data.
            captainName = "";
            viceCaptainName = "";
            //initialize
            loader = new Loader(rootView);
            loaderScroller = new LoaderScroller(rootView);
            //provide divider in list
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(getActivity(), R.dimen.item_offset_1px);
            mRecyclerView.addItemDecoration(spacingItemDecoration);
            mRecyclerView.setNestedScrollingEnabled(true);
            layoutManager = new LinearLayoutManager(null);
            mRecyclerView.setLayoutManager(layoutManager);
            // The try-again view restarts paging from the first page.
            if (loader.getTryAgainView() != null) {
                loader.getTryAgainView().setOnClickListener(new TryAgainClickListener(this));
            }
            // loads the next page when the list is scrolled to its end
            scrollListener = new RecordsScrollListener(this, layoutManager);
            // Adds the scroll listener to RecyclerView
            mRecyclerView.addOnScrollListener(scrollListener);
            //reset values
            scrollListener.currentPage = scrollListener.startingPageIndex;
            // Paging must be reset before the first request so the scroll listener counts from the
            // first page with no earlier total.
            scrollListener.previousTotal = 0;
            scrollListener.loading = true;
            //initialize a presenter for mvp
            presenter = new ContestUsersLoader(this, new UserInteractor());
            //reset values
            scrollListener.currentPage = scrollListener.startingPageIndex;
            // This repeats the reset above and leaves the state unchanged.
            scrollListener.previousTotal = 0;
            scrollListener.loading = true;
            //set recycler view adapter
            adapter = new LeaderBoardAdapter(getActivity(), records, statusId, itemClickListener, secondaryClickListener, tertiaryClickListener);
            // The adapter must be set before the first request so arriving records have somewhere
            // to be appended. The listeners passed to it were built in the constructor and are
            // never null here.
            mRecyclerView.setAdapter(adapter);
            //request for records
            requestRecords(contestGUID, matchGUID, "UserTeamName,TotalPoints,UserWinningAmount,FirstName,Username,UserGUID,UserTeamPlayers,UserTeamID,UserRank,ProfilePic,PlayerCountry", "UserRank", 1);
            //swipe layout
            swipeRefreshLayout.setOnRefreshListener(new RecordsRefreshListener(this));
            // Configure the refreshing colors
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark,
                    R.color.colorPrimary,
                    R.color.secondary_tab_color);
        } catch (Throwable t) {
        }
        return rootView;
    }

    /**
     * @param view               in: created view
     * @param savedInstanceState in: saved instance state
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * destroy view and release resources
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Unbinding sets mRecyclerView and swipeRefreshLayout to null. Presenter callbacks
            // that arrive after this rely on their own null checks.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * returns: used for listener in recycler
     */
    public LeaderBoardFragment() {
        // The listeners are built here so they already exist when onCreateView hands them to the
        // adapter.
        this.itemClickListener = new PositionClickListener.ItemClickCallback() {
            @Override
            /**
             * listener for recycler view item click
             * in; view and position
             */
            public void onItemClick(View view, int position) {
                try {
                    // Taps within 2000 ms of the last handled tap are ignored. With taps at 0,
                    // 1500 and 2100 ms, the first and third are handled. Because lastClickTime
                    // starts at 0, the first tap always passes.
                    if ((System.currentTimeMillis() - lastClickTime) > 2000L) {
                        lastClickTime = System.currentTimeMillis();
                        // Nothing happens when the adapter has no list or the entry is null.
                        ContestUserOutput.DataBean.RecordsBean records = adapter.records == null ? null : adapter.records.get(position);
                        if (records != null) {
                            // "Completed" and "Running" always show the tapped team. "Pending"
                            // shows only the signed-in user's own team. Any other status does
                            // nothing.
                            switch (statusId) {
                                case "Completed":
                                    //display bottom Sheet to show data of user team player
                                    List<PlayerModel> players = buildPlayers(records.getUserTeamPlayers());
                                    //call bottomSheetDialog fragment with player data
                                    displayData(players, records.getUserTeamName(), records.getTotalPoints());
                                    break;
                                case "Running":
                                    //display sheet to display running data of user team player
                                    List<PlayerModel> playerModels = buildPlayers(records.getUserTeamPlayers());
                                    //call bottomSheetDialog fragment with player data
                                    displayData(playerModels, records.getUserTeamName(), records.getTotalPoints());
                                    break;
                                case "Pending":
                                    SessionManager.init();
                                    // The signed-in user's GUID is compared with the tapped
                                    // record's GUID. Other users' teams before the start get a
                                    // message instead.
                                    if (SessionManager.getInstance().getData().getUserGUID().equals(adapter.records == null ? "" : adapter.records.get(position).getUserGUID())) {
                                        //the user's own team can be previewed before the match starts
                                        List<PlayerModel> ownPlayers = buildPlayers(records.getUserTeamPlayers());
                                        displayData(ownPlayers, records.getUserTeamName(), records.getTotalPoints());
                                    } else {
                                        Object message;
                                        try {
                                            // The result of this call is passed as the message
                                            // argument to the second reflective call below.
                                            message = ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class)
                                                    .invoke(null, R.string.please_wait_match_not_started_yed);
                                        } catch (Throwable t) {
                                            // The cause is rethrown so the underlying failure
                                            // surfaces rather than the reflective invocation
                                            // wrapper. If there is no cause, the throwable itself
                                            // is rethrown.
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        FragmentActivity activity = getActivity();
                                        try {
                                            ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                                                    .getMethod("\u02cf", Context.class, String.class)
                                                    .invoke(null, activity, message);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // onItemClick cannot declare checked exceptions, so the throwable is rethrown
                    // unchecked instead of being wrapped.
                    throw sneakyThrow(t);
                }
            }

            /**
             * rethrows the given throwable without wrapping it
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased and never checked at run time, so the original throwable
                // propagates unchanged.
                throw (T) thrown;
            }
        };

        /**
         * listener for selected positon from recycler
         * in: view and position
         */
        this.secondaryClickListener = new PositionClickListener.ItemClickCallback() {
            @Override
            /**
             * listener for recycler view item click
             * in; view and position
             */
            public void onItemClick(View view, int position) {
            }
        };

        this.tertiaryClickListener = new PositionClickListener.ItemClickCallback() {
            @Override
            /**
             * listener for recycler view item click
             * in; view and position
             */
            public void onItemClick(View view, int position) {
            }
        };

    }

    /**
     * in: players, team name and total points of a record
     * returns: shows the team in a bottom sheet
     */
    private void displayData(List<PlayerModel> players, String teamName, String totalPoints) {
        // The sheet is shown first and pointsLabel is assigned afterwards on the same instance.
        // Any failure is swallowed, which can leave the sheet shown without a label, or not shown
        // at all.
        try {
            //display bottom Sheet to show data of user team player
            BottomSheetPreviewFragment mBottomSheetDialogFragment = new BottomSheetPreviewFragment();
            mBottomSheetDialogFragment.playerSource = new TeamPreviewSource(this, teamName, totalPoints, players);
            //call bottomSheetDialog fragment with player data
            mBottomSheetDialogFragment.show(getChildFragmentManager(), mBottomSheetDialogFragment.getTag());
            String pointsLabel;
            try {
                pointsLabel = (String) ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, R.string.pts);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            mBottomSheetDialogFragment.pointsLabel = pointsLabel;
        } catch (Throwable throwable) {
        }
    }

    /**
     * @param userTeamPlayers contains user team player
     * @return list of playerModel
     */
    private List<PlayerModel> buildPlayers(List<ContestUserOutput.DataBean.RecordsBean.UserTeamPlayersBean> userTeamPlayers) {
        // This also overwrites captainName and viceCaptainName on the fragment, and the sheet's
        // player source reads them from there. A null list gives an empty result.
        List<PlayerModel> list = new ArrayList<>();
        if (userTeamPlayers != null) {
            for (int i = 0; i < userTeamPlayers.size(); i++) {
                // Each player is built in its own try, so a failing entry is skipped and the
                // others are still built. Null entries are skipped too.
                try {
                    ContestUserOutput.DataBean.RecordsBean.UserTeamPlayersBean data = userTeamPlayers.get(i);
                    if (data != null) {
                        PlayerModel player = new PlayerModel();
                        //copy the values of the record into the player model
                        player.guid = data.getPlayerGUID();
                        player.name = data.getPlayerName();
                        player.role = data.getPlayerRole();
                        player.pic = data.getPlayerPic();
                        player.points = data.getPoints();
                        // Position matching ignores case, so "captain" also counts.
                        if (!TextUtils.isEmpty(data.getPlayerPosition()) && data.getPlayerPosition().equalsIgnoreCase("Captain")) {
                            captainName = data.getPlayerName();
                        }
                        if (!TextUtils.isEmpty(data.getPlayerPosition()) && data.getPlayerPosition().equalsIgnoreCase("ViceCaptain")) {
                            viceCaptainName = data.getPlayerName();
                        }
                        player.credits = data.getPlayerSalary();
                        player.totalPoints = data.getTotalPointCredits();
                        player.bowlingStyle = data.getPlayerBowlingStyle();
                        player.battingStyle = data.getPlayerBattingStyle();
                        // Every player gets the first entry's TeamGUID. If that entry is null, the
                        // exception drops the current player.
                        player.localTeamName = userTeamPlayers.get(0).getTeamGUID();
                        player.teamGuid = data.getTeamGUID();
                        player.seriesGuid = data.getSeriesGUID();
                        player.country = data.getPlayerCountry();
                        player.position = data.getPlayerPosition();
                        //add to list for display
                        list.add(player);
                    }
                } catch (Throwable e) {
                }
            }
        }
        return list;//return record list
    }

    /**
     * request record for scroller and scroll listener.
     *
     * @param contestGUID contest guid
     * @param matchGUID   current match
     * @param params      fields requested for each record
     * @param orderBy     sorted by
     * @param pageNo      page to load
     */
    public final void requestRecords(String contestGUID, String matchGUID, String params, String orderBy, int pageNo) {
        // Pages hold 10 records in ascending order, starting at page 1. For example, page 3 covers
        // positions 21 to 30. A failure, such as missing session data, is swallowed and no request
        // is sent.
        try {
            ContestUserInput contestInput = new ContestUserInput();
            SessionManager.init();
            contestInput.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            contestInput.setContestGUID(contestGUID);
            contestInput.setMatchGUID(matchGUID);
            contestInput.setParams(params);
            contestInput.setSequence("ASC");
            contestInput.setOrderBy(orderBy);
            contestInput.setPageNo(pageNo);
            contestInput.setPageSize(10);
            presenter.loadContestUsers(contestInput);
        } catch (Throwable e) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    /**
     * @inheritDoc
     * */
    public void onResume() {
        super.onResume();
    }

    @Override
    /**
     * @inheritDoc
     * */
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    /**
     * @param message string type message
     */
    @Override
    public void showToast(String message) {
        // The error is shown in the full-page loader and the list is hidden.
        try {
            if (loader != null && mRecyclerView != null) {
                loader.error(message);
                mRecyclerView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * @param contestUserOutput object class
     */
    @Override
    public void showContestUsers(ContestUserOutput contestUserOutput) {
        // Records are appended only while the fragment is attached; otherwise the page is dropped.
        if (adapter != null && isActive() && mRecyclerView != null) {
            adapter.appendRecords(contestUserOutput.getData().getRecords());
        }
    }

    /**
     * hide endless scroll
     */
    @Override
    public void hideLoading() {
        if (loaderScroller != null) {
            loaderScroller.hide();
        }
    }

    /**
     * display endless scroll
     */
    @Override
    public void showLoading() {
        // Showing the page loader also makes the list visible again, in case an earlier error hid
        // it.
        if (loaderScroller != null && mRecyclerView != null) {
            loaderScroller.show();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param message error message
     */
    @Override
    public void showWarning(String message) {
        // An error from the page loader hides the list, in the same way as showToast.
        if (loaderScroller != null && mRecyclerView != null) {
            loaderScroller.error(message);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * @param contestUserOutput object class
     *                          for contest data
     */
    @Override
    public void showContestUser(ContestUserOutput contestUserOutput) {
        // Unlike showContestUsers, this appends without checking that the fragment is attached.
        if (adapter != null) {
            adapter.appendRecords(contestUserOutput.getData().getRecords());
        }
    }

    /**
     * hide endless scroll
     */
    @Override
    public void showEmptyState() {
        // Only the page loader is hidden; the list and the full-page loader are left as they are.
        if (loaderScroller != null) {
            loaderScroller.hide();
        }
    }

    /**
     * destroy view and release resources
     */
    @Override
    public void onDestroy() {
        // The presenter's call is cancelled unless it was already cancelled.
        if (presenter != null) {
            if (presenter.request != null && !presenter.request.isCanceled()) {
                presenter.request.cancel();
            }
        }
        super.onDestroy();

    }

    /**
     * hide the loader and stop refreshing
     */
    @Override
    public void onRetry() {
        // This hides the full-page loader and stops the swipe spinner. Failures are swallowed.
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

    /**
     * start the loader and show refreshing
     */
    @Override
    public void showRetry() {
        // This starts the full-page loader and the swipe spinner, and shows the list.
        if (loader != null) {
            loader.start();
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }

    }

    /**
     * @param message string type data
     */
    @Override
    public void showMessage(String message) {
        try {
            // A not-found image is set before the message so the empty state shows both.
            if (loader != null) {
                loader.setNotFoundImage(getContext().getResources().getDrawable(R.drawable.ic_gallery));
                loader.dataNotFound(message);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * @return return activity is active or not
     */
    @Override
    public boolean isActive() {
        // The fragment counts as active only when it is added and has an activity.
        return isAdded() && getActivity() != null;
    }
}
