/*
 * Lets the user choose a captain and a vice-captain from an already selected set of players, then
 * saves the team as a new one or as an edit of an existing one. init reads the session and intent
 * extras, turns the "data" JSON into playerData, and builds CreateCaptainAdapter with three click
 * callbacks. The captain and vice-captain callbacks rewrite the records' position strings,
 * broadcast the chosen GUID to receivers listening on CreateTeamFragment's action, and refresh the
 * Next button. saveTeam builds a CreateTeamInput from the adapter's filtered players and sends it
 * through the LoginPresenter's interactor, keeping the pending call in presenter.loginCall so a
 * later save or onDestroy can cancel it. The activity is passed to the presenter as its view, and
 * a successful save can move on to JoinContestActivity, whose RESULT_OK closes this screen as
 * well.
 */
package com.talvaro.fantasy.UI.createCaption;

import android.content.Context;
import android.content.Intent;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.UI.createTeam.CreateTeamFragment;
import com.talvaro.fantasy.UI.joinContest.JoinContestActivity;
import com.talvaro.fantasy.UI.matchContest.MatchContestActivity;
import com.talvaro.fantasy.UI.player.PlayerActivity;
import com.talvaro.fantasy.UI.previewTeam.BottomSheetPreviewFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.beanInput.CreateTeamInput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.core.AppUtils;
import app.core.AnalyticsLogger;
import app.core.ClassLoaderHelper;
import app.core.LoadingDialog;
import app.core.LoginPresenter;
import app.core.AddTeamResponseListener;
import app.core.EditTeamResponseListener;
import app.core.LoginView;
import app.core.MatchDetailLoaderView;
import app.core.PlayerListSource;
import app.core.PlayerModel;
import app.core.PositionClickListener;
import app.core.SessionManager;

