/*
 * Shows one tournament's details and steers the user toward playing it. The tournament and game
 * either arrive as intent extras and are shown at once in onCreate, or arrive as ids, and the view
 * model loads them and hands them back through onGameTournamentSelected. The view model then
 * drives the GamesCallbacks methods, which set the play button's state and open the confirm, card,
 * limit or game screens. Results for request codes 111, 112 and 120 return in onActivityResult. A
 * single countDownTimer field holds the running countdown, and the countdown classes read the
 * package-private views, viewModel and tournament fields.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.custom.taptargetview.TapTargetView;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.tournament_detail.TournamentDetailViewModel;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TournamentDetailActivity extends DataBindingActivity<TournamentDetailBinding, TournamentDetailViewModel> implements GamesCallbacks {
    /**
     * Package-private so the countdown classes can update the timer text and the play button.
     */
    TournamentDetailBinding views;
    TournamentDetailViewModel viewModel;

    /**
     * The current tournament, replaced in onActivityResult and onGameTournamentSelected and read
     * by both countdown classes and by the rank click listener at click time.
     */
    Tournament tournament;
    private GamesResponse.Game game;
    /**
     * True between onResume and onPause; onGamesError opens screens only while it is set.
     */
    private boolean resumed;
    private int gameId;
    /**
     * Holds at most one running countdown; it is cancelled before a TournamentCountDown replaces
     * it and in onDestroy, so a stale timer stops writing to timerRemainText.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only on the id-based path of onCreate; it makes onGamesRetry return to the dashboard.
     */
    private boolean fromNotification;
    private TournamentDetailsResponse tournamentDetails;
    private boolean newUserTournament;
    private TapTargetView tapTargetView;

    @Override
    public TournamentDetailViewModel getViewModel() {
        return viewModel;
    }

    // data binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 52;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tournament_detail;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Created before super.onCreate so getViewModel() returns it rather than null if the
            // base class asks for it during creation.
            viewModel = new TournamentDetailViewModel();
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);

            // The inherited binding is read only after super.onCreate has run.
            this.views = viewDataBinding;

            tournament = (Tournament) getIntent().getSerializableExtra("tournament");
            game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
            newUserTournament = getIntent().getBooleanExtra("New_user_tournament", false);

            // An optional JSON copy of the details response is parsed with Gson and handed to the
            // view model, unless it parses to null.
            if (getIntent() != null && getIntent().hasExtra("tournament_response")) {
                tournamentDetails = new Gson().fromJson(getIntent().getStringExtra("tournament_response"), TournamentDetailsResponse.class);
                if (tournamentDetails != null) {
                    viewModel.detailsResponse = tournamentDetails;
                }
            }

            // The new-user flag is passed on as canPlayNearEnd before the games count is fetched.
            viewModel.canPlayNearEnd = newUserTournament;
            viewModel.fetchGamesCount();

            // With both extras present the screen is filled directly; otherwise the ids from the
            // intent are used to load the data.
            if (game != null && tournament != null) {
                // Type 4 takes the card layout and the stored-card check in applyCardStyle; other
                // types show the start button and its hint right away.
                if (tournament.championshipType == 4) {
                    viewModel.isSubmitting.set(true);
                    applyCardStyle();
                } else {
                    views.startPlay.setVisibility(View.VISIBLE);
                    views.haveToPlayLayout.setVisibility(View.VISIBLE);
                }

                // Long prize strings get a smaller size; for example "1,00,00,000" has 11
                // characters and is drawn at _12sdp.
                if (!TextUtils.isEmpty(tournament.prizeMoney) && tournament.prizeMoney.length() > 10) {
                    int pixel = (int) getResources().getDimension(R.dimen._12sdp);
                    views.prizeMoneyCoinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
                }

                if (!TextUtils.isEmpty(tournament.prizeMoney) && tournament.prizeMoney.startsWith("$$")) {
                    views.prizeMoneyText.setText("Prize");
                } else {
                    views.prizeMoneyText.setText("Prize Money");
                }

                showPercentText();
                viewModel.tournament.set(tournament);
                viewModel.game.set(game);
                viewModel.reloadTournament();
                // The button needs its tournament before its state is set: state 3 when already
                // opted in, 0 otherwise.
                views.customPlayButton.setTournament(tournament);

                if (tournament.opted) {
                    views.customPlayButton.setState(3);
                } else views.customPlayButton.setState(0);

                // When leftTimeStart is not positive, a LeftTimeCountDown runs over leftTime,
                // provided that leftTime is positive. Otherwise the label becomes "Starts at" and
                // the timer text shows the start and end dates on one line and their times on the
                // next.
                if (tournament.leftTimeStart <= 0) {
                    if (tournament.leftTime > 0) {
                        countDownTimer = new LeftTimeCountDown(this, tournament.leftTime).start();
                    }
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(AppUtils.formatShortDate(tournament.startTime)).append("-").append(AppUtils.formatShortDate(tournament.endTime)).append("\n");
                    builder.append(AppUtils.formatTime(tournament.startTime)).append("-").append(AppUtils.formatTime(tournament.endTime));

                    views.endsInText.setText("Starts at");
                    views.timerRemainText.setText(builder.toString());
                }
            } else {
                gameId = getIntent().getIntExtra("game_id", 0);
                int tournament_id = getIntent().getIntExtra("tournament_id", 0);
                fromNotification = getIntent().getBooleanExtra("fromNotification", false);

                // Both ids must be positive, and a missing extra reads as 0; for example, game_id
                // 12 with no tournament_id finishes the activity.
                if (gameId > 0 && tournament_id > 0) {
                    viewModel.loadTournamentDetails(gameId, tournament_id);
                } else {
                    finish();
                }
            }

            // Kept for the anonymous listener, where this would refer to the listener itself.
            TournamentDetailActivity activity = this;

            // Values are read at click time, so they follow any tournament or game set later. The
            // ids come from String.valueOf and are never empty, so only an empty game name keeps
            // the rank screen from opening.
            views.checkRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String game_id = String.valueOf(tournament.gameId);
                    String tournament_id = String.valueOf(tournament.id);
                    String gameName = game.name;

                    if (!TextUtils.isEmpty(game_id) && !TextUtils.isEmpty(tournament_id) && !TextUtils.isEmpty(gameName)) {
                        Intent allRankActivityIntent = AllRankActivity.createIntent(activity, game_id, tournament_id, tournament.users, tournament.leftTime,
                                true, gameName, tournament.championshipType, tournament.entryFee, tournament.entryFeeType, false);
                        activity.startActivity(allRankActivityIntent);
                    }
                }
            });
        } catch (Throwable t) {
            // Any failure during setup closes the screen rather than leaving it half filled.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Code 111 means ConfirmPlayActivity returned an updated tournament, 112 means
            // ConfirmEntryActivity confirmed and play goes ahead, and 120 means the card screen
            // finished and the game screen opens.
            if (resultCode == Activity.RESULT_OK && requestCode == 111) {
                Tournament tournament = (Tournament) data.getSerializableExtra("tournament");

                this.tournament = tournament;
                viewModel.tournament.set(tournament);
                showPercentText();

                // Once opted in, the join hint is hidden, and the play icon shows only when
                // leftTimeStart is not positive.
                if (tournament.opted) {
                    views.haveToPlayLayout.setVisibility(View.INVISIBLE);
                    if (tournament.leftTimeStart <= 0) {
                        views.playIcon.setVisibility(View.VISIBLE);
                    }
                }

                // For example, entryFee "10" with type 1, leftTimeStart 0 and not opted gives
                // "PLAY WITH ₹10", and any other type gives "PLAY WITH $$ 10". Opted gives "PLAY",
                // or "JOINED" before the start. With an empty or "0" fee, a started tournament
                // shows "PLAY FOR FREE", while one not yet started still builds "JOIN WITH" text
                // from the fee.
                if (!TextUtils.isEmpty(tournament.entryFee) && !tournament.entryFee.equalsIgnoreCase("0")) {
                    String entryText = tournament.entryFeeType == 1 ? "₹" + tournament.entryFee : "$$ " + tournament.entryFee;
                    views.startPlayText.setText(tournament.leftTimeStart <= 0 ? tournament.opted ? "PLAY" : String.format("PLAY WITH %s", entryText) : tournament.opted ? "JOINED" : String.format("JOIN WITH %s", entryText));
                } else
                    views.startPlayText.setText(tournament.leftTimeStart <= 0 ? tournament.opted ? "PLAY" : String.format("PLAY FOR FREE") : tournament.opted ? "JOINED" : String.format("JOIN WITH %s", tournament.entryFeeType == 1 ? "₹" + tournament.entryFee : "$$ " + tournament.entryFee));
            } else if (resultCode == Activity.RESULT_OK && requestCode == 112) {
                viewModel.onPlayClicked(true);
            } else if (resultCode == Activity.RESULT_OK && requestCode == 120) {
                // This screen is finished before the game screen starts, so going back from the
                // game does not return here.
                finish();

                Intent intent = new Intent(TournamentDetailActivity.this, WebGameActivity.class);
                intent.putExtra("game", viewModel.game.get());
                intent.putExtra("tournament", viewModel.tournament.get());
                intent.putExtra("New_user_tournament", newUserTournament);
                startActivity(intent);
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Stopping the timer here keeps its ticks from touching the views of a destroyed
            // screen.
            viewModel.destroy();
            views.loader.release();

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Throwable t) {
        }

        // Outside the try so the platform call still runs if cleanup throws.
        super.onDestroy();
    }

    /**
     * Stops the shimmer and opens ConfirmPlayActivity, whose result under code 111 updates the
     * tournament in onActivityResult.
     */
    @Override
    public void onGamesHidden() {
        try {
            views.startPlay.stopShimmer();
            SoundManager.getInstance().onPassed();

            Intent intent = new Intent(TournamentDetailActivity.this, ConfirmPlayActivity.class);
            intent.putExtra("game", viewModel.game.get());
            intent.putExtra("tournament", viewModel.tournament.get());
            startActivityForResult(intent, 111);
        } catch (Throwable t) {
        }
    }

    /**
     * Like onGamesHidden but opens ConfirmEntryActivity under code 112, whose OK result calls
     * onPlayClicked(true).
     */
    @Override
    public void onGamesEmpty() {
        try {
            views.startPlay.stopShimmer();
            SoundManager.getInstance().onPassed();

            Intent intent = new Intent(TournamentDetailActivity.this, ConfirmEntryActivity.class);
            intent.putExtra("game", viewModel.game.get());
            intent.putExtra("tournament", viewModel.tournament.get());
            startActivityForResult(intent, 112);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Launches the game, but only while resumed: type 4 opens InstaBattleCardActivity under code
     * 120 and hides the bottom bar, and other types finish this screen and open WebGameActivity.
     * setGamesLoading also calls this.
     */
    @Override
    public void onGamesError() {
        try {
            if (resumed) {
                SoundManager.getInstance().onPassed();
                views.startPlay.stopShimmer();

                if (viewModel.tournament.get().championshipType == 4) {
                    Intent intent = new Intent(TournamentDetailActivity.this, InstaBattleCardActivity.class);
                    startActivityForResult(intent, 120);
                    views.bottomView.setVisibility(View.GONE);
                } else {
                    finish();

                    Intent intent = new Intent(TournamentDetailActivity.this, WebGameActivity.class);
                    intent.putExtra("game", viewModel.game.get());
                    intent.putExtra("tournament", viewModel.tournament.get());
                    intent.putExtra("New_user_tournament", newUserTournament);
                    startActivity(intent);
                }
            }

            // New-user tournament events are logged even when paused, with the game id as text.
            if (newUserTournament) {
                Bundle bundle = new Bundle();
                bundle.putString("Gameid", String.valueOf(viewModel.game.get().id));
                AnalyticsLogger.logEventWithUserId("Ngage_New_user_tournament", bundle, true);
                AnalyticsEvents.logPurchaseEvent("New_user_tournament", String.valueOf(viewModel.game.get().id), null);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Replaces the tournament and game and rebuilds the rank list, the button state and the timer
     * from them.
     */
    @Override
    public void onGameTournamentSelected(GamesResponse.Game game, Tournament tournament) {
        try {
            views.customPlayButton.setTournament(tournament);
            this.tournament = tournament;
            this.game = game;

            showPercentText();

            // An inner try, so a failure while building the rank list does not stop the button and
            // timer setup below.
            try {
                TournamentRankAdapter adapter = new TournamentRankAdapter(this, tournament.championshipType);
                views.rankerList.setLayoutManager(new CustomLLManager(this));
                views.rankerList.setItemAnimator(new DefaultItemAnimator());
                views.rankerList.setNestedScrollingEnabled(false);
                views.rankerList.setAdapter(adapter);
            } catch (Throwable t) {
            }

            if (tournament.championshipType == 4) {
                viewModel.isSubmitting.set(true);
                applyCardStyle();
            } else {
                views.startPlay.setVisibility(View.VISIBLE);
                views.haveToPlayLayout.setVisibility(View.VISIBLE);
            }

            views.customPlayButton.setVisibility(View.VISIBLE);

            // For an open tournament that is not full, opted users get state 3, a game-files check
            // and a shimmer that starts after 2000 ms, while others get state 0 with the same
            // delayed shimmer. Otherwise the shimmer stops and the button gets state 4.
            if (tournament.leftTime > 0 && !tournament.isTournamentFull()) {
                if (tournament.opted) {
                    // The tap target appears only for new-user tournaments.
                    if (newUserTournament)
                        showTapTarget();
                    viewModel.verifyGameFiles();
                    TournamentDetailActivity activity = this;
                    views.startPlay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.views.startPlay.startShimmer();
                        }
                    }, 2000);
                    views.customPlayButton.setState(3);
                    views.haveToPlayLayout.setVisibility(View.INVISIBLE);
                    if (tournament.leftTimeStart <= 0) {
                        views.playIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (newUserTournament)
                        showTapTarget();
                    TournamentDetailActivity activity = this;
                    views.startPlay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.views.startPlay.startShimmer();
                        }
                    }, 2000);
                    views.customPlayButton.setState(0);
                }
            } else {
                views.startPlay.stopShimmer();
                views.customPlayButton.setState(4);
            }

            // Any earlier countdown, including a LeftTimeCountDown from onCreate, is cancelled
            // first, so two timers never write the same text.
            if (tournament.leftTimeStart <= 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // With no time left the button is forced to state 4, even if the user opted in.
                if (tournament.leftTime <= 0) {
                    views.customPlayButton.setState(4);
                }

                if (tournament.leftTime > 0) {
                    countDownTimer = new TournamentCountDown(this, tournament.leftTime).start();
                }
            } else {
                StringBuilder builder = new StringBuilder();
                // If start and end fall on different days, the text holds both dates and then both
                // times; on the same day it holds one date and then the time range.
                if (!AppUtils.isSameDay(tournament.startTime, tournament.endTime)) {
                    builder.append(AppUtils.formatShortDate(tournament.startTime)).append("-").append(AppUtils.formatShortDate(tournament.endTime)).append("\n");
                    builder.append(AppUtils.formatTime(tournament.startTime)).append("-").append(AppUtils.formatTime(tournament.endTime));
                    views.timerRemainText.setText(builder.toString());
                } else {
                    builder.append(AppUtils.formatShortDate(tournament.startTime)).append("\n");
                    builder.append(AppUtils.formatTime(tournament.startTime)).append("-").append(AppUtils.formatTime(tournament.endTime));
                    views.timerRemainText.setText(builder.toString());
                }
                views.timerRemainText.setText(builder.toString());
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Called when the games are cleared; it puts the button in state 1.
     */
    @Override
    public void onGamesCleared() {
        try {
            views.customPlayButton.setState(1);

        } catch (Throwable t) {
        }
    }

    /**
     * After a 1000 ms delay on the button's handler, this sets state 3 and checks the game files;
     * an exception inside the delayed task is ignored.
     */
    @Override
    public void onGamesShown() {
        try {
            TournamentDetailActivity activity = this;
            views.customPlayButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        activity.views.customPlayButton.setState(3);
                        activity.viewModel.verifyGameFiles();
                    } catch (Exception e) {
                    }
                }
            }, 1000);


        } catch (Throwable t) {
        }
    }

    @Override
    public void onGamesDismissed() {
        try {
            views.customPlayButton.setState(0);
        } catch (Throwable t) {
        }
    }

    /**
     * The count goes to GameLimitActivity as its "type" extra.
     */
    @Override
    public void onGameCountChanged(int count) {
        try {
            Intent intent = new Intent(this, GameLimitActivity.class);
            intent.putExtra("type", count);
            startActivity(intent);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onGameDetails(String title, String msg) {
        try {
            Intent intent = new Intent(this, CardInfoActivity.class);
            intent.putExtra("CardTitle", title);
            intent.putExtra("CardMsg", msg);
            startActivity(intent);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onGameListRefreshed() {
        try {
            Intent intent = new Intent(this, ChecksumCardActivity.class);
            startActivity(intent);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onGameSelected(String completePercentage) {
        // The percentage is inserted into the str_champion_cancel_info format string.
        views.entryFeeRefundText.setText(getString(R.string.str_champion_cancel_info, completePercentage));
    }

    /**
     * Turns the header and rank list into white cards with black text, shows the rank and prize
     * columns, and decides whether play is still offered.
     */
    private void applyCardStyle() {
        try {
            views.topHeader.setBackgroundResource(R.drawable.white_card_cornor_bg);
            views.rankerListLayout.setBackgroundResource(R.drawable.white_card_cornor_bg);
            views.endsInText.setTextColor(Color.parseColor("#000000"));
            views.prizeMoneyText.setTextColor(Color.parseColor("#000000"));
            views.prizeMoneyCoinText.setTextColor(Color.parseColor("#000000"));
            views.minPlayersText.setTextColor(Color.parseColor("#000000"));
            views.minUserText.setTextColor(Color.parseColor("#000000"));
            views.participantText.setTextColor(Color.parseColor("#000000"));
            views.usersText.setTextColor(Color.parseColor("#000000"));
            views.pgText.setVisibility(View.VISIBLE);
            views.rankText.setVisibility(View.VISIBLE);
            views.prizeText.setVisibility(View.VISIBLE);

            // A type 4 tournament with played == 1 hides play and offers the rank check; the
            // stored-card lookup below can lead to the same views.
            if (tournament != null && tournament.championshipType == 4 && tournament.played == 1) {
                views.startPlay.setVisibility(View.GONE);
                views.haveToPlayLayout.setVisibility(View.GONE);
                views.youHavePlayedText.setVisibility(View.VISIBLE);
                views.checkRankLayout.setVisibility(View.VISIBLE);
            } else {
                views.startPlay.setVisibility(View.VISIBLE);
                views.haveToPlayLayout.setVisibility(View.VISIBLE);
            }
            TournamentDetailActivity activity = this;

            // Reads the locally stored card and its time for this tournament
            Single.create(new SingleOnSubscribe<String[]>() {
                @Override
                public void subscribe(SingleEmitter<String[]> emitter) throws Exception {
                    try {
                        // The keys are the tournament id and the id plus "time"; for id 57 these
                        // are "57" and "57time". The array stays as two nulls when no card is
                        // stored.
                        String[] submitInstaCard = new String[2];
                        String getInstaCard = DataManager.getInstance().store.database.getKeyValueDao().getValue(tournament.id + "");
                        String getSubmitedCard = DataManager.getInstance().store.database.getKeyValueDao().getValue(tournament.id + "time");
                        if (!TextUtils.isEmpty(getInstaCard) && !TextUtils.isEmpty(getInstaCard)) {
                            submitInstaCard[0] = getInstaCard;
                            submitInstaCard[1] = getSubmitedCard;
                        }
                        // The store is read on the io scheduler, and the result is handled on the
                        // main thread because it changes views.
                        emitter.onSuccess(submitInstaCard);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String[] s) {
                    try {
                        // Any stored card hides play and shows the played text and the rank check.
                        if (!TextUtils.isEmpty(s[0])) {
                            activity.views.startPlay.setVisibility(View.GONE);
                            activity.views.haveToPlayLayout.setVisibility(View.GONE);
                            activity.views.youHavePlayedText.setVisibility(View.VISIBLE);
                            activity.views.checkRankLayout.setVisibility(View.VISIBLE);

                            // submit a stored card only once
                            if (!submitted && !s[0].equals("submit") && !TextUtils.isEmpty(s[1])) {
                                // The flag is set before the call, so a later applyCardStyle run
                                // from onGameTournamentSelected cannot submit again. A stored
                                // value of "submit" or a missing time is not sent, and the time is
                                // parsed as a long.
                                submitted = true;
                                viewModel.submitInstaCard(s[0], Long.parseLong(s[1]), game.id, tournament.id, tournament.entryFeeType, tournament.scoreFlag, tournament, game);
                            }


                        }
                    } catch (Throwable t) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } catch (Throwable t) {
        }
    }

    /**
     * Guards the card submission in applyCardStyle for the lifetime of this activity.
     */
    private boolean submitted;

    /**
     * Opted tournaments get state 3, and when loading is shown and leftTimeStart is not positive,
     * the game launches straight away through onGamesError.
     */
    @Override
    public void setGamesLoading(boolean show) {
        try {
            if (tournament.opted) {
                views.customPlayButton.setState(3);
            }
            if (tournament.leftTimeStart <= 0 && show) {
                onGamesError();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * When opened from a notification, this returns to the dashboard at position 0 with the loaded
     * game's id, or the intent's id when no game is set. CLEAR_TOP with SINGLE_TOP reuses an
     * existing dashboard instead of stacking a new one. The screen finishes in every case, even if
     * building the intent fails.
     */
    @Override
    public void onGamesRetry() {
        try {
            if (fromNotification) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.putExtra("position", 0);
                if (game != null && game.id != 0) {
                    intent.putExtra("game_id", game.id);
                } else if (gameId != 0) {
                    intent.putExtra("game_id", gameId);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } catch (Throwable t) {
        }
        finish();
    }

    /**
     * Highlights the play button; tapping the target plays through onPlayClicked(false), while
     * dismiss and cancel keep the default behaviour.
     */
    private void showTapTarget() {
        try {
            AlertConfig alertConfig = new ViewTarget(views.customPlayButton, "Tap to start the game", "Win upto ₹3");
            alertConfig.iconResId = 5;
            alertConfig.fullScreen = true;
            alertConfig.displayMode = AlertConfig.DisplayMode.MODE_COMPACT;
            alertConfig.showTitle = true;
            alertConfig.showMessage = true;
            alertConfig.cancelable = true;
            alertConfig.dismissOnTouch = true;
            alertConfig.titleSizeRes = R.dimen._13sdp;
            alertConfig.buttonColorRes = R.color.white;
            alertConfig.buttonTextColorRes = R.color.white;
            alertConfig.messageSizeRes = R.dimen._11sdp;

            alertConfig.backgroundColorRes = R.color.bg_blue;
            alertConfig.messageColorRes = R.color.black;

            alertConfig.showButton = true;
            TournamentDetailActivity activity = this;
            tapTargetView = TapTargetView.show(this, alertConfig, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView tapTargetView, boolean fromUser) {
                    super.onTargetDismissed(tapTargetView, fromUser);
                }

                @Override
                public void onTargetCancel(TapTargetView view) {
                    super.onTargetCancel(view);
                }

                @Override
                public void onTargetClick(TapTargetView tapTargetView) {
                    super.onTargetClick(tapTargetView);
                    try {
                        activity.viewModel.onPlayClicked(false);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * percent_text holds up to two parts split on "#". For "50% off#Top 10", the first part goes
     * to headerPrizeMoneyText and the second to headerEligibilityText inside headerPrizeLayout,
     * and an empty part hides its view. "abc#" splits into one part, so only the money text shows.
     * Text without "#" is shown whole with the layout hidden, and empty text hides both.
     */
    private void showPercentText() {
        try {
            if (!TextUtils.isEmpty(tournament.percent_text) && tournament.percent_text.contains("#")) {
                String[] arr = tournament.percent_text.split("#");
                if (arr != null && arr.length > 1) {
                    if (!TextUtils.isEmpty(arr[0])) {
                        views.headerPrizeMoneyText.setVisibility(View.VISIBLE);
                        views.headerPrizeMoneyText.setText(arr[0]);

                    } else {
                        views.headerPrizeMoneyText.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(arr[1])) {
                        views.headerPrizeLayout.setVisibility(View.VISIBLE);
                        views.headerEligibilityText.setText(arr[1]);
                    } else {
                        views.headerPrizeLayout.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(arr[0])) {
                    views.headerPrizeMoneyText.setVisibility(View.VISIBLE);
                    views.headerPrizeMoneyText.setText(arr[0]);
                    views.headerPrizeLayout.setVisibility(View.GONE);
                } else {
                    views.headerPrizeMoneyText.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(tournament.percent_text)) {
                views.headerPrizeMoneyText.setVisibility(View.VISIBLE);
                views.headerPrizeMoneyText.setText(tournament.percent_text);
                views.headerPrizeLayout.setVisibility(View.GONE);
            } else {
                views.headerPrizeMoneyText.setVisibility(View.GONE);
                views.headerPrizeLayout.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
        }
    }
}
