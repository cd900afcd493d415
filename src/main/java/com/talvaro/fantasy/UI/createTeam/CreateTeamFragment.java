/*
 * Lets the user pick an eleven-player cricket team for one match, then passes the selection on to
 * the captain screen. Player records arrive through the PlayersView callback showPlayers and are
 * split into four role lists (wicket keepers, batsmen, all-rounders, bowlers). Those lists are the
 * shared state that every count, credit total, summary indicator and rule check reads, while the
 * adapter shows one role list at a time, chosen by the role tabs. Each row tap runs the selection
 * rules in itemClickListener before animateSelection toggles the row and updateSummary redraws the
 * counts and enables Next at eleven players. Match details arrive through setMatchDetail and drive
 * a start-time countdown, and a local broadcast can move the captain or vice-captain mark between
 * selected players.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.UI.createCaption.CreateCaptainActivity;
import com.talvaro.fantasy.UI.player.PlayerActivity;
import com.talvaro.fantasy.UI.previewTeam.BottomSheetPreviewFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.base.Loader;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.core.AppContext;
import app.core.ClassLoaderHelper;
import app.core.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import app.core.TimeHelper.DateUtils;
import app.core.MatchDetailLoader;
import app.core.MatchDetailLoaderView;
import app.core.PlayerModel;
import app.core.PlayersPresenter;
import app.core.PlayersView;
import app.core.PositionClickListener;
import app.core.SessionManager;
import app.core.Tooltip;

/**
 * Serves as both PlayersView and MatchDetailLoaderView, so the two presenters created in init
 * report loading, errors and results through the overridden methods near the end of the class, and
 * both of them drive the same loader.
 */