public class CreateCaptainActivity extends BaseActivity implements LoginView,
        MatchDetailLoaderView {
    /**
     * Holds the records list that all three click callbacks and updateNextButton read. It stays
     * null when the intent carried no "data" extra, and every use of it sits inside a try block,
     * so that case leaves the screen inert rather than crashing.
     */
    public CreateCaptainAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_frag)
    RelativeLayout relativeLayoutMain;
    @BindView(R.id.ctv_next)
    Button customTextViewNext;
    /**
     * Parsed from the "data" extra in init; teamPreview rebuilds its player list from these
     * records.
     */
    private PlayersOutput.DataBean playerData;
    private String seriesId = "";
    private String teamShortName;
    private LinearLayoutManager layoutManager;
    private String visitorTeamId = "";
    private String localTeamId = "";
    /**
     * An empty value makes saveTeam create a new team; any other value is sent as the GUID of the
     * team to edit. onLoginSuccess overwrites it with the GUID returned by the server.
     */
    private String teamId = "";
    /**
     * onLoginSuccess skips all of its work when this is "0", and opens JoinContestActivity only
     * when it is non-empty.
     */
    private String contestId = "";
    private String chip = "";
    private String joiningAmount = "";
    private String userInviteCode = "";
    private String need = "";
    private String teamName = "";
    private LoadingDialog loadingDialog;
    /**
     * Created in init with this activity as its view. saveTeam reads and replaces
     * presenter.loginCall, and onDestroy cancels it, so one request at most is tracked at a time.
     */
    private LoginPresenter presenter;
    /**
     * Clears every record marked "Captain" back to "Player" before marking the clicked row, so one
     * captain at most remains. Example: positions [Captain, Player, ViceCaptain] and a click on
     * index 2 give [Player, Player, Captain], leaving no vice-captain until one is picked again.
     */
    private PositionClickListener.ItemClickCallback captainListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
            try {
                // Kept separate from the outer try so that a failure while relabelling rows still
                // lets the broadcast and the button refresh run.
                try {
                    if (adapter.records != null) {
                        for (int i = 0; i < adapter.records.size(); i++) {
                            // A record whose position is null throws here; the inner catch then
                            // leaves the rows relabelled so far as they are and skips
                            // notifyDataSetChanged.
                            if (adapter.records.get(i).getPosition().equals("Captain")) {
                                adapter.records.get(i).setPosition("Player");
                            }
                        }
                        adapter.records.get(position).setPosition("Captain");
                        adapter.notifyDataSetChanged();
                    }
                } catch (Throwable th) {
                    // ignore
                }
                // The action string is CreateTeamFragment's simple class name, so only receivers
                // registered under that action get the KEY/VALUE pair with the new captain's GUID.
                Intent intent = new Intent(CreateTeamFragment.class
                        .getSimpleName());
                intent.putExtra("KEY", "updateCaptain");
                intent.putExtra("VALUE",
                        adapter.records.get(position).getPlayerGUID());
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(intent);
                // Re-evaluated after every change, because picking a captain can complete or break
                // the captain/vice-captain pair that enables Next.
                updateNextButton();
            } catch (Throwable th) {
                // ignore
            }
        }
    };
    /**
     * Same steps as the captain callback, applied to "ViceCaptain". Choosing the current captain
     * as vice-captain relabels that row, so the team then has no captain.
     */
    private PositionClickListener.ItemClickCallback viceCaptainListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
            try {
                try {
                    if (adapter.records != null) {
                        for (int i = 0; i < adapter.records.size(); i++) {
                            if (adapter.records.get(i).getPosition().equals("ViceCaptain")) {
                                adapter.records.get(i).setPosition("Player");
                            }
                        }
                        adapter.records.get(position).setPosition("ViceCaptain");
                        adapter.notifyDataSetChanged();
                    }
                } catch (Throwable th) {
                    // ignore
                }
                // Sends "updateViceCaptain" with the player's GUID on the same action used for
                // captain changes.
                Intent intent = new Intent(CreateTeamFragment.class
                        .getSimpleName());
                intent.putExtra("KEY", "updateViceCaptain");
                intent.putExtra("VALUE",
                        adapter.records.get(position).getPlayerGUID());
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(intent);
                updateNextButton();
            } catch (Throwable th) {
                // ignore
            }
        }
    };
    /**
     * Opens the player detail screen for the tapped record, passing the record, the value 1 and
     * the current matchId.
     */
    private PositionClickListener.ItemClickCallback playerClickListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public void onItemClick(View view, int position) {
            if (adapter.records.get(position) != null)
                PlayerActivity.start(getContext(), adapter.records.get(position), 1,
                        matchId);
        }
    };
    /**
     * Filled in init only when SessionManager has user data; saveTeam reads the session key afresh
     * instead of using this copy.
     */
    private String sessionKey = "";
    private String userId = "";
    /**
     * Set from the "matchId" extra; it becomes the match GUID of the saved team and is forwarded
     * to the player and contest screens.
     */
    String matchId = "";

    @OnClick(R.id.iv_back)
    public void close(View view) {
        finish();
    }

    /**
     * Checks connectivity, then creates or edits the team depending on teamId. Offline, it only
     * shows a toast. Throwables from the outer block are rethrown unchanged through sneakyThrow,
     * while failures inside either branch are swallowed.
     */
    @OnClick(R.id.ctv_next)
    public void saveTeam(View view) {
        try {
            final ConnectivityManager connMgr = (ConnectivityManager) AppContext
                    .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null
                    && networkInfo.isConnectedOrConnecting();
            if (isConnected) {
                // A null result from filterPlayers means nothing is sent and no message is shown.
                List<PlayersOutput.DataBean.RecordsBean> records = adapter
                        .filterPlayers();
                if (records != null) {
                    // No team GUID means a new team: the request carries only match, session, type
                    // and players, and an analytics event follows.
                    if (teamId.equals("")) {
                        try {
                            List<CreateTeamInput.UserTeamPlayersBean> players = new ArrayList<>();
                            CreateTeamInput.UserTeamPlayersBean userTeamPlayersBean;
                            // Each non-null record becomes a GUID plus position pair. Example:
                            // eleven records with one null entry send ten players.
                            for (int i = 0; i < records.size(); i++) {
                                PlayersOutput.DataBean.RecordsBean recordsBean = records
                                        .get(i);
                                if (recordsBean != null) {
                                    userTeamPlayersBean = new CreateTeamInput.UserTeamPlayersBean();
                                    userTeamPlayersBean.setPlayerGUID(records
                                            .get(i).getPlayerGUID());
                                    userTeamPlayersBean.setPlayerPosition(records
                                            .get(i).getPosition());
                                    players.add(userTeamPlayersBean);
                                    records.get(i).getPosition();
                                }
                            }

                            CreateTeamInput createTeamInput = new CreateTeamInput();
                            createTeamInput.setMatchGUID(matchId);
                            // The returned instance is unused; getUserData is called statically.
                            // If it returns null, the chained call throws, the branch's catch
                            // swallows it, and no request is sent.
                            SessionManager.getInstance();
                            createTeamInput.setSessionKey(SessionManager.getUserData()
                                    .getData().getSessionKey());
                            createTeamInput.setUserTeamType("Normal");
                            createTeamInput.setUserTeamPlayers(players);
                            // Cancel a request that is still running before sending a new one
                            if (presenter.loginCall != null && !presenter.loginCall.isCanceled()) {
                                presenter.loginCall.cancel();
                            }
                            // Connectivity is checked again just before sending, since the state
                            // can change between the first check and this point.
                            NetworkInfo currentNetworkInfo = ((ConnectivityManager) AppContext
                                    .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                                    .getActiveNetworkInfo();
                            if (currentNetworkInfo == null
                                    || !currentNetworkInfo.isConnectedOrConnecting()) {
                                // Offline at this point, the error goes to the view through
                                // onLoginError rather than as a toast.
                                presenter.view.hideProgress();
                                String networkError;
                                try {
                                    // Passes the network_error resource id to a static method
                                    // reached by reflection on the class from ClassLoaderHelper,
                                    // and casts its result to String for display.
                                    networkError = (String) ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                                            .getMethod("\u02cb", int.class)
                                            .invoke(null, new Object[]{R.string.network_error});
                                } catch (Throwable th) {
                                    // Reflection wraps exceptions thrown by the invoked method, so
                                    // the cause is rethrown when present and callers see the
                                    // original exception.
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                presenter.view.onLoginError(networkError);
                            } else {
                                try {
                                    presenter.view.showProgress();
                                    // The call is stored so that the next save or onDestroy can
                                    // cancel it while it is still running.
                                    presenter.loginCall = presenter.userInteractor.addUserTeam(
                                            createTeamInput, new AddTeamResponseListener(presenter));
                                } catch (Throwable th) {
                                    // ignore
                                }
                            }
                            // This runs after both branches, so the event is logged even when the
                            // second connectivity check failed and nothing was sent.
                            Bundle parameterBundle = new Bundle();
                            AppContext appContext = AppContext.getInstance();
                            // The shared FirebaseAnalytics instance is created on first use and
                            // then reused.
                            if (AnalyticsLogger.analytics == null) {
                                AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(appContext);
                            }
                            AnalyticsLogger.analytics.logEvent(
                                    "Team_created".replaceAll("[^A-Za-z0-9_]+", ""), parameterBundle);
                        } catch (Throwable th) {
                            // ignore
                        }

                    } else {
                        // Edit path: same player list and input as the create path, plus the
                        // existing team GUID and name. It logs no analytics event.
                        try {
                            List<CreateTeamInput.UserTeamPlayersBean> players = new ArrayList<>();
                            CreateTeamInput.UserTeamPlayersBean userTeamPlayersBean;
                            for (int i = 0; i < records.size(); i++) {
                                PlayersOutput.DataBean.RecordsBean recordsBean = records
                                        .get(i);
                                if (recordsBean != null) {
                                    userTeamPlayersBean = new CreateTeamInput.UserTeamPlayersBean();
                                    userTeamPlayersBean.setPlayerGUID(records
                                            .get(i).getPlayerGUID());
                                    userTeamPlayersBean.setPlayerPosition(records
                                            .get(i).getPosition());
                                    players.add(userTeamPlayersBean);
                                    records.get(i).getPosition();
                                }
                            }

                            CreateTeamInput createTeamInput = new CreateTeamInput();
                            createTeamInput.setMatchGUID(matchId);
                            SessionManager.getInstance();
                            createTeamInput.setSessionKey(SessionManager.getUserData()
                                    .getData().getSessionKey());
                            createTeamInput.setUserTeamType("Normal");
                            createTeamInput.setUserTeamPlayers(players);
                            // These two fields let the server tell an edit from a create; the name
                            // is the "teamName" extra, which is empty when absent.
                            createTeamInput.setUserTeamGUID(teamId);
                            createTeamInput.setUserTeamName(teamName);
                            if (presenter.loginCall != null && !presenter.loginCall.isCanceled()) {
                                presenter.loginCall.cancel();
                            }
                            NetworkInfo currentNetworkInfo = ((ConnectivityManager) AppContext
                                    .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                                    .getActiveNetworkInfo();
                            if (currentNetworkInfo == null
                                    || !currentNetworkInfo.isConnectedOrConnecting()) {
                                presenter.view.hideProgress();
                                String networkError;
                                try {
                                    networkError = (String) ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                                            .getMethod("\u02cb", int.class)
                                            .invoke(null, new Object[]{R.string.network_error});
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                presenter.view.onLoginError(networkError);
                            } else {
                                presenter.view.showProgress();
                                // This call is not wrapped in its own try, so an exception here is
                                // swallowed by the branch's catch after showProgress has already
                                // run.
                                presenter.loginCall = presenter.userInteractor.editUserTeam(
                                        createTeamInput, new EditTeamResponseListener(presenter));
                            }
                        } catch (Throwable th) {
                            // ignore
                        }

                    }
                }

            } else {
                String networkError;
                try {
                    networkError = (String) ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                            .getMethod("\u02cb", int.class)
                            .invoke(null, new Object[]{R.string.network_error});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Unlike the offline path inside the branches, this path shows a toast and leaves
                // the presenter's view untouched.
                AppUtils.showToast(networkError);
            }
        } catch (Throwable th) {
            // sneakyThrow always throws; the surrounding throw only tells the compiler that the
            // method ends here.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Cancels any add or edit request still pending so it does not keep running after the screen
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            if (presenter.loginCall != null && !presenter.loginCall.isCanceled()) {
                presenter.loginCall.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_captain_view;
    }

    /**
     * Shows the selected players in a bottom sheet, using the captain and vice-captain names as
     * the sheet's name and code. Offline, it shows the network toast instead.
     */
    @OnClick(R.id.ctv_team_preview)
    public void teamPreview(View view) {
        try {
            final ConnectivityManager connMgr = (ConnectivityManager) AppContext
                    .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null
                    && networkInfo.isConnectedOrConnecting();
            if (isConnected) {
                // When playerData is null, the resulting exception is outside the inner try and is
                // rethrown through sneakyThrow.
                final List<PlayerModel> players = buildPlayerList(playerData
                        .getRecords());
                try {
                    BottomSheetPreviewFragment bottomSheetPreviewFragment = new BottomSheetPreviewFragment();
                    // The anonymous source captures the prepared list. Its id is fixed at 0, and
                    // its name and code fields carry the captain and vice-captain names.
                    bottomSheetPreviewFragment.playerListSource = new PlayerListSource() {

                        @Override
                        public List<PlayerModel> getPlayers() {
                            return players;
                        }

                        @Override
                        public int getTeamId() {
                            return 0;
                        }

                        @Override
                        public String getTeamName() {
                            // Prefers the adapter's name. Example: with adapter.captainName empty,
                            // the captainName field set by buildPlayerList is returned.
                            return !TextUtils
                                    .isEmpty(adapter.captainName) ? adapter.captainName
                                    : captainName;
                        }

                        @Override
                        public String getTeamCode() {
                            return !TextUtils
                                    .isEmpty(adapter.viceCaptainName) ? adapter.viceCaptainName
                                    : viceCaptainName;
                        }

                    };

                    // The label is assigned after show is called, on the same fragment object, so
                    // it has to be a field the fragment reads later rather than a constructor
                    // argument.
                    bottomSheetPreviewFragment
                            .show(getSupportFragmentManager(),
                                    bottomSheetPreviewFragment.getTag());
                    String pointsLabel;
                    try {
                        // Same reflective call as for the network error, here with the pts
                        // resource id; its String result becomes the sheet's points label.
                        pointsLabel = (String) ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                                .getMethod("\u02cb", int.class)
                                .invoke(null, new Object[]{R.string.pts});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    bottomSheetPreviewFragment.pointsLabel = pointsLabel;
                } catch (Throwable ignore) {

                }
            } else {
                String networkError;
                try {
                    networkError = (String) ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                            .getMethod("\u02cb", int.class)
                            .invoke(null, new Object[]{R.string.network_error});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                AppUtils.showToast(networkError);
            }

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

    }

    /**
     * Reset and filled by every buildPlayerList call; the preview falls back to them when the
     * adapter's names are empty.
     */
    String captainName;
    String viceCaptainName;

    /**
     * Converts the selected records into PlayerModel objects and records the captain and
     * vice-captain names on the way. Exceptions from the reflective call are rethrown unchanged.
     */
    private List<PlayerModel> buildPlayerList(
            List<PlayersOutput.DataBean.RecordsBean> players) {
        try {
            // Passes the list to a static method reached by reflection; its return value is not
            // used.
            try {
                ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                        .getMethod("\u0971", Object.class)
                        .invoke(null, new Object[]{players});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Cleared first so that names from an earlier preview never survive when no record is
            // marked any more.
            captainName = "";
            viceCaptainName = "";
            List<PlayerModel> sub11Players = new ArrayList<>();
            if (players != null) {
                for (int i = 0; i < players.size(); i++) {
                    try {
                        PlayersOutput.DataBean.RecordsBean playerData = players.get(i);
                        // Only non-null, selected records are included. An exception while
                        // building one player skips only that player.
                        if (playerData != null && playerData.isSelected()) {
                            PlayerModel player = new PlayerModel();
                            player.guid = playerData.getPlayerGUID();
                            player.name = playerData.getPlayerName();
                            player.role = playerData.getPlayerRole();
                            // Matching ignores case, so "captain" also counts. If several records
                            // match, the last one in list order wins.
                            if (!TextUtils.isEmpty(playerData.getPosition())
                                    && playerData.getPosition().equalsIgnoreCase(
                                    "Captain"))
                                captainName = playerData.getPlayerName();
                            if (!TextUtils.isEmpty(playerData.getPosition())
                                    && playerData.getPosition().equalsIgnoreCase(
                                    "ViceCaptain"))
                                viceCaptainName = playerData.getPlayerName();
                            player.pic = playerData.getPlayerPic();
                            // points comes from the salary getter and credits from the
                            // point-credits getter turned into text, exactly as mapped here.
                            player.points = playerData.getPlayerSalary();
                            player.credits = String.valueOf(playerData
                                    .getPointCredits());
                            player.country = playerData.getPlayerCountry();
                            player.battingStyle = playerData.getPlayerBattingStyle();
                            player.bowlingStyle = playerData.getPlayerBowlingStyle();
                            player.teamGuid = playerData.getTeamGUID();
                            player.playing = playerData.getIsPlaying();
                            player.teamNameShort = playerData.getTeamNameShort();
                            // Every player gets the team GUID of the list's first record, whether
                            // or not that record is selected.
                            player.localTeamName = players.get(0).getTeamGUID();
                            sub11Players.add(player);
                        }
                    } catch (Throwable ignore) {

                    }

                }
            }
            // An empty list is returned when players is null or nothing is selected.
            return sub11Players;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the session and intent extras, then wires the list, the presenter, the background and
     * the Next button. Any failure is swallowed, which leaves the remaining steps undone.
     */
    @Override
    public void init() {
        try {
            SessionManager.getInstance();
            // Without user data the session fields keep their empty defaults.
            if (SessionManager.getUserData() != null) {
                SessionManager.getInstance();
                sessionKey = SessionManager.getUserData().getData().getSessionKey();
                SessionManager.getInstance();
                userId = SessionManager.getUserData().getData().getUserID();
            }
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Each field changes only when its key is present, so absent extras keep the
                // defaults declared above.
                if (bundle.containsKey("seriesId"))
                    this.seriesId = bundle.getString("seriesId");
                if (bundle.containsKey("teamShortName"))
                    this.teamShortName = bundle.getString("teamShortName");
                if (bundle.containsKey("matchId"))
                    this.matchId = bundle.getString("matchId");
                if (bundle.containsKey("visitorteamId"))
                    this.visitorTeamId = bundle.getString("visitorteamId");
                if (bundle.containsKey("localteamId"))
                    this.localTeamId = bundle.getString("localteamId");
                if (bundle.containsKey("teamId"))
                    this.teamId = bundle.getString("teamId");
                // The JSON is parsed with Gson into the player data bean, and its records go
                // through the same reflective call used in buildPlayerList.
                if (bundle.containsKey("data")) {
                    String json = bundle.getString("data");
                    Gson gson = new Gson();
                    playerData = gson.fromJson(json,
                            PlayersOutput.DataBean.class);
                    List<PlayersOutput.DataBean.RecordsBean> records = playerData
                            .getRecords();
                    try {
                        ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                                .getMethod("\u0971", Object.class)
                                .invoke(null, new Object[]{records});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }

                if (bundle.containsKey("contestId"))
                    this.contestId = bundle.getString("contestId");
                if (bundle.containsKey("joiningAmount"))
                    this.joiningAmount = bundle.getString("joiningAmount");
                if (bundle.containsKey("chip"))
                    this.chip = bundle.getString("chip");
                if (bundle.containsKey("userInviteCode"))
                    this.userInviteCode = bundle.getString("userInviteCode");
                if (bundle.containsKey("NEED"))
                    this.need = bundle.getString("NEED");
                if (bundle.containsKey("teamName"))
                    this.teamName = bundle.getString("teamName");
            }

            mRecyclerView.setNestedScrollingEnabled(true);
            layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            // Created before the adapter so that saveTeam always finds a presenter once init has
            // got this far.
            presenter = new LoginPresenter(this, new UserInteractor());

            // With no player data no adapter is set; updateNextButton then throws on the null
            // adapter, and its catch leaves the button in its layout state.
            if (playerData != null) {
                adapter = new CreateCaptainAdapter(this, playerData
                        .getRecords(), captainListener, viceCaptainListener,
                        playerClickListener, teamShortName);
                mRecyclerView.setAdapter(adapter);
            }
            AppUtils.loadBackground(relativeLayoutMain, getResources().getDrawable(
                    R.drawable.cric_contest));
            // Sets the button's starting state from the captains the loaded records already carry.
            updateNextButton();
        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * Enables Next with green styling when the adapter reports its captains are set, and otherwise
     * disables it with grey styling; exceptions, including a null adapter, leave the button
     * unchanged.
     */
    private void updateNextButton() {
        try {
            if (adapter.hasCaptains()) {
                customTextViewNext
                        .setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.green_rounded_btn_bg));
                customTextViewNext.setTextColor(Color.WHITE);
                customTextViewNext.setEnabled(true);
            } else {
                customTextViewNext.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.gray_rounded_btn_bg_line));
                customTextViewNext.setTextColor(-7237231);
                customTextViewNext.setEnabled(false);
            }
        } catch (Throwable th) {
            // ignore
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * The dialog is created on first use and reused by later calls; hideProgress only dismisses
     * it.
     */
    @Override
    public void showProgress() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);

        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String err) {

    }

    /**
     * Handles a successful save. Nothing happens beyond closing the dialog when contestId is "0"
     * or the response or its data is null. Otherwise the screen may open the join-contest screen,
     * then broadcasts a refresh, passes the message on, and closes with RESULT_OK.
     */
    @Override
    public void onLoginSuccess(LoginResponseOut loginResponseOut) {
        try {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            String contest_id = contestId;
            if (!contest_id.equals("0") && loginResponseOut != null) {
                LoginResponseOut.DataBean data = loginResponseOut.getData();
                if (data != null) {
                    // Concatenation turns the GUID into text, so a null GUID becomes the string
                    // "null".
                    teamId = data.getUserTeamGUID() + "";
                    if (!TextUtils.isEmpty(contestId)) {
                        try {
                            // Started with request code 1239, which onActivityResult treats as a
                            // reason to close this screen with RESULT_OK.
                            Intent intent = new Intent(this,
                                    JoinContestActivity.class);
                            intent.putExtra("contestId", contestId);
                            intent.putExtra("teamId", teamId);
                            intent.putExtra("matchId", matchId);
                            intent.putExtra("joiningAmount", joiningAmount);
                            intent.putExtra("chip", chip);
                            intent.putExtra("userInviteCode", userInviteCode);
                            startActivityForResult(intent, 1239);
                        } catch (Throwable th) {
                            // ignore
                        }
                    } else {
                        if (!TextUtils.isEmpty(need)) {
                            need.equals("JOIN_CONTEST");
                        }
                    }

                    // Sent on MatchContestActivity's action with KEY "REFRESH", whether or not a
                    // contest screen was opened.
                    Intent intent = new Intent(
                            MatchContestActivity.class.getSimpleName());
                    intent.putExtra("KEY", "REFRESH");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                            intent);
                    String message = loginResponseOut.getMessage();
                    // Passes this activity and the server message to a static method reached by
                    // reflection; its result is not used.
                    try {
                        ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                                .getMethod("\u02cf", Context.class, String.class)
                                .invoke(null, new Object[]{this, message});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Reached only after the broadcast and the message call succeed; if either
                    // throws, the catch keeps the screen open.
                    setResult(RESULT_OK);
                    finish();

                }
            }

        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * Passes the error text, with this activity, to the same reflective method used for the
     * success message; failures are rethrown unchanged.
     */
    @Override
    public void onLoginError(String msg) {
        try {
            try {
                ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3))
                        .getMethod("\u02cf", Context.class, String.class)
                        .invoke(null, new Object[]{this, msg});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /** Goes back to the fantasy home screen, closing the screens above it. */
    @Override
    public void navigateHome() {
        Intent intent = new Intent(this, HomeFantasyActivity.class);
        // Together these flags reuse an existing home instance in the task, closing every activity
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Only the progress dialog is closed; no message is shown for this outcome.
     */
    @Override
    public void onLoginFailed() {
        hideProgress();
    }

    /** The team being captained is already on this screen; only the progress is hidden. */
    @Override
    public void showTeam(MyTeamOutput output) {
        hideProgress();
    }

    @Override
    public void setMatchDetail(MatchDetailOutPut matchDetail) {

    }

    /**
     * A RESULT_OK from request 1236 or 1239 is passed up and closes this screen; other codes and
     * results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1236 && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 1239 && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } catch (Throwable ignore) {

        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable leaves unchanged while call
        // sites treat it as unchecked.
        throw (T) thrown;
    }

}
