/*
 * Lists the user's teams for one match and lets them browse, create, edit or preview a team, pick
 * one to join a contest, or swap the team already entered in a contest. init copies the launch
 * extras into fields, builds the adapter with the tap listeners and requests the team list.
 * showTeams fills the adapter and then requests the match detail, which setMatchDetail turns into
 * the header text and a countdown. Team creation and editing open CreateTeamActivity with request
 * 1236 and reload the list on success. Joining uses request 1239, and a successful join is passed
 * back up to whoever launched this screen with 1239. Which controls appear depends on whether
 * contestId is empty and on the SWITCH extra.
 */
package com.talvaro.fantasy.UI.myTeams;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.UI.createTeam.CreateTeamActivity;
import com.talvaro.fantasy.UI.joinContest.JoinContestActivity;
import com.talvaro.fantasy.UI.previewTeam.BottomSheetPreviewFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanInput.MyTeamInput;
import com.talvaro.fantasy.beanInput.SwitchTeamInput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.talvaro.fantasy.customView.CustomTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.TimeHelper.DateUtils;
import app.core.LoadingDialog;
import app.core.MyTeamsView;
import app.core.MatchDetailLoader;
import app.core.MatchDetailLoaderView;
import app.core.MyTeamsPresenter;
import app.core.PlayerListSource;
import app.core.PlayerModel;
import app.core.PositionClickListener;
import app.core.AppContext;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import app.core.SpacingItemDecoration;

/**
 * Acts as the view for both presenters built in init: the loading, message, team-list and empty or
 * error methods here are their callbacks, and setMatchDetail and showProgress or hideProgress
 * serve the match-detail request.
 */