public class CreateTeamFragment extends BaseFragment implements PlayersView, MatchDetailLoaderView {
    /**
     * Set from getActivity() in onCreate and again in init; used for intents, messages, resource
     * lookups and the local broadcast manager.
     */
    Context context;
    /**
     * Created in init with an empty list; filterByRole hands it one role list at a time, and both
     * click callbacks index adapter.players by the tapped adapter position.
     */
    public CreateTeamAdapter adapter;
    /**
     * Read only by the row-tap callback, which goes on when this is false or the adapter exists;
     * init resets it to false before loading players.
     */
    boolean teamLoaded = false;
    /**
     * Holds the player request started by loadPlayers; onDestroy cancels its pendingCall when that
     * call exists and is not already cancelled.
     */
    private PlayersPresenter playersPresenter;
    private MatchDetailLoader matchDetailPresenter;
    private Loader loader;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.main_frag)
    RelativeLayout relativeLayoutMain;
    @BindView(R.id.ll_top_banner)
    LinearLayout llTopBanner;
    @BindView(R.id.banner_bg)
    LinearLayout bannerBg;
    @BindView(R.id.pointsText)
    TextView pointsText;
    @BindView(R.id.playerText)
    TextView playerText;
    @BindView(R.id.creditsText)
    TextView creditsText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Nullable
    @BindView(R.id.AR)
    TextView AR;
    @Nullable
    @BindView(R.id.BAT)
    TextView BAT;
    @Nullable
    @BindView(R.id.BOWL)
    TextView BOWL;
    @Nullable
    @BindView(R.id.WK)
    TextView WK;

    /**
     * Defaults to empty and may come from the arguments, but showPlayers overwrites it with the
     * SeriesGUID of the player records, and next sends the current value on.
     */
    private String seriesId = "";
    String matchId = "";
    private String matchName = "";
    private String localTeamId = "";
    private String visitorTeamId = "";
    private String teamName = "";
    private String userTeamGuid = "";
    private String chip = "";
    private String contestId = "";
    private String joiningAmount = "";
    private String userInviteCode = "";
    private String need = "";
    /**
     * Read from the arguments; when it equals 1, next clears userTeamGuid, so the captain screen
     * gets an empty teamId even when an existing team was loaded.
     */
    private int actionTag = 0;
    private String localTeamShortName = "";
    private String team1ShortName = "";
    private String team2ShortName = "";

    /**
     * Set when the arguments merely contain the "Edit" key, whatever its value; init then draws a
     * fixed set of role icons instead of computing them from counts.
     */
    private boolean editMode = false;

    /**
     * Parsed from the "teamData" JSON argument; when present, showPlayers marks its players
     * selected with their saved positions and takes its GUID as userTeamGuid, and next sends its
     * name on.
     */
    private MyTeamOutput.DataBean.RecordsBean userTeam = null;
    /**
     * Team GUIDs derived in showPlayers: team 1 is the team of the first record, team 2 the team
     * of the last record from another team; getTeamCount uses them for the two per-team counters.
     */
    private String team1Guid = "";
    private String team2Guid = "";
    private String team1Label = "";

    /**
     * Role lists filled by showPlayers from the player records; the selection and position flags
     * live on the records, and every count, every credit total and the list that next sends are
     * computed from these four lists.
     */
    List<PlayersOutput.DataBean.RecordsBean> wicketKeepers = new ArrayList<>();
    List<PlayersOutput.DataBean.RecordsBean> batsmen = new ArrayList<>();
    List<PlayersOutput.DataBean.RecordsBean> allRounders = new ArrayList<>();
    List<PlayersOutput.DataBean.RecordsBean> bowlers = new ArrayList<>();

    @BindView(R.id.ctv_next)
    Button customTextViewNext;
    @Nullable
    @BindView(R.id.ctv_full_time)
    TextView customTextViewFullTime;
    @BindView(R.id.ctv_team_1_name)
    TextView ctvTeam1Name;
    @BindView(R.id.ctv_team_1_count)
    TextView ctvTeam1Count;
    @BindView(R.id.ctv_team_2_name)
    TextView ctvTeam2Name;
    @BindView(R.id.ctv_team_2_count)
    TextView ctvTeam2Count;
    @BindView(R.id.ctv_players)
    TextView customTextViewPlayers;
    @BindView(R.id.ctv_credit_left)
    TextView customTextViewCreditLeft;

    @BindView(R.id.iv_profile_user)
    ImageView temaFlagOne;
    @BindView(R.id.iv_profile_user_sec)
    ImageView temaFlagTwo;

    /**
     * Role key of the active tab, matching PlayerRole values such as "Batsman"; set by each tab
     * handler and reset to the keeper tab by showPlayers.
     */
    private String selectedRole = "WicketKeeper";
    private String tournamentCode = "";
    /**
     * Match-start countdown created in setMatchDetail; it is cancelled before a new one is made
     * and again in onDestroy, so at most one runs.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.ll_bat)
    LinearLayout llBat;
    @BindView(R.id.ll_wk)
    LinearLayout llWk;
    @BindView(R.id.ll_bowl)
    LinearLayout llBowl;
    @BindView(R.id.ll_ar)
    LinearLayout llAr;

    @BindView(R.id.ic_wk)
    ImageView ic_wk;
    @BindView(R.id.ic_bat)
    ImageView ic_bat;
    @BindView(R.id.ic_allrounder)
    ImageView ic_allrounder;
    @BindView(R.id.ic_bowl)
    ImageView ic_bowl;

    /**
     * Five batsman indicators coloured by updateSelectionState; the first n turn green for n
     * selected batsmen.
     */
    @BindView(R.id.cb1)
    View cb1;
    @BindView(R.id.cb2)
    View cb2;
    @BindView(R.id.cb3)
    View cb3;
    @BindView(R.id.cb4)
    View cb4;
    @BindView(R.id.cb5)
    View cb5;

    /**
     * Three all-rounder indicators coloured by updateAllRounderCircles, first n green for n
     * selected.
     */
    @BindView(R.id.car1)
    View car1;
    @BindView(R.id.car2)
    View car2;
    @BindView(R.id.car3)
    View car3;

    /**
     * Five bowler indicators coloured by updateBowlerCircles, first n green for n selected.
     */
    @BindView(R.id.cbw1)
    View cbw1;
    @BindView(R.id.cbw2)
    View cbw2;
    @BindView(R.id.cbw3)
    View cbw3;
    @BindView(R.id.cbw4)
    View cbw4;
    @BindView(R.id.cbw5)
    View cbw5;

    /**
     * Single wicket-keeper indicator; updateSummary turns it green once any keeper is selected and
     * white otherwise.
     */
    @BindView(R.id.ctv_wk)
    View customTextViewWK;

    /**
     * Each tab handler and init sets exactly one of these four flags to true, mirroring the active
     * tab.
     */
    boolean allRounderSelected;
    boolean bowlerSelected;
    boolean batsmanSelected;
    boolean wicketKeeperSelected;
    boolean isAnimating;
    /**
     * Filled as a side effect of buildPlayerItems from records whose position is Captain or
     * ViceCaptain; teamPreview clears them first, and the preview's NameAction reads them when
     * asked.
     */
    String captainName,viceCaptainName;
    /**
     * The tooltip shown last, kept so showTooltip can dismiss it before showing the next one.
     */
    private Tooltip tooltip;
    /**
     * GUIDs of teams with at least one record whose IsPlaying is "Yes"; showPlayers fills it and
     * filterByRole passes it to the adapter with each role list; nothing here clears it.
     */
    private Set<String> playingTeamGuids = new HashSet<>();

    /**
     * Player header: it gets colour value -13339478, and the other two headers get -7426098 and
     * lose their arrows. The selected flag flips on each tap: from unselected it calls
     * adapter.sortByPoints(false) and shows the down arrow, from selected sortByPoints(true) and
     * the up arrow, so taps alternate between the two orders. Any Throwable is caught and dropped,
     * so a failure stops the handler at that step.
     */
    @OnClick(R.id.playerText)
    void onInfoPlayerClick() {
        try {
            getResources();
            playerText.setTextColor(-13339478);
            getResources();
            creditsText.setTextColor(-7426098);
            creditsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            pointsText.setTextColor(-7426098);
            pointsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if (playerText.isSelected()) {
                adapter.sortByPoints(true);
                playerText.setSelected(false);
                playerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);
            } else {
                adapter.sortByPoints(false);
                playerText.setSelected(true);
                playerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }
        } catch (Throwable e) {

        }

    }

    /**
     * Same toggle scheme as the player header, but this header drives adapter.sortByCredits:
     * unselected gives sortByCredits(false) with the down arrow, selected gives
     * sortByCredits(true) with the up arrow. Only the other two headers have their arrows cleared
     * first; this header's arrow is replaced in the branch below.
     */
    @OnClick(R.id.pointsText)
    void onPointClick() {
        try {
            getResources();
            playerText.setTextColor(-7426098);
            getResources();
            pointsText.setTextColor(-13339478);
            getResources();
            creditsText.setTextColor(-7426098);

            playerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            creditsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if (pointsText.isSelected()) {
                adapter.sortByCredits(true);
                pointsText.setSelected(false);
                pointsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);
            } else {
                adapter.sortByCredits(false);
                pointsText.setSelected(true);
                pointsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Credits header toggle driving adapter.sortBySelected. showPlayers leaves this header active
     * and unselected with the up arrow after calling sortBySelected(true), so the first tap here
     * takes the else branch and calls sortBySelected(false).
     */
    @OnClick(R.id.creditsText)
    void onCreaditClick() {
        try {

            getResources();
            playerText.setTextColor(-7426098);
            getResources();
            creditsText.setTextColor(-13339478);
            playerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            pointsText.setTextColor(-7426098);
            pointsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if (creditsText.isSelected()) {
                adapter.sortBySelected(true);
                creditsText.setSelected(false);
                creditsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);
            } else {
                adapter.sortBySelected(false);
                creditsText.setSelected(true);
                creditsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Attaches the Bundle with setArguments; onCreate reads keys such as "MatchGUID", "seriesId",
     * "teamData", "actionTag" and "Edit" from it, and any key left out keeps its default of empty
     * string, 0 or false.
     */
    public static CreateTeamFragment newInstance(Bundle args) {
        CreateTeamFragment createTeamFragment = new CreateTeamFragment();
        createTeamFragment.setArguments(args);
        return createTeamFragment;
    }

    /**
     * Builds the team list for the captain screen. Without an active or connecting network it only
     * shows the network-error text. Otherwise it assembles one flat list in fixed order, a header
     * row followed by that role's selected players, for keepers, batsmen, all-rounders and
     * bowlers. It then serialises the list with Gson into the "data" extra and starts
     * CreateCaptainActivity with request code 1236. The Next button is only enabled by
     * updateSummary at eleven or more players; this method does not count them.
     */
    @OnClick(R.id.ctv_next)
    public void next(View view) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

                PlayersOutput.DataBean dataBean = new PlayersOutput.DataBean();
                List<PlayersOutput.DataBean.RecordsBean> selectedPlayers = new ArrayList<>();

                String wicketKeeperHeader;
                try {
                    Object[] args = {R.string.wicket_keeper};
                    // The header text comes from a static method looked up by reflection on the
                    // class ClassLoaderHelper returns, called with the string resource id. On
                    // failure the wrapped cause is rethrown when there is one, otherwise the
                    // failure itself, and the outer catch then ends next with nothing started.
                    // Every message in this class is fetched with this same lookup-and-unwrap
                    // pattern.
                    wicketKeeperHeader = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // A header is an ordinary record with viewType 1 and the heading as player
                    // name; if building one fails, the failure is swallowed and the list simply
                    // lacks that header.
                    PlayersOutput.DataBean.RecordsBean playerHeader = new PlayersOutput.DataBean.RecordsBean();
                    playerHeader.setViewType(1);
                    playerHeader.setPlayerName(wicketKeeperHeader);
                    selectedPlayers.add(playerHeader);
                } catch (Throwable e) {

                }


                // Only selected records are copied, in the role list's current order; a role with
                // no selection still gets its header row.
                selectedPlayers.addAll(getSelectedPlayers(wicketKeepers));


                String batsmenHeader;
                try {
                    Object[] args = {R.string.batsmen};
                    batsmenHeader = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    PlayersOutput.DataBean.RecordsBean playerHeader = new PlayersOutput.DataBean.RecordsBean();
                    playerHeader.setViewType(1);
                    playerHeader.setPlayerName(batsmenHeader);
                    selectedPlayers.add(playerHeader);
                } catch (Throwable e) {

                }


                selectedPlayers.addAll(getSelectedPlayers(batsmen));


                String allRoundersHeader;
                try {
                    Object[] args = {R.string.all_rounders};
                    allRoundersHeader = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    PlayersOutput.DataBean.RecordsBean playerHeader = new PlayersOutput.DataBean.RecordsBean();
                    playerHeader.setViewType(1);
                    playerHeader.setPlayerName(allRoundersHeader);
                    selectedPlayers.add(playerHeader);
                } catch (Throwable e) {

                }

                selectedPlayers.addAll(getSelectedPlayers(allRounders));


                String bowlersHeader;
                try {
                    Object[] args = {R.string.bowlers};
                    bowlersHeader = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    PlayersOutput.DataBean.RecordsBean playerHeader = new PlayersOutput.DataBean.RecordsBean();
                    playerHeader.setViewType(1);
                    playerHeader.setPlayerName(bowlersHeader);
                    selectedPlayers.add(playerHeader);
                } catch (Throwable e) {

                }

                selectedPlayers.addAll(getSelectedPlayers(bowlers));


                // Example: 1 keeper, 4 batsmen, 2 all-rounders and 4 bowlers give 15 rows, four
                // headers and eleven players.
                dataBean.setRecords(selectedPlayers);

                // The finished DataBean is passed to another reflective static method before it is
                // serialised; that call's return value is not used.
                try {
                    Object[] args = {dataBean};
                    ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u0971", Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With actionTag 1 the team GUID is blanked, so teamId goes out empty even when
                // showPlayers took one from userTeam.
                if (actionTag == 1) {
                    userTeamGuid = "";
                }

                Intent intent = new Intent(context, CreateCaptainActivity.class);
                intent.putExtra("seriesId", seriesId);
                intent.putExtra("matchId", matchId);
                // teamName is only sent when an existing team was passed in; otherwise the extra
                // is absent rather than empty.
                if (userTeam != null){
                    intent.putExtra("teamName", userTeam.getUserTeamName());
                }

                intent.putExtra("localteamId", localTeamId);
                intent.putExtra("visitorteamId", visitorTeamId);
                intent.putExtra("data", new Gson().toJson(dataBean));
                intent.putExtra("teamId", userTeamGuid);

                intent.putExtra("contestId", contestId);
                intent.putExtra("joiningAmount", joiningAmount);
                intent.putExtra("userInviteCode", userInviteCode);
                intent.putExtra("chip", chip);
                intent.putExtra("NEED", need);
                intent.putExtra("tournamentCode", tournamentCode);
                intent.putExtra("gametype", 1);
                // The short name is read from the adapter's public teamNameShort field as it
                // stands at this moment.
                intent.putExtra("teamShortName", adapter.teamNameShort);

                // Request code 1236 is matched in onActivityResult, where RESULT_OK finishes this
                // screen's activity with RESULT_OK as well.
                startActivityForResult(intent, 1236);
            } else {
                // Offline path: only a message with the network-error text, fetched the same way
                // as the headers; nothing is started.
                String networkError;
                try {
                    Object[] args = {R.string.network_error};
                    networkError = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppUtils.showToast(networkError);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Opens the bottom-sheet preview of the current selection when online. With no player selected
     * in any role, it instead shows a message through a second reflective method that takes the
     * context and the text. Offline it shows the network-error text, as next does.
     */
    @OnClick(R.id.ctv_team_preview)
    public void teamPreview(View view) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                int selectedCount = countSelected(wicketKeepers) + countSelected(batsmen) + countSelected(allRounders) + countSelected(bowlers);
                if (selectedCount == 0) {
                    Object message;
                    try {
                        Object[] args = {R.string.no_players_selected_yet};
                        message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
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
                } else {

                    // The names are reset before the lists are walked, because buildPlayerItems
                    // only sets them when it meets a Captain or ViceCaptain record; without the
                    // reset, a name from an earlier preview would survive a changed selection.
                    captainName = "";
                    viceCaptainName = "";
                    // Items keep the role order keepers, batsmen, all-rounders, bowlers, the same
                    // order next uses.
                    final List<PlayerModel> items  = new ArrayList<>();
                    items.addAll(buildPlayerItems(wicketKeepers));
                    items.addAll(buildPlayerItems(batsmen));
                    items.addAll(buildPlayerItems(allRounders));
                    items.addAll(buildPlayerItems(bowlers));

                    BottomSheetPreviewFragment bottomSheetDialogFragment = new BottomSheetPreviewFragment();
                    // The NameAction reads captainName and viceCaptainName from this fragment when
                    // it is called, not when it is created, so it reports whatever those fields
                    // hold then; the item list is fixed here.
                    bottomSheetDialogFragment.nameAction = new BottomSheetPreviewFragment.NameAction() {
                        @Override
                        public List<PlayerModel> getPlayers() {
                            return items;
                        }

                        @Override
                        public String getCaptainName() {
                            return captainName;
                        }

                        @Override
                        public String getViceCaptainName() {
                            return viceCaptainName;
                        }
                    };
                    // The points label is assigned to the same sheet instance after show() has
                    // been called on it.
                    bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
                    String pointsLabel;
                    try {
                        Object[] args = {R.string.pts};
                        pointsLabel = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    bottomSheetDialogFragment.pointsLabel = pointsLabel;

                }
            } else {
                // Offline: only the network-error message, no preview.
                String networkError;
                try {
                    Object[] args = {R.string.network_error};
                    networkError = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppUtils.showToast(networkError);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Maps the selected records of one role list to PlayerModel items for the preview and, as a
     * side effect, records the captain and vice-captain names it meets. A null list gives an empty
     * result; null and unselected records are skipped. credits is taken from getPointCredits and
     * points from getPlayerSalary. Any Throwable is rethrown unchanged through sneakyThrow.
     */
    private List<PlayerModel> buildPlayerItems(List<PlayersOutput.DataBean.RecordsBean> data) {
        try {
            List<PlayerModel> response = new ArrayList<>();
            if (data != null) {
                try {
                    // The whole list is first passed to the same reflective method that next uses
                    // on its DataBean, with the same unwrap-and-rethrow handling.
                    Object[] args = {data};
                    ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u0971", Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                for(int index = 0; index < data.size(); ++index) {
                    PlayersOutput.DataBean.RecordsBean record = data.get(index);
                    if (record != null) {
                        if (record.isSelected()) {
                            PlayerModel items = new PlayerModel();

                            items.guid = record.getPlayerGUID();
                            items.name = record.getPlayerName();
                            items.role = record.getPlayerRole();
                            // Positions are compared case-insensitively; if several selected
                            // records carry the mark, the last one in list order sets the name.
                            if (!TextUtils.isEmpty(record.getPosition()) && record.getPosition().equalsIgnoreCase("Captain")) {
                                captainName = record.getPlayerName();
                            }

                            if (!TextUtils.isEmpty(record.getPosition()) && record.getPosition().equalsIgnoreCase("ViceCaptain")) {
                                viceCaptainName = record.getPlayerName();
                            }


                            items.pic = record.getPlayerPic();
                            items.credits = String.valueOf(record.getPointCredits());
                            items.points = record.getPlayerSalary();
                            items.country= record.getPlayerCountry();
                            items.battingStyle = record.getPlayerBattingStyle();
                            items.bowlingStyle = record.getPlayerBowlingStyle();
                            items.teamGuid = record.getTeamGUID();
                            items.playing = record.getIsPlaying();
                            items.teamNameShort = record.getTeamNameShort();
                            // Every item built in one call gets the same value, the team GUID of
                            // the first record in the passed list.
                            items.localTeamName = data.get(0).getTeamGUID();

                            response.add(items);
                        }
                    }
                }
            }
            return response;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Request codes 1236 (the captain screen started by next) and 1239 end this flow the same way:
     * on RESULT_OK the host activity finishes with RESULT_OK. Any other code or result leaves the
     * screen open for further editing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == 1236) {
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    return;
                }
            }

            if(requestCode == 1239 && resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Passes view creation to BaseFragment unchanged.
     */
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Redraws the icons of the three tabs other than the one passed in, at the smaller _40sdp
     * size; the tab handler draws the tapped tab's own icon larger. Thresholds are fixed per role:
     * batsmen and bowlers switch drawable at 3 or more selected, keepers and all-rounders at 1 or
     * more. Example: with 2 batsmen and 3 bowlers, the keeper tab gives bat_unselect and
     * ball_select. A view with any other id changes nothing.
     */
    private void updateRoleIcons(View view) {
        try {
            int icon_size = (int) getResources().getDimension(R.dimen._40sdp);

            if (view.getId() == R.id.ll_wk) {
                if (getRoleCount("Batsman") >= 3) {
                    loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_select), icon_size);
                } else {
                    loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_unselect), icon_size);
                }

                // The drawable follows the count as written: one or more all-rounders picks
                // bat_b_unselect, none picks bat_b_select; the keeper icon is paired the same way
                // with stamps_unselect and stamps_select.
                if (getRoleCount("AllRounder") > 0) {
                    loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_unselect), icon_size);
                } else {
                    loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_select), icon_size);
                }

                if (getRoleCount("Bowler") >= 3) {
                    loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_select), icon_size);
                } else {
                    loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_unselect), icon_size);
                }
            } else if (view.getId() == R.id.ll_bat) {

                if (getRoleCount("WicketKeeper") > 0) {
                    loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_unselect), icon_size);
                } else {
                    loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_select), icon_size);
                }

                if (getRoleCount("AllRounder") > 0) {
                    loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_unselect), icon_size);
                } else {
                    loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_select), icon_size);
                }

                if (getRoleCount("Bowler") >= 3) {
                    loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_select), icon_size);
                } else {
                    loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_unselect), icon_size);
                }

            } else if (view.getId() == R.id.ll_ar) {

                if (getRoleCount("WicketKeeper") > 0) {
                    loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_unselect), icon_size);
                } else {
                    loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_select), icon_size);
                }

                if (getRoleCount("Batsman") >= 3) {
                    loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_select), icon_size);
                } else {
                    loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_unselect), icon_size);
                }

                if (getRoleCount("Bowler") >= 3) {
                    loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_select), icon_size);
                } else {
                    loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_unselect), icon_size);
                }

            } else if (view.getId() == R.id.ll_bowl) {

                if (getRoleCount("WicketKeeper") > 0) {
                    loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_unselect), icon_size);
                } else {
                    loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_select), icon_size);
                }

                if (getRoleCount("Batsman") >= 3) {
                    loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_select), icon_size);
                } else {
                    loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_unselect), icon_size);
                }

                if (getRoleCount("AllRounder") > 0) {
                    loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_unselect), icon_size);
                } else {
                    loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_select), icon_size);
                }
            }

        } catch (Throwable e) {

        }
    }

    /**
     * Switches the list to keepers. Order matters: filterByRole first swaps the adapter list and
     * refreshes the summary, then the tab icons are redrawn, only wicketKeeperSelected is left
     * true, and finally a tooltip with the keeper rule text is shown under the tab. The tapped
     * icon is drawn at _50sdp, larger than the other three.
     */
    @OnClick(R.id.ll_wk)
    public void WK(View view) {
        try {
            selectedRole = "WicketKeeper";
            filterByRole("WicketKeeper");
            int icon_size = (int) getResources().getDimension(R.dimen._50sdp);
            loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_unselect), icon_size);
            updateRoleIcons(llWk);

            allRounderSelected = false;
            batsmanSelected = false;
            bowlerSelected = false;
            wicketKeeperSelected = true;
            String tooltipText;
            try {
                Object[] args = {R.string.pick_one_wc};
                tooltipText = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showTooltip(view, tooltipText);
        } catch (Throwable e) {

        }
    }

    /**
     * Same sequence as WK for batsmen: the list is filtered, bat_select is drawn at _50sdp, the
     * other icons are redrawn, only batsmanSelected is set, and the batsman rule text appears as a
     * tooltip.
     */
    @OnClick(R.id.ll_bat)
    public void BAT(View view) {
        try {
            selectedRole = "Batsman";
            filterByRole("Batsman");
            int icon_size = (int) getResources().getDimension(R.dimen._50sdp);
            loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_select), icon_size);
            updateRoleIcons(llBat);

            allRounderSelected = false;
            batsmanSelected = true;
            bowlerSelected = false;
            wicketKeeperSelected = false;
            String tooltipText;
            try {
                Object[] args = {R.string.pick_three_five_bat};
                tooltipText = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showTooltip(view, tooltipText);
        } catch (Throwable e) {

        }
    }

    /**
     * Same sequence as WK for all-rounders, with bat_b_unselect drawn large for the tapped tab and
     * the all-rounder rule text as tooltip.
     */
    @OnClick(R.id.ll_ar)
    public void AR(View view) {
        try {
            selectedRole = "AllRounder";
            filterByRole("AllRounder");
            int icon_size = (int) getResources().getDimension(R.dimen._50sdp);
            loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_unselect), icon_size);
            updateRoleIcons(llAr);

            allRounderSelected = true;
            batsmanSelected = false;
            bowlerSelected = false;
            wicketKeeperSelected = false;

            String tooltipText;
            try {
                Object[] args = {R.string.pick_one_three_all};
                tooltipText = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showTooltip(view, tooltipText);
        } catch (Throwable e) {

        }
    }

    /**
     * Same sequence as WK for bowlers, with ball_select drawn large for the tapped tab and the
     * bowler rule text as tooltip.
     */
    @OnClick(R.id.ll_bowl)
    public void BOWL(View view) {
        try {

            selectedRole = "Bowler";
            filterByRole("Bowler");
            int icon_size = (int) getResources().getDimension(R.dimen._50sdp);
            loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_select), icon_size);
            updateRoleIcons(llBowl);

            allRounderSelected = false;
            batsmanSelected = false;
            bowlerSelected = true;
            wicketKeeperSelected = false;
            String tooltipText;
            try {
                Object[] args = {R.string.pick_three_five_bowl};
                tooltipText = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showTooltip(view, tooltipText);
        } catch (Throwable e) {

        }
    }


    /**
     * Glide loads the drawable through the application context and resizes it to an icon_size
     * square; with the application context the load is not tied to this fragment's lifecycle.
     * Errors are ignored, leaving the previous image.
     */
    private static void loadIcon(ImageView img, Drawable drawable, int icon_size) {
        try {
            Glide.with(AppContext.getInstance()).load(drawable).apply(new RequestOptions().override(icon_size, icon_size)).into(img);
        } catch (Throwable e) {

        }
    }

    /**
     * Keeps one tooltip on screen: it is skipped while the activity is missing or finishing, and
     * any tooltip still showing is dismissed before the new one is built. The new tooltip is
     * placed with BOTTOM gravity, cancelable set and clickToDismiss cleared, then stored for the
     * next call.
     */
    private void showTooltip(View v, String message) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (tooltip != null && tooltip.popup.isShowing()) {
                    tooltip.popup.dismiss();
                }
                final Tooltip.Builder builder = new Tooltip.Builder(v, R.style.Tooltip);
                builder.cancelable = true;
                builder.clickToDismiss = false;
                builder.cornerRadius = 20.0F;
                builder.gravity = Gravity.BOTTOM;
                builder.text = message;
                final Tooltip t = builder.build();
                t.show();
                tooltip = t;
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Copies the launch arguments into fields, each only when its key is present, so absent keys
     * keep their defaults; matchId is read from the key "MatchGUID". Registering updateReceiver
     * here pairs with the unregister in onDestroy, and the filter's action is this class's simple
     * name.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        if (getArguments() != null) {

            if (getArguments().containsKey("actionTag")) {
                actionTag = getArguments().getInt("actionTag");
            }

            if (getArguments().containsKey("seriesId")) {
                seriesId = getArguments().getString("seriesId");
            }

            if (getArguments().containsKey("MatchGUID")) {
                matchId = getArguments().getString("MatchGUID");
            }

            if (getArguments().containsKey("visitorteamId")) {
                visitorTeamId = getArguments().getString("visitorteamId");
            }

            if (getArguments().containsKey("localteamId")) {
                localTeamId = getArguments().getString("localteamId");
            }

            if (getArguments().containsKey("contestId")) {
                contestId = getArguments().getString("contestId");
            }

            if (getArguments().containsKey("joiningAmount")) {
                joiningAmount = getArguments().getString("joiningAmount");
            }

            if (getArguments().containsKey("chip")) {
                chip = getArguments().getString("chip");
            }

            if (getArguments().containsKey("userInviteCode")) {
                userInviteCode = getArguments().getString("userInviteCode");
            }

            if (getArguments().containsKey("NEED")) {
                need = getArguments().getString("NEED");
            }

            if (getArguments().containsKey("teamName")) {
                teamName = getArguments().getString("teamName");
            }

            if (getArguments().containsKey("tournamentCode")) {
                tournamentCode = getArguments().getString("tournamentCode");
            }

            // Gson parses the saved team only when the string is non-empty; a malformed string
            // throws out of onCreate, since nothing here catches it.
            if (getArguments().containsKey("teamData") && !TextUtils.isEmpty(getArguments().getString("teamData"))) {
                userTeam = new Gson().fromJson(getArguments().getString("teamData"), MyTeamOutput.DataBean.RecordsBean.class);
            }

            // Only the key's presence matters; a false value still turns edit mode on.
            if (getArguments().containsKey("Edit")) {
                editMode = true;
            }
        }

        LocalBroadcastManager.getInstance(context).registerReceiver(updateReceiver, new IntentFilter(CreateTeamFragment.class.getSimpleName()));
    }

    /**
     * Moves the Captain mark within one list: the selected record with the given GUID becomes
     * Captain, and any other selected record marked Captain drops to Player; unselected records
     * are left alone. Example: A is Captain and B plain, guid B gives B Captain and A Player.
     * Selected records whose GUID differs need a non-null position, since equals is called on it.
     */
    public static void setCaptain(List<PlayersOutput.DataBean.RecordsBean> data, String playerGuid) {
        if (data != null) {
            for(int index = 0; index < data.size(); ++index) {
                PlayersOutput.DataBean.RecordsBean record = data.get(index);
                if (record != null) {
                    if (record.isSelected()) {
                        if (record.getPlayerGUID().equals(playerGuid)) {
                            record.setPosition("Captain");
                        } else if (record.getPosition().equals("Captain")) {
                            record.setPosition("Player");
                        }
                    }
                }
            }
        }

    }

    /**
     * ViceCaptain counterpart of setCaptain. Neither method touches the other mark, so passing the
     * current captain's GUID here turns that record into ViceCaptain and leaves no Captain.
     */
    public static void setViceCaptain(List<PlayersOutput.DataBean.RecordsBean> data, String playerGuid) {
        if (data != null) {
            for(int index = 0; index < data.size(); ++index) {
                PlayersOutput.DataBean.RecordsBean record = data.get(index);
                if (record != null) {
                    if (record.isSelected()) {
                        if (record.getPlayerGUID().equals(playerGuid)) {
                            record.setPosition("ViceCaptain");
                        } else if (record.getPosition().equals("ViceCaptain")) {
                            record.setPosition("Player");
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles local broadcasts whose action is this class's simple name: a KEY of "updateCaptain"
     * or "updateViceCaptain", with the player GUID in VALUE, is applied to all four role lists.
     * Intents without KEY, with another KEY, or that throw while being handled are ignored.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals(CreateTeamFragment.class.getSimpleName())) {
                    if (intent.hasExtra("KEY")) {
                        if (intent.getStringExtra("KEY").equals("updateCaptain")) {
                            setCaptain(wicketKeepers, intent.getStringExtra("VALUE"));
                            setCaptain(allRounders, intent.getStringExtra("VALUE"));
                            setCaptain(batsmen, intent.getStringExtra("VALUE"));
                            setCaptain(bowlers, intent.getStringExtra("VALUE"));
                        } else if (intent.getStringExtra("KEY").equals("updateViceCaptain")) {
                            setViceCaptain(wicketKeepers, intent.getStringExtra("VALUE"));
                            setViceCaptain(allRounders, intent.getStringExtra("VALUE"));
                            setViceCaptain(batsmen, intent.getStringExtra("VALUE"));
                            setViceCaptain(bowlers, intent.getStringExtra("VALUE"));
                        }

                    }
                }
            } catch (Throwable ignore) {

            }
        }
    };

    /**
     * Tears down what onCreate, loadPlayers and setMatchDetail started: the receiver registration,
     * the running countdown and an unfinished player request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (playersPresenter != null) {
            PlayersPresenter presenter = playersPresenter;
            if (presenter.pendingCall != null && !presenter.pendingCall.isCanceled()) {
                presenter.pendingCall.cancel();
            }
        }
    }

    /**
     * Validates a tap on a player row before toggling it. Tapping an already selected row skips
     * every limit and goes straight to the role switch, where deselection always animates. For an
     * unselected row the checks run in order: 11 players in total, 7 from one team, 100 credits,
     * the role minimums, then the role maximum in the switch. The first check that fails shows its
     * message and returns with nothing changed.
     */
    private PositionClickListener.ItemClickCallback itemClickListener = new PositionClickListener.ItemClickCallback() {
        @Override
        public final void onItemClick(View v, int position) {
            try {
                // Goes on when teamLoaded is false or the adapter exists; init sets teamLoaded to
                // false, so this holds after init.
                if (!teamLoaded || adapter != null) {
                    if (!adapter.isSelectedAt(position)) {
                        // Eleven is the team size; the same number drives the "n/11" text and the
                        // Next button in updateSummary.
                        if (getSelectedCount() == 11) {
                            Object message;
                            try {
                                Object[] args = {R.string.max_11_players_allowed};
                                message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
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
                            return;
                        }

                        // The tapped player's team is counted across all four role lists; with 7
                        // already picked from it, one more is refused, whatever the role.
                        if (getTeamCount(adapter.players.get(position).getTeamGUID()) == 7) {
                            Object message;
                            try {
                                Object[] args = {R.string.max_7_players_from_1_team};
                                message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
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
                            return;
                        }

                        // Credits are the summed getPlayerSalary values of selected records,
                        // against a budget of 100. Example: the selected players total 92.5 and
                        // the tapped one costs 8.5; 7.5 left is less than 8.5, so the tap is
                        // refused and the message shows "7.5".
                        float totalSelectedCredits = (getTotalCredits(wicketKeepers) +
                                getTotalCredits(batsmen) +
                                getTotalCredits(allRounders) +
                                getTotalCredits(bowlers));
                        float remainingCredits = 100.0F - totalSelectedCredits;
                        // An unparsable salary on the tapped row throws here and reaches the
                        // sneakyThrow at the end of the callback.
                        float playerCredits = Float.parseFloat(String.valueOf(adapter.players.get(position).getPlayerSalary()));
                        if (remainingCredits < playerCredits) {
                            String creditFormat;
                            try {
                                Object[] args = {R.string.only_credit_left};
                                creditFormat = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The remaining amount is computed again from the lists; it equals
                            // remainingCredits above.
                            String message = String.format(creditFormat, String.valueOf(100.0F - (getTotalCredits(wicketKeepers) +
                                    getTotalCredits(batsmen) +
                                    getTotalCredits(allRounders) +
                                    getTotalCredits(bowlers))));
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
                            return;
                        }

                        // Free places left once the minimum of every other role is reserved
                        int totalPlayTimes = 11 - (countSelected(wicketKeepers) +
                                countSelected(batsmen) +
                                countSelected(allRounders) +
                                countSelected(bowlers));

                        // totalPlayToBe sums the places the other roles still need to reach their
                        // minimums of 1 keeper, 3 batsmen and 3 bowlers; the tapped role is left
                        // out because this tap itself serves it.
                        int totalPlayToBe = 0;


                        if (!adapter.getRoleAt(position).equals("WicketKeeper")) {
                            if (countSelected(wicketKeepers) <= 0) {
                                totalPlayToBe += 1;
                            }
                        }

                        if (!adapter.getRoleAt(position).equals("Batsman")) {
                            if (countSelected(batsmen) < 3) {
                                totalPlayToBe += 3 - countSelected(batsmen);
                            }
                        }

                        if (!adapter.getRoleAt(position).equals("AllRounder")) {
                            // countSelected never returns below zero, so this test never adds
                            // anything and no all-rounder place is reserved.
                            if (countSelected(allRounders) < 0) {
                                totalPlayToBe += 1;
                            }
                        }

                        if (!adapter.getRoleAt(position).equals("Bowler")) {
                            if (countSelected(bowlers) < 3) {
                                totalPlayToBe += 3 - countSelected(bowlers);
                            }
                        }

                        // Example: 10 selected as 0 keepers, 5 batsmen, 2 all-rounders and 3
                        // bowlers, tapping an all-rounder: 1 free place minus 1 reserved for a
                        // keeper leaves 0, so the branch below refuses the tap with the keeper
                        // message.
                        totalPlayTimes = totalPlayTimes - totalPlayToBe;

                        // With no spare place, the tap is refused as soon as some other role is
                        // still below its minimum, checked in the order keeper, batsmen,
                        // all-rounders, bowlers; if every other role meets its minimum, the tap
                        // passes to the switch.
                        if (totalPlayTimes <= 0) {
                            if (!adapter.getRoleAt(position).equals("WicketKeeper") && getRoleCount("WicketKeeper") <= 0) {
                                Object message;
                                try {
                                    Object[] args = {R.string.every_team_needs_atleast_one_wicket_keeper};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                                return;
                            }
                            if (!adapter.getRoleAt(position).equals("Batsman") && getRoleCount("Batsman") < 3) {
                                Object message;
                                try {
                                    Object[] args = {R.string.every_team_needs_atleast_3_batsmen};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                                return;
                            }
                            // getRoleCount cannot be negative, so this all-rounder rule does not
                            // fire.
                            if (!adapter.getRoleAt(position).equals("AllRounder") && getRoleCount("AllRounder") < 0) {
                                Object message;
                                try {
                                    Object[] args = {R.string.every_team_needs_atleast_one_all_rounders};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                                return;
                            }
                            if (!adapter.getRoleAt(position).equals("Bowler") && getRoleCount("Bowler") < 3) {
                                Object message;
                                try {
                                    Object[] args = {R.string.every_team_needs_atleast_3_bowlers};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                                return;
                            }
                        } else {

                            // With spare places left, each rule fires when the places still open
                            // are no more than what that role still needs, and then only that role
                            // may be picked. The batsman rule holds, for instance, with 10
                            // selected and 2 batsmen, since 1 <= 3 - 2.
                            if (11 - getSelectedCount() <= 1 - getRoleCount("WicketKeeper")) {
                                if (!adapter.getRoleAt(position).equals("WicketKeeper")) {
                                    Object message;
                                    try {
                                        Object[] args = {R.string.every_team_needs_atleast_one_wicket_keeper};
                                        message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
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
                                    return;
                                }
                            }

                            // While adding, 11 minus the selected count is at least 1 and 0 minus
                            // a count is at most 0, so this condition does not hold.
                            if (11 - getSelectedCount() <= 0 - getRoleCount("AllRounder")) {
                                if (!adapter.getRoleAt(position).equals("AllRounder")) {
                                    Object message;
                                    try {
                                        Object[] args = {R.string.every_team_needs_atleast_one_all_rounders};
                                        message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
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
                                    return;
                                }
                            }

                            // Batsman minimum of 3: a non-batsman is refused once the open places
                            // cannot cover the batsmen still needed.
                            if (11 - getSelectedCount() <= 3 - getRoleCount("Batsman")) {
                                if (!adapter.getRoleAt(position).equals("Batsman")) {
                                    Object message;
                                    try {
                                        Object[] args = {R.string.every_team_needs_atleast_3_batsmen};
                                        message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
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
                                    return;
                                }
                            }

                            // Bowler minimum of 3, same rule as the batsmen.
                            if (11 - getSelectedCount() <= 3 - getRoleCount("Bowler")) {
                                if (!adapter.getRoleAt(position).equals("Bowler")) {
                                    Object message;
                                    try {
                                        Object[] args = {R.string.every_team_needs_atleast_3_bowlers};
                                        message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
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
                                    return;
                                }
                            }

                        }
                    }

                    // Per-role maximums use adapter.countSelected(), the selected count within the
                    // list that filterByRole last passed to the adapter: 1 keeper, 5 batsmen, 3
                    // all-rounders, 5 bowlers. Rows that are already selected always fall through
                    // to animateSelection, so deselecting is never blocked.
                    switch (adapter.getRoleAt(position)) {
                        case "WicketKeeper":
                            if (!adapter.isSelectedAt(position) && adapter.countSelected() > 0) {
                                Object message;
                                try {
                                    Object[] args = {R.string.only_one_wicket_keeper_allowed};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                            } else {
                                animateSelection(v, position);
                            }
                            break;
                        case "Batsman":
                            // Example: with 5 batsmen picked, tapping an unselected batsman is
                            // refused, while tapping one of the five deselects it.
                            if (!adapter.isSelectedAt(position) && adapter.countSelected() >= 5) {
                                Object message;
                                try {
                                    Object[] args = {R.string.max_5_batsmen_allowed};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                            } else {
                                animateSelection(v, position);
                            }

                            break;
                        case "AllRounder":
                            if (!adapter.isSelectedAt(position) && adapter.countSelected() >= 3) {
                                Object message;
                                try {
                                    Object[] args = {R.string.max_3_all_rounders_allowed};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                            } else {
                                animateSelection(v, position);
                            }

                            break;
                        case "Bowler":
                            if (!adapter.isSelectedAt(position) && adapter.countSelected() >= 5) {
                                Object message;
                                try {
                                    Object[] args = {R.string.max_5_bowlers_allowed};
                                    message = ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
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
                            } else {
                                animateSelection(v, position);
                            }
                            break;

                        // Rows with any other role value do nothing.
                        default:
                            break;
                    }
                }
            } catch (Throwable t) {
                // Unlike the UI handlers, this callback rethrows failures unchanged instead of
                // swallowing them.
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Plays the select/deselect animation on a player row and toggles the selection at the tap.
     */
    private void animateSelection(View v, final int position) {
        final ImageView cross = (ImageView) v.findViewById(R.id.iv_cross);
        final View shadow = v.findViewById(R.id.view_shadow);
        // The animation is chosen from the state before the toggle: android_rotate_animation1 when
        // the row is being deselected, android_rotate_animation when it is being selected.
        Animation an = AnimationUtils.loadAnimation(AppContext.getInstance().getApplicationContext(), adapter.isSelectedAt(position) ?
                R.anim.android_rotate_animation1 : R.anim.android_rotate_animation);
        // The selection is toggled at the tap. Counts, the summary bar and the Next button change
        // at once, so the next tap is checked against them.
        adapter.setSelected(position);
        updateSummary();
        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs after the toggle, so a selected row hides the cross and shadow and a
                // deselected row shows them; the state is read when the animation ends, so a
                // second tap in between is reflected, and notifyItemChanged then rebinds the row.
                cross.setVisibility(adapter.isSelectedAt(position) ? View.GONE : View.VISIBLE);
                shadow.setVisibility(adapter.isSelectedAt(position) ? View.GONE : View.VISIBLE);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation plays on the cross image inside the tapped row view.
        cross.startAnimation(an);
    }

    /**
     * Finishes the host activity without setting a result here.
     */
    @OnClick(R.id.iv_back)
    public void close(View v) {
        getActivity().finish();
    }

    /**
     * Colours the batsman indicators for the number of batsmen selected.
     */

    private void updateSelectionState(int selection) {
        // Example: 3 batsmen turns cb1 to cb3 green and cb4 and cb5 white. A count above 5 hits
        // default and leaves the circles as they were.
        switch (selection) {
            case 0:
                cb1.setBackgroundResource(R.drawable.circle_white);
                cb2.setBackgroundResource(R.drawable.circle_white);
                cb3.setBackgroundResource(R.drawable.circle_white);
                cb4.setBackgroundResource(R.drawable.circle_white);
                cb5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 1:
                cb1.setBackgroundResource(R.drawable.circle_green);
                cb2.setBackgroundResource(R.drawable.circle_white);
                cb3.setBackgroundResource(R.drawable.circle_white);
                cb4.setBackgroundResource(R.drawable.circle_white);
                cb5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 2:
                cb1.setBackgroundResource(R.drawable.circle_green);
                cb2.setBackgroundResource(R.drawable.circle_green);
                cb3.setBackgroundResource(R.drawable.circle_white);
                cb4.setBackgroundResource(R.drawable.circle_white);
                cb5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 3:
                cb1.setBackgroundResource(R.drawable.circle_green);
                cb2.setBackgroundResource(R.drawable.circle_green);
                cb3.setBackgroundResource(R.drawable.circle_green);
                cb4.setBackgroundResource(R.drawable.circle_white);
                cb5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 4:
                cb1.setBackgroundResource(R.drawable.circle_green);
                cb2.setBackgroundResource(R.drawable.circle_green);
                cb3.setBackgroundResource(R.drawable.circle_green);
                cb4.setBackgroundResource(R.drawable.circle_green);
                cb5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 5:
                cb1.setBackgroundResource(R.drawable.circle_green);
                cb2.setBackgroundResource(R.drawable.circle_green);
                cb3.setBackgroundResource(R.drawable.circle_green);
                cb4.setBackgroundResource(R.drawable.circle_green);
                cb5.setBackgroundResource(R.drawable.circle_green);
                break;


            default:
                break;
        }

    }

    /**
     * Same scheme for the five bowler circles; counts outside 0 to 5 change nothing.
     */
    private void updateBowlerCircles(int selected) {
        switch (selected) {
            case 0:
                cbw1.setBackgroundResource(R.drawable.circle_white);
                cbw2.setBackgroundResource(R.drawable.circle_white);
                cbw3.setBackgroundResource(R.drawable.circle_white);
                cbw4.setBackgroundResource(R.drawable.circle_white);
                cbw5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 1:
                cbw1.setBackgroundResource(R.drawable.circle_green);
                cbw2.setBackgroundResource(R.drawable.circle_white);
                cbw3.setBackgroundResource(R.drawable.circle_white);
                cbw4.setBackgroundResource(R.drawable.circle_white);
                cbw5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 2:
                cbw1.setBackgroundResource(R.drawable.circle_green);
                cbw2.setBackgroundResource(R.drawable.circle_green);
                cbw3.setBackgroundResource(R.drawable.circle_white);
                cbw4.setBackgroundResource(R.drawable.circle_white);
                cbw5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 3:
                cbw1.setBackgroundResource(R.drawable.circle_green);
                cbw2.setBackgroundResource(R.drawable.circle_green);
                cbw3.setBackgroundResource(R.drawable.circle_green);
                cbw4.setBackgroundResource(R.drawable.circle_white);
                cbw5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 4:
                cbw1.setBackgroundResource(R.drawable.circle_green);
                cbw2.setBackgroundResource(R.drawable.circle_green);
                cbw3.setBackgroundResource(R.drawable.circle_green);
                cbw4.setBackgroundResource(R.drawable.circle_green);
                cbw5.setBackgroundResource(R.drawable.circle_white);
                break;
            case 5:
                cbw1.setBackgroundResource(R.drawable.circle_green);
                cbw2.setBackgroundResource(R.drawable.circle_green);
                cbw3.setBackgroundResource(R.drawable.circle_green);
                cbw4.setBackgroundResource(R.drawable.circle_green);
                cbw5.setBackgroundResource(R.drawable.circle_green);
                break;


            default:
                break;
        }
    }


    /**
     * Same scheme for the three all-rounder circles; 4 or more leaves them as they were, while the
     * row-tap rules cap all-rounders at 3.
     */
    private void updateAllRounderCircles(int selected) {
        switch (selected) {
            case 0:
                car1.setBackgroundResource(R.drawable.circle_white);
                car2.setBackgroundResource(R.drawable.circle_white);
                car3.setBackgroundResource(R.drawable.circle_white);
                break;
            case 1:
                car1.setBackgroundResource(R.drawable.circle_green);
                car2.setBackgroundResource(R.drawable.circle_white);
                car3.setBackgroundResource(R.drawable.circle_white);
                break;
            case 2:
                car1.setBackgroundResource(R.drawable.circle_green);
                car2.setBackgroundResource(R.drawable.circle_green);
                car3.setBackgroundResource(R.drawable.circle_white);
                break;
            case 3:
                car1.setBackgroundResource(R.drawable.circle_green);
                car2.setBackgroundResource(R.drawable.circle_green);
                car3.setBackgroundResource(R.drawable.circle_green);
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.create_team_fragment;
    }

    /**
     * Sets up the screen: state and tooltip for the keeper tab, the tab icons, the backgrounds,
     * both presenters, and the list with an empty adapter, followed by the player request and the
     * match-detail request. The adapter must exist before loadPlayers, since showPlayers and
     * filterByRole use it. A failure in the match-detail part is swallowed; any other Throwable is
     * rethrown through sneakyThrow.
     */
    @Override
    public void init() {
        try {
            context = getActivity();
            loader = new Loader(getCurrentView());
            allRounderSelected = false;
            batsmanSelected = false;
            bowlerSelected = false;
            wicketKeeperSelected = true;
            String tooltipText;
            try {
                Object[] args = {R.string.pick_one_wc};
                tooltipText = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showTooltip(llWk, tooltipText);

            // In edit mode the icons are fixed: keeper large with stamps_unselect, the rest at
            // _40sdp with bat_select, bat_b_unselect and ball_select. Otherwise updateRoleIcons
            // draws the other three while the role lists are still empty here, so every count is
            // 0.
            if (editMode) {
                int icon_size_select = (int) getResources().getDimension(R.dimen._50sdp);
                int icon_size = (int) getResources().getDimension(R.dimen._40sdp);
                loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_unselect), icon_size_select);
                loadIcon(ic_bat, context.getResources().getDrawable(R.drawable.bat_select), icon_size);
                loadIcon(ic_allrounder, context.getResources().getDrawable(R.drawable.bat_b_unselect), icon_size);
                loadIcon(ic_bowl, context.getResources().getDrawable(R.drawable.ball_select), icon_size);
            } else {
                int icon_size_select = (int) getResources().getDimension(R.dimen._50sdp);
                loadIcon(ic_wk, context.getResources().getDrawable(R.drawable.stamps_unselect), icon_size_select);
                updateRoleIcons(llWk);
            }

            AppUtils.loadBackground(llTopBanner, context.getResources().getDrawable(R.drawable.team_bar));
            AppUtils.loadBackground(bannerBg, context.getResources().getDrawable(R.drawable.cric_contest));

            matchDetailPresenter = new MatchDetailLoader(this, new UserInteractor());
            mRecyclerView.setNestedScrollingEnabled(true);
            layoutManager = new LinearLayoutManager(context);
            mRecyclerView.setLayoutManager(layoutManager);
            // The loader's try-again view, when it has one, repeats only the player request.
            if (loader.getTryAgainView() != null) {
                loader.getTryAgainView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        loadPlayers();
                    }
                });
            }

            List<PlayersOutput.DataBean.RecordsBean> records = new ArrayList<>();

            playersPresenter = new PlayersPresenter(this, new UserInteractor());
            adapter = new CreateTeamAdapter(getActivity(), records, itemClickListener, playerInfoListener);
            mRecyclerView.setAdapter(adapter);
            // Reset before the request, since the row-tap callback reads this flag.
            teamLoaded = false;
            loadPlayers();

            // Requests details of the pending match with the session key; a missing login response
            // throws inside this try and is ignored, while the player request has already been
            // sent.
            try {
                MatchDetailInput matchDetailInput = new MatchDetailInput();
                matchDetailInput.setPrivacy("No");
                matchDetailInput.setMatchGUID(matchId);
                SessionManager.getInstance();
                matchDetailInput.setSessionKey(SessionManager.getLoginResponse().getData().getSessionKey());
                matchDetailInput.setStatus("Pending");
                matchDetailInput.setParams("SeriesName,MatchType,MatchNo,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameLocal,TeamNameVisitor,TeamNameShortLocal,TeamNameShortVisitor,TeamFlagLocal,TeamFlagVisitor,MatchLocation,Status,StatusID,MatchScoreDetails,isJoinedContest,SeriesGUID");
                matchDetailPresenter.fetchMatchDetail(matchDetailInput);
            } catch (Throwable e) {

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Requests all players of matchId with the listed fields; the outcome comes back through this
     * class's PlayersView methods such as showPlayers. Any failure while building the request,
     * such as a missing session, is swallowed and no request starts.
     */
    public final void loadPlayers() {
        try {
            PlayersInput input = new PlayersInput();
            input.setMatchGUID(matchId);
            input.setParams("MatchType,PlayerRole,PlayerPic,PlayerCountry,PlayerBornPlace,PlayerBattingStyle,PlayerBowlingStyle,MatchType,MatchNo,MatchDateTime,SeriesName,TeamGUID,PlayerBattingStats,PlayerBowlingStats,IsPlaying,PointsData,PlayerSalary,TeamNameShort,TotalPointCredits,SeriesGUID");
            SessionManager.getInstance();
            input.setSessionKey(SessionManager.getLoginResponse().getData().getSessionKey());
            playersPresenter.loadPlayers(input);
        } catch (Throwable e) {

        }
    }

    /**
     * Routes presenter messages to the loader's error state; calls before init creates the loader
     * are ignored.
     */
    @Override
    public final void showMessage(String message) {
        if (loader != null) {
            loader.error(message);
        }
    }


    /**
     * Shows the players of the given role in the list.
     */

    private void filterByRole(String role) {
        // After the swap, updateSummary redraws the counts and the list is re-sorted by selection
        // using the adapter's current sortAscending. An unknown role keeps the current list but
        // still refreshes and re-sorts.
        switch (role) {
            case "WicketKeeper":
                adapter.updatePlayers(wicketKeepers,playingTeamGuids);
                break;
            case "Batsman":
                adapter.updatePlayers(batsmen,playingTeamGuids);
                break;
            case "AllRounder":
                adapter.updatePlayers(allRounders,playingTeamGuids);
                break;
            case "Bowler":
                adapter.updatePlayers(bowlers,playingTeamGuids);
                break;
            default:
                break;
        }
        updateSummary();
        adapter.sortBySelected(adapter.sortAscending);
    }

    /**
     * Consumes the loaded player records. It marks the players of a passed-in team as selected
     * with their saved positions, splits records into the four role lists, refreshes the summary,
     * and shows the keeper tab sorted by selection. It then derives the two teams and their
     * counters, loads both flags, and disables Next when the preselected credits exceed 100.
     * Nothing happens once the fragment is detached or when the response carries no records.
     */
    @Override
    public final void showPlayers(PlayersOutput playersOutput) throws IllegalAccessException, NoSuchFieldException {
        if (isAdded() && getActivity() != null) {
            if (mRecyclerView != null && playersOutput != null) {
                List<PlayersOutput.DataBean.RecordsBean> records = playersOutput.getData().getRecords();
                if (records != null) {

                    // Each saved player is matched to the records by GUID in a nested pass over
                    // both lists.
                    if (userTeam != null) {
                        userTeamGuid = userTeam.getUserTeamGUID();
                        List<MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean> userTeamPlayers = userTeam.getUserTeamPlayers();

                        if (userTeamPlayers != null) {
                            for (int index = 0; index < userTeamPlayers.size(); ++index) {
                                for (int i = 0; i < records.size(); ++i) {
                                    MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean tpb = userTeamPlayers.get(index);
                                    if (tpb != null) {
                                        PlayersOutput.DataBean.RecordsBean record = records.get(i);
                                        if (record != null) {
                                            if (tpb.getPlayerGUID().equals(record.getPlayerGUID())) {
                                                record.setSelected(true);
                                                record.setPosition(tpb.getPlayerPosition());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }


                    // Records with a role other than the four known values are dropped and never
                    // shown.
                    for (int k = 0; k < records.size(); k++) {
                        PlayersOutput.DataBean.RecordsBean record = records.get(k);
                        if (record != null) {
                            switch (record.getPlayerRole()) {
                                case "WicketKeeper":
                                    wicketKeepers.add(record);
                                    break;
                                case "Batsman":
                                    batsmen.add(record);
                                    break;
                                case "AllRounder":
                                    allRounders.add(record);
                                    break;
                                case "Bowler":
                                    bowlers.add(record);
                                    break;
                                default:
                                    break;
                            }

                        }
                    }

                    updateSummary();

                    // Ends in the keeper tab with the credits header active and unselected,
                    // showing the up arrow, after sortBySelected(true); this is the state
                    // onCreaditClick expects before its next tap.
                    selectedRole = "WicketKeeper";
                    getResources();
                    playerText.setTextColor(-7426098);
                    getResources();
                    creditsText.setTextColor(-13339478);
                    adapter.sortBySelected(true);
                    creditsText.setSelected(false);
                    creditsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);
                    filterByRole("WicketKeeper");


                    if (records.size() > 0) {

                        for (int index = 0; index < records.size(); index++) {

                            PlayersOutput.DataBean.RecordsBean model = records.get(index);

                            //collect data for team playing or not.
                            if (!TextUtils.isEmpty(model.getIsPlaying()) && model.getIsPlaying().equalsIgnoreCase("Yes") && !playingTeamGuids.contains(model.getTeamGUID())) {
                                playingTeamGuids.add(model.getTeamGUID());
                            }


                            if (model != null) {
                                // Team 1 is always the team of the first record. Team 2 is
                                // overwritten by every later record from another team, so it ends
                                // as the last such record's team, and seriesId is overwritten the
                                // same way.
                                if (index == 0) {
                                    ctvTeam1Name.setText(records.get(0).getTeamNameShort());
                                    team1Guid = records.get(0).getTeamGUID();
                                    team1Label = records.get(0).getTeamNameShort();
                                    seriesId = records.get(0).getSeriesGUID();
                                    team1ShortName = records.get(0).getTeamNameShort();
                                } else {
                                    if (!records.get(0).getTeamGUID().equals(model.getTeamGUID())) {
                                        ctvTeam2Name.setText(model.getTeamNameShort());
                                        team2Guid = model.getTeamGUID();
                                        seriesId = model.getSeriesGUID();
                                        team2ShortName = model.getTeamNameShort();
                                    }

                                }
                            }
                        }

                        ctvTeam1Count.setText(getTeamCount(team1Guid) + "");
                        ctvTeam2Count.setText(getTeamCount(team2Guid) + "");

                    }

                    // Flag images: each team's short name is compared case-insensitively with a
                    // static string field read by reflection from a class that ClassLoaderHelper
                    // returns, and the matching branch loads another such field as the image
                    // source. Glide crops to fill and shows cric_dummy_flag while loading and on
                    // error.
                    if (team1ShortName.equalsIgnoreCase((String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u141d\u0971").get(null))) {
                        Glide.with(AppContext.getInstance().getApplicationContext()).load((String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u02ca\u0971").get(null)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.cric_dummy_flag).error(R.drawable.cric_dummy_flag)).into(temaFlagOne);
                    } else {
                        Glide.with(AppContext.getInstance().getApplicationContext()).load((String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u0971\u141d").get(null)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.cric_dummy_flag).error(R.drawable.cric_dummy_flag)).into(temaFlagOne);
                    }

                    if (team2ShortName.equalsIgnoreCase((String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u0971\u02ce").get(null))) {
                        Glide.with(AppContext.getInstance().getApplicationContext()).load((String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u0971\u141d").get(null)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.cric_dummy_flag).error(R.drawable.cric_dummy_flag)).into(temaFlagTwo);
                    } else {
                        Glide.with(AppContext.getInstance().getApplicationContext()).load((String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u02ca\u0971").get(null)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.cric_dummy_flag).error(R.drawable.cric_dummy_flag)).into(temaFlagTwo);
                    }


                    // updateSummary above enables Next at 11 players; this disables it again when
                    // the loaded team is over the 100-credit budget, for example an edited team
                    // totalling 101.5.
                    float totalSelectedCredit = getTotalCredits(wicketKeepers) + getTotalCredits(batsmen) + getTotalCredits(allRounders) + getTotalCredits(bowlers);
                    if (totalSelectedCredit > 100.0F) {
                        customTextViewNext.setBackgroundResource(R.drawable.gray_rounded_btn_bg_line);
                        customTextViewNext.setTextColor(Color.parseColor("#919191"));
                        customTextViewNext.setEnabled(false);
                    }
                }
            }
        }
    }


    /**
     * Returns a new list of the selected records in list order; a null list gives an empty list,
     * and null entries are skipped. next uses it to fill each role section.
     */
    private static List<PlayersOutput.DataBean.RecordsBean> getSelectedPlayers(List<PlayersOutput.DataBean.RecordsBean> players) {
        List<PlayersOutput.DataBean.RecordsBean> selectedPlayers = new ArrayList<>();
        if (players != null) {
            for(int index = 0; index < players.size(); ++index) {
                if (players.get(index) != null) {
                    if (players.get(index).isSelected()) {
                        selectedPlayers.add(players.get(index));
                    }
                }
            }
        }

        return selectedPlayers;
    }


    /**
     * This method is use to update the ui role data
     */

    final void updateSummary() {
        // Recomputes every indicator from the role lists, so it must run after any selection
        // change; animateSelection, filterByRole and showPlayers call it.
        if (getRoleCount("WicketKeeper") > 0) {
            customTextViewWK.setBackgroundResource(R.drawable.circle_green);
        } else {
            customTextViewWK.setBackgroundResource(R.drawable.circle_white);
        }
        updateSelectionState(getRoleCount("Batsman"));
        updateAllRounderCircles(getRoleCount("AllRounder"));
        updateBowlerCircles(getRoleCount("Bowler"));

        customTextViewPlayers.setText(getSelectedCount() + "/11");
        float totalSelectedCredit = getTotalCredits(wicketKeepers) + getTotalCredits(batsmen) + getTotalCredits(allRounders) + getTotalCredits(bowlers);
        float remainingCredit = 100.0F - totalSelectedCredit;
        // Remaining credits print as a float: with 91.5 selected the label reads "8.5/100", and
        // with nothing selected "100.0/100".
        customTextViewCreditLeft.setText(remainingCredit + "/100");
        ctvTeam1Count.setText(getTeamCount(team1Guid) + "");
        ctvTeam2Count.setText(getTeamCount(team2Guid) + "");

        // Next becomes active at 11 or more selected and inactive below that; the row-tap rules
        // keep the count at 11 or less.
        if(getSelectedCount() >= 11) {
            customTextViewNext.setBackgroundResource(R.drawable.green_rounded_btn_bg);
            customTextViewNext.setTextColor(Color.parseColor("#FFFFFF"));
            customTextViewNext.setEnabled(true);
        } else {
            customTextViewNext.setBackgroundResource(R.drawable.gray_rounded_btn_bg_line);
            customTextViewNext.setEnabled(false);
            getResources();
            customTextViewNext.setTextColor(-7237231);
        }
    }


    /**
     * Maps a role key to the selected count of its list; an unknown key gives 0.
     */
    private int getRoleCount(String role) {
        int count = 0;
        switch (role) {
            case "WicketKeeper":
                count = countSelected(wicketKeepers);
                break;
            case "Batsman":
                count = countSelected(batsmen);
                break;
            case "AllRounder":
                count = countSelected(allRounders);
                break;
            case "Bowler":
                count = countSelected(bowlers);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Total across all four lists, the number shown as n/11 and tested against 11 on each tap.
     */
    private int getSelectedCount() {
        return (countSelected(wicketKeepers) + countSelected(batsmen) + countSelected(allRounders) + countSelected(bowlers));
    }


    /**
     * Counts selected records; a null list counts as 0, and entries must be non-null.
     */
    public static int countSelected(List<PlayersOutput.DataBean.RecordsBean> list) {
        int count = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    count = count + 1;
                }
            }
        }
        return count;
    }

    /**
     * Counts selected players whose team GUID equals teamGuid across the four lists; used for the
     * 7-per-team limit and the two team counters.
     */
    private int getTeamCount(String teamGuid) {
        return countSelectedForTeam(wicketKeepers, teamGuid) + countSelectedForTeam(batsmen, teamGuid) + countSelectedForTeam(allRounders, teamGuid) +
                countSelectedForTeam(bowlers, teamGuid);
    }

    /**
     * Records must carry a non-null team GUID, since equals is called on it; a teamGuid that
     * matches no record gives 0.
     */
    private static int countSelectedForTeam(List<PlayersOutput.DataBean.RecordsBean> Players, String teamGuid) {
        int count = 0;
        if (Players != null) {
            for (int i = 0; i < Players.size(); i++) {
                if (Players.get(i).getTeamGUID().equals(teamGuid)) {
                    if (Players.get(i).isSelected()) {
                        count = count + 1;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Opens the details of the tapped player.
     */
    private PositionClickListener.ItemClickCallback playerInfoListener = new PositionClickListener.ItemClickCallback() {
        // Starts PlayerActivity with the record at that adapter position, the literal 0 and
        // matchId; a null row is ignored.
        @Override
        public final void onItemClick(View v, int position) {
            if (adapter.players.get(position) != null)
                PlayerActivity.start(context, adapter.players.get(position),0, matchId);
        }
    };

    /**
     * Like the other loader callbacks below, this is ignored until init creates the loader.
     */
    @Override
    public final void hideLoading() {
        if (loader != null) {
            loader.hide();
        }
    }

    @Override
    public final void showLoading() {
        if (loader != null) {
            loader.start();
        }
    }

    /**
     * Shows the loader's not-found state with the ic_gallery image and the message.
     */
    @Override
    public final void showError2(String message) {
        if (loader != null) {
            loader.setNotFoundImage(getContext().getResources().getDrawable(R.drawable.ic_gallery));
            loader.dataNotFound(message);
        }
    }

    @Override
    public final void showProgress() {
        if (loader != null) {
            loader.start();
        }
    }


    /**
     * Returns true only while the fragment is added and has an activity; the loader's state is not
     * consulted.
     */
    @Override
    public final boolean isLoading() {
        return isAdded() && getActivity() != null;
    }

    @Override
    public final void hideProgress() {
        if (loader != null) {
            loader.hide();
        }
    }

    /**
     * Shows match timing from the detail response: for "Pending" a countdown or the match date,
     * for "Running" and "Completed" the status text with a colour value, and otherwise the raw
     * status. It hides the loader first and does nothing when the loader is null or the fragment
     * is detached; every Throwable is swallowed.
     */
    @Override
    public final void setMatchDetail(MatchDetailOutPut matchDetailOutPut) {
        try {
            if (loader != null) {
                if (isAdded() && getActivity() != null) {
                    loader.hide();
                    if (matchDetailOutPut != null) {
                        MatchDetailOutPut.DataBean data = matchDetailOutPut.getData();
                        if (data != null) {
                            localTeamShortName = data.getTeamNameShortLocal();
                            switch (data.getStatus()) {
                                case "Pending":
                                    String matchStartDateTime = data.getMatchStartDateTime();
                                    final String matchDate = data.getMatchDate();
                                    String matchTime = data.getMatchTime();
                                    String currentDate = data.getCurrentDateTime();

                                    try {


                                        // Cancelling first keeps a single timer running if details
                                        // arrive more than once.
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }

                                        // The time view is @Nullable; without it the pending case
                                        // shows nothing.
                                        if (customTextViewFullTime != null) {

                                            long diff = DateUtils.getTimeDifference(matchStartDateTime, currentDate);
                                            if (DateUtils.isValidDate(matchStartDateTime, "yyyy-MM-dd HH:mm:ss")) {

                                                // A start more than 99 hours away shows the
                                                // formatted date instead, so the countdown's hour
                                                // field never needs more than two digits. Example: a
                                                // diff of 3,723,000 ms first ticks as "01:02:03".
                                                long hoursCount = TimeUnit.MILLISECONDS.toHours(diff);
                                                if (hoursCount > 99L) {
                                                    customTextViewFullTime.setText(DateUtils.formatDate(matchDate));
                                                } else {
                                                    // Ticks every second; hours are not wrapped, while
                                                    // minutes and seconds are taken modulo 60. When it
                                                    // finishes, the match date replaces the countdown.
                                                    countDownTimer = new CountDownTimer(diff, TimeUnit.SECONDS.toMillis(1L)) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            long leftHours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                                            long leftMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                                                            long leftSecond = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                                                            customTextViewFullTime.setText(String.format("%02d:%02d:%02d", leftHours, leftMinutes, leftSecond));
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            customTextViewFullTime.setText(DateUtils.formatDate(matchDate));
                                                        }
                                                    };

                                                    if (countDownTimer != null) {
                                                        countDownTimer.start();
                                                    }
                                                }
                                            } else {
                                                // A start time not in yyyy-MM-dd HH:mm:ss form falls
                                                // back to the formatted match date.
                                                customTextViewFullTime.setText(DateUtils.formatDate(matchDate));
                                            }
                                        }
                                    } catch (Throwable throwable) {
                                        // Any failure while computing the countdown shows "N/A";
                                        // if the view itself is null this throws again and the
                                        // outer catch ends the method.
                                        customTextViewFullTime.setText("N/A");
                                    }

                                    break;

                                // These branches use customTextViewFullTime without a null check;
                                // if it is missing, the outer catch ends the method.
                                case "Running":
                                    customTextViewFullTime.setText(data.getStatus());
                                    getResources();
                                    customTextViewFullTime.setTextColor(-542932);
                                    break;

                                case "Completed":
                                    customTextViewFullTime.setText(data.getStatus());
                                    getResources();
                                    customTextViewFullTime.setTextColor(-14239176);
                                    break;
                                default:
                                    customTextViewFullTime.setText(data.getStatus());
                                    break;
                            }
                        }
                    }

                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Ignored once the fragment is detached or before the loader exists.
     */
    @Override
    public final void showError(String message) {
        if (isAdded() && getActivity() != null) {
            if (loader != null) {
                loader.error(message);
            }
        }

    }


    /**
     * Sums getPlayerSalary of selected records after trimming; a value that fails to parse,
     * including a null salary, adds nothing. Example: selected salaries "9", " 8.5 " and "abc" sum
     * to 17.5.
     */
    private static float getTotalCredits(List<PlayersOutput.DataBean.RecordsBean> data) {
        float totalCredits = 0.0F;
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index).isSelected()) {
                    try {
                        totalCredits += Float.parseFloat(data.get(index).getPlayerSalary().trim());
                    } catch (Exception e) {

                    }
                }
            }
        }
        return totalCredits;
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type at each call site, so
        // checked throwables pass without a throws clause. Callers write throw sneakyThrow(t) so
        // the compiler sees the path end, though the method never returns.
        throw (T) thrown;
    }
}