public class MyTeamActivity extends BaseActivity implements MyTeamsView, MatchDetailLoaderView {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.ctv_full_time)
    CustomTextView ctv_timer;

    @BindView(R.id.ctv_next)
    CustomTextView ctvNext;

    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;

    @BindView(R.id.tv_error)
    TextView tv_error;


    @BindView(R.id.ctv_switch_team)
    TextView ctvSwitchTeam;

    @BindView(R.id.tv_tryAgn)
    TextView tv_tryAgn;


    @BindView(R.id.ll_create_contest)
    LinearLayout llCreateContest;

    @BindView(R.id.ll_error_contest_detail)
    LinearLayout ll_error_contest_detail;


    @BindView(R.id.main_frag)
    RelativeLayout relativeLayoutMain;


    @BindView(R.id.ctv_create_team)
    CustomTextView ctvCreateTeam;

    @BindView(R.id.ctv_view_contest)
    CustomTextView ctvViewContest;

    @BindView(R.id.ll_bottom_view)
    RelativeLayout llBottomView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * Created lazily by showLoading, and dismissed by hideLoading, showMessage, showError and
     * setMatchDetail, so any of these may run before a dialog exists and each checks for null.
     */
    private LoadingDialog progressDialog;
    @BindView(R.id.title)
    CustomTextView title;

    @BindView(R.id.ctv_create_contests)
    TextView ctvCreateContests;

    /**
     * Built in init before the first team request is sent. The listeners, showTeams and the
     * create-contest and switch actions all read and change its records list directly, so it must
     * exist before any result arrives.
     */
    public MyTeamsAdapter teamsAdapter;


    @OnClick(R.id.tv_tryAgn)
    void onClickTryAgain() {
        // Sends the same team request again with the match and contest values init read, and the
        // result comes back through showTeams or showError.
        loadMyTeams();
    }


    /**
     * Only one countdown is kept: setMatchDetail cancels the old timer before it replaces it, and
     * onDestroy cancels the current one.
     */
    CountDownTimer countDownTimer;

    @OnClick(R.id.ctv_next)
    public void next(View view) {

        //google analytics
        try {

            Bundle params = new Bundle();

            AppContext application = AppContext.getInstance();
            // The analytics instance is a shared static, made from the application context on
            // first use and reused after that.
            if (AnalyticsLogger.analytics == null) {
                AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
            }
            // The pattern strips every character other than letters, digits and underscores. This
            // event name already fits, so it passes unchanged. Any analytics failure is swallowed
            // so the navigation below still runs.
            AnalyticsLogger.analytics.logEvent("CreateTeam_Button_Tap".replaceAll("[^A-Za-z0-9_]+", ""), params);
        } catch (Throwable e) {
        }

        try {

            // Opens the editor for a new team: teamData is empty, and teamName holds the default
            // name showTeams last formatted. With 3 teams listed, for example, the name is
            // formatted with 4. Request 1236 makes onActivityResult reload the list on success.
            Intent joinedContest = new Intent(MyTeamActivity.this, CreateTeamActivity.class);
            joinedContest.putExtra("seriesId", seriesId);
            joinedContest.putExtra("MatchGUID", matchId);
            joinedContest.putExtra("localteamId", localTeamId);
            joinedContest.putExtra("visitorteamId", visitorTeamId);
            joinedContest.putExtra("teamData", "");
            joinedContest.putExtra("teamName", teamName);
            joinedContest.putExtra("title", "Create Team");
            startActivityForResult(joinedContest, 1236);
        } catch (Throwable ignore) {
        }

    }


    @OnClick(R.id.ctv_view_contest)
    public void viewContest(View view) {
        try {
            // Closes this screen without setting a result, so the caller receives no RESULT_OK
            // from this path.
            finish();
        } catch (final Exception ignored) {
        }
    }


    @BindView(R.id.teamsVS)
    CustomTextView teamsVS;

    @OnClick(R.id.back)
    public void backFinshedScreen() {
        try {
            finish();
        } catch (final Exception ignored) {

        }
    }


    @OnClick(R.id.ctv_create_team)
    public void createTeam(View view) {
        try {
            // Shorter variant of next: it passes only the match and the default team name, with no
            // series, team ids or teamData extras.
            Intent joinedContest = new Intent(this, CreateTeamActivity.class);
            joinedContest.putExtra("MatchGUID", matchId);
            joinedContest.putExtra("teamName", teamName);
            startActivityForResult(joinedContest, 1236);
        } catch (Throwable ignore) {
        }
    }


    @OnClick(R.id.ctv_create_contests)
    public void createContests(View view) {
        // The id comes from the adapter's current selection. The button is only enabled after
        // teamSelectListener accepts a team that has not joined yet. A successful join returns
        // with 1239, which onActivityResult passes back to the caller.
        String teamId = teamsAdapter.getSelectedTeamId();
        try {
            Intent joinedContest = new Intent(this, JoinContestActivity.class);
            joinedContest.putExtra("contestId", contestId);
            joinedContest.putExtra("teamId", teamId);
            joinedContest.putExtra("matchId", matchId);
            joinedContest.putExtra("joiningAmount", joiningAmount);
            joinedContest.putExtra("chip", chip);
            joinedContest.putExtra("userInviteCode", userInviteCode);
            joinedContest.putExtra("cashBonusContribution", cashBonusContribution);
            startActivityForResult(joinedContest, 1239);

        } catch (Throwable ignore) {
        }
    }


    @OnClick(R.id.ctv_switch_team)
    public void switchTeam(View view) {
        try {
            // The whole action runs only when the SWITCH extra was true, and in any other mode the
            // tap does nothing.
            if (switchTeamMode) {
                SwitchTeamInput input = new SwitchTeamInput();
                // The session is initialised before each read of the session key, as every request
                // builder in this class does.
                SessionManager.initSession();
                input.setSessionKey(SessionManager.getSession().getData().getSessionKey());
                input.setUserTeamGUID(teamsAdapter.getSelectedTeamId());
                input.setContestGUID(contestId);
                // The old team is the "teamId" extra read in init, and the new one is the team
                // currently selected in the adapter.
                input.setOldUserTeamGUID(selectedTeamId);
                MyTeamsPresenter presenter = myTeamsPresenter;
                // With no active network, or one that is neither connected nor connecting, the
                // loading dialog is hidden and the network_error text is shown instead of sending
                // the request.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                    presenter.view.hideLoading();
                    String networkError;
                    try {
                        Object[] args = {R.string.network_error};
                        // The text for the resource id comes from a static method looked up by
                        // reflection on a class resolved at run time. If the call throws, the
                        // wrapped cause is rethrown, and otherwise the reflection error itself is.
                        // Here the outer catch swallows either one.
                        networkError = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    presenter.view.showMessage(networkError);
                } else {
                    presenter.view.showLoading();
                    // The loading dialog shown first stays up until one of the view methods hides
                    // it. The request goes straight through the presenter's interactor, with a
                    // callback built around the same presenter.
                    presenter.userInteractor.switchTeam(input, new MyTeamsPresenter.SwitchTeamCallback(presenter));
                }
            }
        } catch (Throwable ignore) {
        }

    }

    /**
     * Created in init. onDestroy cancels its pending call, if any, so no response arrives after
     * the screen is gone.
     */
    private MyTeamsPresenter myTeamsPresenter;

    /**
     * Empty-string defaults mean a missing extra is forwarded as "" to the screens opened from
     * here, rather than as null.
     */
    String seriesId = "";
    String matchId = "";
    String visitorTeamId = "";
    String localTeamId = "";
    private String contestId = "";
    private String joiningAmount = "";
    private String chip = "";
    private String userInviteCode = "";
    String teamName = "";

    /**
     * The team the user had already entered with, from the "teamId" extra. It is the old team in a
     * switch request, and showTeams uses it to mark that team as selected.
     */
    private String selectedTeamId = "";

    private String cashBonusContribution = "";
    private MatchDetailLoader matchDetailPresenter;
    private String statusId;

    /**
     * Opens the user's teams for the match, to pick one to enter the contest with (request 1239).
     * The extras are the ones init reads.
     */
    public static void launch(Activity activity, Context context, String matchId, String statusId, String contestId,
                              String joiningAmount, String matchName, String cashBonusContribution) {
        try {
            Intent intent = new Intent(context, MyTeamActivity.class);
            intent.putExtra("matchId", matchId);
            intent.putExtra("statusId", statusId);
            intent.putExtra("contestId", contestId);
            intent.putExtra("joiningAmount", joiningAmount);
            intent.putExtra("matchName", matchName);
            intent.putExtra("cashBonusContribution", cashBonusContribution);
            activity.startActivityForResult(intent, 1239);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.my_team_fragment;
    }

    /**
     * Reset to false in init and set only from the SWITCH extra. It has effect only together with
     * a non-empty contestId.
     */
    private boolean switchTeamMode = false;

    @Override
    public void init() {
        /**
         * matchDetail presenter
         * */
        matchDetailPresenter = new MatchDetailLoader(this, new UserInteractor());

        /**
         * getIntent()
         */
        switchTeamMode = false;
        try {
            // Each field is overwritten only when its key is present, so absent keys keep the
            // defaults above. A key present with a null value still stores null.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("seriesId")) {
                    seriesId = extras.getString("seriesId");
                }

                if (extras.containsKey("matchId")) {
                    matchId = extras.getString("matchId");
                }

                if (extras.containsKey("visitorteamId")) {
                    visitorTeamId = extras.getString("visitorteamId");
                }

                if (extras.containsKey("localteamId")) {
                    localTeamId = extras.getString("localteamId");
                }

                if (extras.containsKey("contestId")) {
                    contestId = extras.getString("contestId");
                }

                if (extras.containsKey("joiningAmount")) {
                    joiningAmount = extras.getString("joiningAmount");
                }

                if (extras.containsKey("chip")) {
                    chip = extras.getString("chip");
                }

                if (extras.containsKey("userInviteCode")) {
                    userInviteCode = extras.getString("userInviteCode");
                }
                if (extras.containsKey("teamId")) {
                    selectedTeamId = extras.getString("teamId");
                }


                if (extras.containsKey("SWITCH")) {
                    // Read with getBoolean, so the caller must put a boolean under this key.
                    switchTeamMode = extras.getBoolean("SWITCH");
                }
                if (extras.containsKey("statusId")) {
                    statusId = extras.getString("statusId");
                }

                if (extras.containsKey("cashBonusContribution")) {
                    cashBonusContribution = extras.getString("cashBonusContribution");
                }
            }
        } catch (final Throwable ignore) {
        }

        /**
         * adapter setup
         */
        try {
            // Starting visibility before any data arrives. showTeams and showEmptyState set these
            // again from the team count.
            ctvNext.setVisibility(View.VISIBLE);
            ctvViewContest.setVisibility(View.VISIBLE);
            ctvCreateTeam.setVisibility(View.VISIBLE);

            SpacingItemDecoration itemDecoration =
                    new SpacingItemDecoration(this, R.dimen.item_offset);
            // The decoration is added on every call, so init is expected to run once per activity
            // instance.
            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setNestedScrollingEnabled(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Hidden by default and shown only by the switch-mode block below.
            ctvSwitchTeam.setVisibility(View.GONE);

            /**
             * setDefault Value
             */

            ctvCreateContests.setBackgroundResource(R.color.gray);
            // The create-contest button starts gray and disabled, and only teamSelectListener
            // enables it after a valid tap.
            ctvCreateContests.setEnabled(false);
            ctvCreateContests.setFocusable(false);

            // Created after the views are set up, because its callbacks update those views.
            myTeamsPresenter = new MyTeamsPresenter(this, new UserInteractor());

            /**
             * teamAdapter
             */
            int teamUnSelectedLayout = R.layout.list_item_teams;
            // A contest context, meaning a non-empty contestId, uses the selectable row layout,
            // and browsing without a contest uses the plain one.
            if (TextUtils.isEmpty(contestId)) {
                teamUnSelectedLayout = R.layout.list_item_teams;
            } else {
                teamUnSelectedLayout = R.layout.list_item_select_teams;
            }

            // The listener fields are instance initialisers, so they are already set when init
            // runs. The adapter starts from the empty teamRecords list.
            teamsAdapter = new MyTeamsAdapter(teamUnSelectedLayout, teamRecords, teamSelectListener, previewTeamEditableListener, editTeamByNameListener, previewTeamReadOnlyListener,editTeamListener);
            mRecyclerView.setAdapter(teamsAdapter);
            String createTeamText;
            try {
                Object[] args = {R.string.create_team_1};
                // Before any team is loaded, the button label is formatted with "1". showTeams
                // later replaces it with the count plus one.
                createTeamText = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uses the same reflective text lookup as elsewhere, and a failure there skips the
            // rest of init through the outer catch.
            ctvNext.setText(String.format(createTeamText, "1"));
            String teamText;
            try {
                Object[] args = {R.string.team_1};
                teamText = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Default name for the first new team, passed as teamName by next and createTeam.
            teamName =  String.format(teamText, "1");

            /**
             * api hit
             */
            loadMyTeams();

            /**
             * gone button layout
             */
            llBottomView.setVisibility(View.GONE);


            if (TextUtils.isEmpty(contestId)) {
                // Without a contest the contest-joining block is hidden entirely.
                llCreateContest.setVisibility(View.GONE);

            }

            // Switch mode swaps the create-contest button for the switch button. The switch button
            // starts disabled, and showTeams enables it once a list arrives.
            if (!TextUtils.isEmpty(contestId) && switchTeamMode) {
                ctvCreateContests.setVisibility(View.GONE);
                ctvSwitchTeam.setVisibility(View.VISIBLE);
                ctvSwitchTeam.setBackgroundResource(R.color.secondary_tab_color);
                ctvSwitchTeam.setEnabled(false);
                ctvSwitchTeam.setFocusable(false);
            }

            //title
            title.setText("My Teams");
        } catch (Throwable ignore) {
        }

    }

    private void loadMyTeams() {

        try {
            // Team list request for page 0 of this match, scoped to the contest when contestId is
            // non-empty.
            MyTeamInput input = new MyTeamInput();
            input.setMatchGUID(matchId);
            SessionManager.initSession();
            input.setUserGUID(SessionManager.getSession().getData().getUserGUID());
            SessionManager.initSession();
            input.setSessionKey(SessionManager.getSession().getData().getSessionKey());
            input.setPageNo(0);
            input.setContestGUID(contestId);
            // The fields asked for differ only by IsTeamJoined, which is requested only when a
            // contest is given; teamSelectListener reads it to refuse joined teams. A null
            // contestId sends no params at all.
            if (contestId != null) {
                if (contestId.equals("")) {
                    input.setParams("UserTeamGUID,UserTeamName,UserTeamPlayers,UserTeamID,PointCredits,PlayerBattingStyle,PlayerBowlingStyle,TotalJoinedContest");
                } else {
                    input.setParams("UserTeamGUID,UserTeamName,UserTeamPlayers,UserTeamID,PointCredits,IsTeamJoined,PlayerBattingStyle,PlayerBowlingStyle,TotalJoinedContest ");
                }
            }

            // The response arrives later through showTeams, showError or the state methods, not as
            // a return value.
            myTeamsPresenter.fetchTeams(input);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // 1236 comes back from creating or editing a team, so the list is reloaded to show the
            // change.
            if (requestCode == 1236 && resultCode == RESULT_OK) {
                loadMyTeams();
            } else if (requestCode == 1239 && resultCode == RESULT_OK) {
                // 1239 comes back from a successful join. Setting RESULT_OK before finishing lets
                // a caller that used launch, also with 1239, see the success in turn.
                setResult(RESULT_OK);
                finish();
            }
        } catch (Throwable ignore) {
        }
    }

    private PositionClickListener.ItemClickCallback teamSelectListener = (view, position) -> {
        try {

            // A null records list, or a null record at that position, leaves the buttons
            // unchanged.
            MyTeamOutput.DataBean.RecordsBean teamData = teamsAdapter.records == null ? null : teamsAdapter.records.get(position);
            if (teamData != null) {
                // A team already in this contest keeps the join button disabled and shows a toast,
                // and no selection changes.
                if (teamData.getIsTeamJoined().equalsIgnoreCase("yes")) {
                    ctvCreateContests.setEnabled(false);
                    ctvCreateContests.setFocusable(false);
                    AppUtils.showToast("This team is already registered in selected contest.");
                } else {
                    ctvCreateContests.setBackgroundResource(R.color.green);
                    ctvCreateContests.setEnabled(true);
                    ctvCreateContests.setFocusable(true);
                    // mark only the tapped team as selected
                    MyTeamsAdapter adapter = teamsAdapter;
                    // Exactly one record ends up marked. With 4 teams and position 2 tapped, the
                    // flags become 0, 0, 1, 0, and then the whole list is redrawn.
                    if (adapter.records != null) {
                        for (int i = 0; i < adapter.records.size(); i++) {
                            adapter.records.get(i).setIs_user_joined_team(0);
                        }
                        adapter.records.get(position).setIs_user_joined_team(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    };

    private PositionClickListener.ItemClickCallback editTeamByNameListener = (view, position) -> {
        try {
            MyTeamActivity activity = MyTeamActivity.this;

            // The tapped record is sent to the editor as Gson JSON along with its own name. Result
            // 1236 triggers a reload when the edit succeeds.
            String teamData = new Gson().toJson(teamsAdapter.records == null ? null : teamsAdapter.records.get(position));
            String getUserTeamName = teamsAdapter.records == null ? "" : teamsAdapter.records.get(position).getUserTeamName();
            Intent editTeamIntent = new Intent(activity, CreateTeamActivity.class);
            editTeamIntent.putExtra("seriesId", seriesId);
            editTeamIntent.putExtra("MatchGUID", matchId);
            editTeamIntent.putExtra("localteamId", localTeamId);
            editTeamIntent.putExtra("visitorteamId", visitorTeamId);
            editTeamIntent.putExtra("teamData", teamData);
            editTeamIntent.putExtra("teamName", getUserTeamName);
            editTeamIntent.putExtra("Edit", "Edit");
            activity.startActivityForResult(editTeamIntent, 1236);

        } catch (Throwable ignore) {
        }

    };

    private PositionClickListener.ItemClickCallback previewTeamEditableListener = (view, position) -> {

        // Captain and vice-captain names are reset before each build, so a team without those
        // positions does not show names left over from an earlier preview.
        captainName = "";
        viceCaptainName = "";
        try {
            MyTeamOutput.DataBean.RecordsBean teamData = teamsAdapter.getRecord(position);
            if (teamData != null) {

                List<MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean> userTeamPlayersBeans = teamData.getUserTeamPlayers();
                // A team with no player list opens no preview.
                if (userTeamPlayersBeans == null) return;

                final List<PlayerModel> players = new ArrayList<>();
                for (int i = 0; i < userTeamPlayersBeans.size(); i++) {
                    MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean player = userTeamPlayersBeans.get(i);
                    // Null entries are skipped, so the preview may hold fewer players than the
                    // list.
                    if (player == null) continue;
                    PlayerModel value = new PlayerModel();
                    value.guid = player.getPlayerGUID();
                    value.name = player.getPlayerName();
                    value.role = player.getPlayerRole();
                    value.pic = player.getPlayerPic();
                    value.teamGuid = player.getTeamGUID();
                    value.points = player.getPlayerSalary();
                    value.credits = player.getPlayerSalary();
                    value.totalPoints = player.getTotalPointCredits();
                    // The position is matched without regard to case. If several players hold it,
                    // the last one in the list wins.
                    if (!TextUtils.isEmpty(player.getPlayerPosition()) && player.getPlayerPosition().equalsIgnoreCase("Captain")) {
                        captainName = player.getPlayerName();
                    }
                    if (!TextUtils.isEmpty(player.getPlayerPosition()) && player.getPlayerPosition().equalsIgnoreCase("ViceCaptain")) {
                        viceCaptainName = player.getPlayerName();
                    }

                    value.position = player.getPlayerPosition();
                    value.country = player.getPlayerCountry();
                    value.bowlingStyle = player.getPlayerBowlingStyle();
                    value.battingStyle = player.getPlayerBattingStyle();
                    // Inside the lambda, this is the activity, so this reads the seriesGuid that
                    // setMatchDetail stores. It stays empty until the match detail has loaded.
                    value.seriesGuid = this.seriesGuid;
                    // Every player gets the team GUID of the first entry in the list, whatever
                    // their own team is.
                    value.localTeamName = userTeamPlayersBeans.get(0).getTeamGUID();

                    players.add(value);
                }
                String name = teamsAdapter.records == null ? "" : teamsAdapter.records.get(position).getUserTeamName();
                if (name == null) return;
                // A null team name opens no preview. The true flag becomes team id 1 in the
                // preview source.
                showTeamPreview(players, "0", name, true);
            }
        } catch (Throwable ignore) {
        }

    };

    private PositionClickListener.ItemClickCallback editTeamListener = (view, position) -> {
        try {
            // Same editor launch as editTeamByNameListener, except the name sent is the activity's
            // teamName field and an actionTag of 1 is added.
            MyTeamOutput.DataBean.RecordsBean teamData = teamsAdapter.getRecord(position);
            MyTeamActivity activity = MyTeamActivity.this;
            String seriesId = activity.seriesId;
            String matchId = activity.matchId;
            String localteamId = activity.localTeamId;
            String visitorteamId = activity.visitorTeamId;
            Gson gson = new Gson();
            String teamDataJSON = gson.toJson(teamData);
            String teamNameJSON = activity.teamName;
            Intent editTeamIntent = new Intent(activity, CreateTeamActivity.class);
            editTeamIntent.putExtra("seriesId", seriesId);
            editTeamIntent.putExtra("MatchGUID", matchId);
            editTeamIntent.putExtra("localteamId", localteamId);
            editTeamIntent.putExtra("visitorteamId", visitorteamId);
            editTeamIntent.putExtra("teamData", teamDataJSON);
            editTeamIntent.putExtra("teamName", teamNameJSON);
            editTeamIntent.putExtra("Edit", "Edit");
            editTeamIntent.putExtra("actionTag", 1);
            activity.startActivityForResult(editTeamIntent, 1236);
        } catch (Throwable ignore) {
        }
    };

    @Override
    public void onDestroy() {
        try {
            if (myTeamsPresenter != null) {
                MyTeamsPresenter presenter = myTeamsPresenter;
                // Cancelling the outstanding team request stops its callback from touching views
                // after destroy.
                if (presenter.pendingCall != null && !presenter.pendingCall.isCanceled()) {
                    presenter.pendingCall.cancel();
                }
            }
        } catch (Throwable ignore) {
        }
        if (countDownTimer != null) {
            // Stops the countdown so no further ticks update the timer text once the screen is
            // gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shared between the two preview listeners, which write these names, and the preview source,
     * which reads them only when it is called.
     */
    String captainName;
    String viceCaptainName;

    /**
     * Same build as previewTeamEditableListener, but the preview is opened with editable false,
     * which the source reports as team id 0.
     */
    private PositionClickListener.ItemClickCallback previewTeamReadOnlyListener = (view, position) -> {
        captainName = "";
        viceCaptainName = "";
        try {
            MyTeamOutput.DataBean.RecordsBean teamData = teamsAdapter.getRecord(position);
            if (teamData != null) {
                List<MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean> userTeamPlayersBeans = teamData.getUserTeamPlayers();
                if (userTeamPlayersBeans == null) return;

                final List<PlayerModel> players = new ArrayList<>();
                for (int i = 0; i < userTeamPlayersBeans.size(); i++) {
                    MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean player = userTeamPlayersBeans.get(i);
                    if (player == null) continue;
                    PlayerModel value = new PlayerModel();
                    value.guid = player.getPlayerGUID();
                    value.name = player.getPlayerName();
                    value.role = player.getPlayerRole();
                    value.pic = player.getPlayerPic();
                    value.teamGuid = player.getTeamGUID();
                    value.points = player.getPlayerSalary();
                    value.credits = player.getPlayerSalary();
                    value.totalPoints = player.getTotalPointCredits();

                    if (!TextUtils.isEmpty(player.getPlayerPosition()) && player.getPlayerPosition().equalsIgnoreCase("Captain")) {
                        captainName = player.getPlayerName();
                    }
                    if (!TextUtils.isEmpty(player.getPlayerPosition()) && player.getPlayerPosition().equalsIgnoreCase("ViceCaptain")) {
                        viceCaptainName = player.getPlayerName();
                    }


                    value.position = player.getPlayerPosition();
                    value.country = player.getPlayerCountry();
                    value.bowlingStyle = player.getPlayerBowlingStyle();
                    value.battingStyle = player.getPlayerBattingStyle();
                    value.seriesGuid = this.seriesGuid;
                    value.localTeamName = userTeamPlayersBeans.get(0).getTeamGUID();

                    players.add(value);
                }
                String name = teamsAdapter.records == null ? "" : teamsAdapter.records.get(position).getUserTeamName();
                if (name == null) return;
                showTeamPreview(players, "0", name, false);
            }
        } catch (Throwable ignore) {
        }
    };

    @SneakyThrows
    private void showTeamPreview(final List<PlayerModel> players, String teamId, String teamName, final boolean editable) {
        BottomSheetPreviewFragment fragment = new BottomSheetPreviewFragment();
        fragment.isTeamPreview = true;
        // The source's accessors read fields when the fragment calls them: getTeamName returns
        // captainName and getTeamCode returns viceCaptainName, so a later preview build changes
        // what an open sheet reads.
        fragment.playerSource = new PlayerListSource() {
            @Override
            public List<PlayerModel> getPlayers() {
                return players;
            }

            @Override
            public int getTeamId() {
                return editable ? 1 : 0;
            }

            @Override
            public String getTeamName() {
                return captainName;
            }

            @Override
            public String getTeamCode() {
                return viceCaptainName;
            }
        };
        fragment.show(getSupportFragmentManager(), fragment.getTag());
        String pointsLabel;
        try {
            Object[] args = {R.string.pts};
            // @SneakyThrows lets the rethrown Throwable leave this method without a throws clause.
            // The calling listeners' catch blocks then swallow it.
            pointsLabel = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        fragment.pointsLabel = pointsLabel;
    }

    /**
     * Filled by setMatchDetail and copied into every PlayerModel built for a preview.
     */
    String seriesGuid = "";

    /**
     * Initial empty list for the adapter. showTeams clears and refills the adapter's records, not
     * this field directly.
     */
    private List<MyTeamOutput.DataBean.RecordsBean> teamRecords = new ArrayList<>();

    @Override
    public final void onResponse(LoginResponseOut loginResponseOut) {
        try {
            // On success, the returned message is shown, RESULT_OK is set and the screen closes,
            // so the caller sees the change.
            String message = loginResponseOut.getMessage();
            showMessage(message);
            setResult(RESULT_OK);
            finish();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void showMessage(String message) {
        try {
            // The dialog is dismissed first so the message is not hidden behind it. The text then
            // goes to a static method resolved by reflection, together with this context.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                Object[] args = {this, message};
                ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cf", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void showLoading() {
        // The same dialog instance is reused for every load, so repeated calls show it again
        // rather than stacking dialogs.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();
    }

    /** Progress of the match header load, shown as the same loading dialog. */
    @Override
    public void showProgress() {
        // The match-detail load reuses the team-list dialog, so either request's hide call
        // dismisses it.
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public final void hideLoading() {
        // Safe to call before any load, because a dialog that was never created is skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void setMatchDetail(MatchDetailOutPut matchDetailOutPut) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // With no data, the header and timer keep their previous text.
            if (matchDetailOutPut == null || matchDetailOutPut.getData() == null) {
                return;
            }
            //set team versus team
            String versus;
            try {
                Object[] args = {R.string.vs};
                versus = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Header reads as local short name, the looked-up versus text, then visitor short
            // name, for example "AAA vs BBB" if that text is "vs".
            teamsVS.setText(matchDetailOutPut.getData().getTeamNameShortLocal() + " " + versus + " " + matchDetailOutPut.getData().getTeamNameShortVisitor());

            // Stored for the preview listeners, which copy it into each player.
            seriesGuid = matchDetailOutPut.getData().getSeriesGUID();
            ctv_timer.setTextColor(-15721430);

            //set timer
            long timer = 0;
            try {

                // This second setTextColor call replaces the colour set just above before anything
                // is drawn.
                ctv_timer.setTextColor(-12434878);
                ctv_timer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0);

                // A start time that does not match the pattern shows the formatted match date
                // instead. The return leaves setMatchDetail entirely, so no countdown starts.
                boolean isValidDate = DateUtils.isValidDate(matchDetailOutPut.getData().getMatchStartDateTime(), "yyyy-MM-dd HH:mm:ss");
                if (!isValidDate) {
                    ctv_timer.setText(DateUtils.formatDate(matchDetailOutPut.getData().getMatchDate()));
                    return;
                }

                // The value DateUtils.millisBetween gives for the start and current times becomes
                // the countdown length.
                timer = DateUtils.millisBetween(matchDetailOutPut.getData().getMatchStartDateTime(), matchDetailOutPut.getData().getCurrentDateTime());
                // Countdowns are limited to under 100 hours. At 100 h, toHours gives 100 and the
                // date is shown. At 99 h 59 m it gives 99, so the countdown runs.
                if (TimeUnit.MILLISECONDS.toHours(timer) > 99) {
                    ctv_timer.setText(DateUtils.formatDate(matchDetailOutPut.getData().getMatchDate()));
                    return;
                }
            } catch (Throwable ignore) {
                // Any failure while reading or parsing the times shows N/A and starts no timer.
                ctv_timer.setText("N/A");
                return;
            }

            try {
                if (countDownTimer != null) {
                    // Cancelling the old timer first keeps two countdowns from writing to the same
                    // view when match detail is delivered again.
                    countDownTimer.cancel();
                }

                // Ticks once a second and counts down from the computed value.
                countDownTimer = new CountDownTimer(timer, TimeUnit.SECONDS.toMillis(1)) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick writes the remaining time as formatted by DateUtils. If the
                        // view is gone, the timer cancels itself.
                        if (ctv_timer != null) {
                            String time = DateUtils.formatCountdown(millisUntilFinished);
                            ctv_timer.setText(time);
                        } else {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    }

                    @SneakyThrows
                    @Override
                    public void onFinish() {
                        // When the countdown ends, the text becomes the in_progress string.
                        if (ctv_timer != null) {
                            CharSequence inProgress;
                            try {
                                Object[] args = {R.string.in_progress};
                                inProgress = (CharSequence) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ctv_timer.setText(inProgress);
                        }
                    }
                };
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            } catch (Throwable ignore) {
            }

        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void showTeams(MyTeamOutput myTeamListOut) {
        try {
            if (myTeamListOut != null) {
                // Any non-null response shows the list area and bottom buttons and hides the error
                // block, even before the records are checked.
                llBottomView.setVisibility(View.VISIBLE);
                ll_error_contest_detail.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);


                MyTeamOutput.DataBean myTeamOut = myTeamListOut.getData();

                if (myTeamOut != null) {

                    List<MyTeamOutput.DataBean.RecordsBean> teamsList = myTeamOut.getRecords();

                    if (mRecyclerView != null && teamsList != null) {

                        // The old records are cleared before the new ones are added, so a reload
                        // after 1236 replaces the list rather than appending to it.
                        MyTeamsAdapter clearAdapter = teamsAdapter;
                        try {
                            if (clearAdapter.records != null) {
                                clearAdapter.records.clear();
                                clearAdapter.notifyDataSetChanged();
                            }
                        } catch (Throwable ignore) {
                        }

                        MyTeamsAdapter addAdapter = teamsAdapter;
                        if (teamsList != null) {
                            try {
                                if (addAdapter.records != null) {
                                    // Null records are skipped. Each added record gets its own
                                    // insert notification at the last index.
                                    for (int i = 0; i < teamsList.size(); i++) {
                                        MyTeamOutput.DataBean.RecordsBean record = teamsList.get(i);
                                        if (record != null) {
                                            try {
                                                if (addAdapter.records != null) {
                                                    addAdapter.records.add(record);
                                                    addAdapter.notifyItemInserted(addAdapter.records.size() - 1);
                                                }
                                            } catch (Throwable ignore) {
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable ignore) {
                            }
                        }

                        MyTeamsAdapter myTeamsAdapter = teamsAdapter;
                        // In switch or join flows, the team from the "teamId" extra is marked and
                        // every other team is unmarked.
                        if (myTeamsAdapter.records != null && !TextUtils.isEmpty(selectedTeamId)) {
                            for (int i = 0; i < myTeamsAdapter.records.size(); i++) {
                                if (myTeamsAdapter.records.get(i).getUserTeamGUID().equals(selectedTeamId)) {
                                    myTeamsAdapter.records.get(i).setIs_user_joined_team(1);
                                } else {
                                    myTeamsAdapter.records.get(i).setIs_user_joined_team(0);
                                }
                            }
                            myTeamsAdapter.notifyDataSetChanged();
                        }

                        String createTeamText;
                        try {
                            Object[] args = {R.string.create_team_1};
                            createTeamText = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The label uses the count plus one. An empty but non-null list gives 1,
                        // and 29 teams give 30.
                        ctvNext.setText(String.format(createTeamText, Integer.valueOf(teamsList.size() + 1)));
                        String teamText;
                        try {
                            Object[] args = {R.string.team_1};
                            teamText = (String) ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        teamName =  String.format(teamText, Integer.valueOf(teamsList.size() + 1));
                        // Enables the switch button once a list is present, and its colour is then
                        // set again at 966.
                        ctvSwitchTeam.setBackgroundResource(R.color.doneIconColor);
                        ctvSwitchTeam.setEnabled(true);
                        ctvSwitchTeam.setFocusable(true);
                        ctvSwitchTeam.setBackgroundColor(-16729540);

                        // At 30 or more teams, both create buttons are hidden and only
                        // view-contest stays.
                        if (teamsList.size() >= 30) {
                            ctvNext.setVisibility(View.GONE);
                            ctvViewContest.setVisibility(View.VISIBLE);
                            ctvCreateTeam.setVisibility(View.GONE);
                        } else {
                            ctvNext.setVisibility(View.VISIBLE);
                            ctvViewContest.setVisibility(View.VISIBLE);
                            ctvCreateTeam.setVisibility(View.VISIBLE);
                            rl_bottom.setVisibility(View.VISIBLE);
                        }
                        //load match detail
                        loadMatchDetail(matchId);
                    } else {
                        // Reached when the response has no record list. The match detail is still
                        // loaded for the header, and the empty state is shown.
                        loadMatchDetail(matchId);

                        showEmptyState();
                        ctvCreateTeam.setVisibility(View.VISIBLE);

                    }
                }

            }
        } catch (Throwable ignore) {
        }

    }

    @Override
    public final void showError(String error) {
        try {
            // Same path as showMessage: the dialog is dismissed, then the error text is passed to
            // the reflectively resolved static method.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                Object[] args = {this, error};
                ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cf", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void showEmptyState() {
        try {
            // The error block replaces the list while all three action buttons stay visible, so
            // the user can create a first team.
            ll_error_contest_detail.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            ctvNext.setVisibility(View.VISIBLE);
            ctvViewContest.setVisibility(View.VISIBLE);
            ctvCreateTeam.setVisibility(View.VISIBLE);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void showErrorState() {
        // Unlike showEmptyState, this leaves the buttons as they were.
        ll_error_contest_detail.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public Context getContext() {
        // Gives the presenters this activity as their context.
        return this;
    }

    private void loadMatchDetail(String matchId) {

        try {
            MatchDetailInput matchDetailInput = new MatchDetailInput();
            // The match is requested with Privacy "No" and Status "Pending". The params ask for
            // the start time, current time, short team names and SeriesGUID that setMatchDetail
            // reads.
            matchDetailInput.setPrivacy("No");
            matchDetailInput.setMatchGUID(matchId);
            SessionManager.initSession();
            matchDetailInput.setSessionKey(SessionManager.getSession().getData().getSessionKey());
            matchDetailInput.setStatus("Pending");
            matchDetailInput.setParams("SeriesName,MatchType,MatchNo,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameLocal,TeamNameVisitor,TeamNameShortLocal,TeamNameShortVisitor,TeamFlagLocal,TeamFlagVisitor,MatchLocation,Status,StatusID,MatchScoreDetails,isJoinedContest,SeriesGUID");
            // The result arrives through setMatchDetail, and failures while building the request
            // are swallowed, leaving the header unchanged.
            matchDetailPresenter.fetchMatchDetail(matchDetailInput);

        } catch (Throwable e) {
        }

    }
}
