/*
 * Shows the player's score and rank after a game, using a view model that submits the score or
 * loads ranks and reaches this screen through its navigator methods. loadIntentData reads the
 * tournament, game, score and flags from the intent, builds the rank list and starts the request.
 * resetLoadingState records when the loader appeared. onBack later fades the loader out no sooner
 * than 3.5 seconds after that, then slides the top ranks in. The handler, slideDownAnimation,
 * binding and tournament fields are shared with FadeOutRunnable, FadeOutListener and
 * PlayButtonRunnable, and onDestroy clears pending handler work.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.google.gson.Gson;
import com.singular.sdk.Singular;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ScoreRankActivity extends DataBindingActivity<GameScoreRankBinding, GSRViewModel>
        implements TournamentActions, View.OnClickListener {
    /**
     * True only for championship type 4 with one to three users. It is copied into the view
     * model's isPaidEntry and tells the adapter to show split score strings.
     */
    private boolean isSmallGroup;
    private ScoreRankAdapter adapter;
    GameScoreRankBinding binding;
    Tournament tournament;
    /**
     * Time the loader was last shown. resetLoadingState sets it and onBack reads it to hold the
     * loader for at least 3.5 seconds.
     */
    private long startTime;
    /**
     * Shared with FadeOutListener and SlideDownListener for delayed steps. onDestroy sets it to
     * null, after which FadeOutListener creates a new one.
     */
    Handler handler;
    private GSRViewModel viewModel;
    private GamesResponse.Game selectedGame;
    private boolean isNewUserTournament = false;
    /**
     * Raw score text from the intent, sent again unchanged when hideLoading resubmits.
     */
    private String score;
    /**
     * Started on topRankLayout after the loader fades; its listener shows the top ranks and may
     * start the shimmer.
     */
    Animation slideDownAnimation;
    /**
     * Play time from the intent, zero when the extra is absent, submitted with the score.
     */
    private long timeSpent;

    @Override
    public final GSRViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 20;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_game_score_rank;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so getViewModel is non-null from then on.
        this.viewModel = new GSRViewModel();
        super.onCreate(savedInstanceState);
        try {
            this.binding = this.viewDataBinding;
            if (this.handler == null)
                this.handler = new Handler();
            // Code holding the view model, such as the adapter's star click, reaches this screen
            // through getNavigator.
            this.viewModel.setNavigator(this);

            // Any exception during setup is swallowed, leaving the screen only partly built.
            loadIntentData();
        }catch (Throwable e) {}
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new extras the ones loadIntentData reads, so a relaunch rebuilds the
        // list for the new tournament.
        setIntent(intent);
        loadIntentData();
    }

    private void loadIntentData() {
        try {
            this.tournament = (Tournament) getIntent().getSerializableExtra("tournament");
            // Reset on every load so a reused activity does not keep the flag from a previous
            // intent.
            isSmallGroup = false;
            if (this.tournament != null) {
                // users is parsed as a number, so "2" qualifies while "0" or "4" does not. A
                // non-numeric value throws, and the outer catch then skips the rest of the setup.
                if (Integer.valueOf(tournament.users) > 0 && Integer.valueOf(tournament.users) <= 3) {
                    if (tournament.championshipType == 4) {
                        isSmallGroup = true;
                    }
                }
            }
            viewModel.isPaidEntry = isSmallGroup;
            // A fresh adapter is made on each load, so a new intent replaces the old rows. The
            // adapter gets its own Handler, separate from the activity's handler.
            adapter = new ScoreRankAdapter(viewModel, new Handler(), this, tournament.championshipType, isSmallGroup);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new CustomLLManager(this));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.playNewGameButton.setOnClickListener(this);
            this.score = getIntent().getStringExtra("score");
            this.selectedGame = (GamesResponse.Game) getIntent().getSerializableExtra("game");
            // Defaults to true, so without the extra the score is submitted rather than only the
            // ranks loaded.
            boolean isFirstApi = getIntent().getBooleanExtra("callScore", true);
            boolean isTournamentFinished = getIntent().getBooleanExtra("isTournamentFinished", false);
            isNewUserTournament = getIntent().getBooleanExtra("New_user_tournament", false);
            timeSpent = getIntent().getLongExtra("timeSpent",0);
            // For type 4 the status text and shimmer are hidden up front. A real score is saved
            // locally under the tournament id, and its time under the id followed by "time".
            if (this.tournament != null && this.tournament.championshipType == 4) {
                binding.statusText.setVisibility(View.GONE);
                binding.shimmerLayout.setVisibility(View.GONE);
                // The literal text "null" marks a missing score, which is not stored.
                if (!this.score.equalsIgnoreCase("null")) {
                    this.viewModel.getDataManager().putValue(this.tournament.id + "", this.score+"");
                    this.viewModel.getDataManager().putValue(this.tournament.id + "time", ((long) timeSpent) + "");
                }
            }
            viewModel.tournamentEnded.set(isTournamentFinished);
            // Both branches reset the loader and so set startTime; they differ only in whether the
            // request starts before or after the reset.
            if (isFirstApi) {
                viewModel.submitScore(score, timeSpent, selectedGame.id, tournament.id, tournament.entryFeeType,tournament.scoreFlag,tournament.championshipType,selectedGame.name);
                resetLoadingState();
            } else {
                resetLoadingState();
                viewModel.loadRanks(score, selectedGame.id, tournament.id,tournament.championshipType,selectedGame.name);
            }
            viewModel.game.set(this.selectedGame);
            viewModel.tournament.set(this.tournament);
            viewModel.loadScreens();
            this.slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            // Listens to the slide-down. When it ends, the top ranks become visible and, unless
            // the adapter reports a star for the player's row, run is posted 1300 ms later.
            final class SlideDownListener implements Animation.AnimationListener, Runnable {
                private ScoreRankActivity activity;

                SlideDownListener(ScoreRankActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final void onAnimationStart(Animation animation) {}

                @Override
                public final void onAnimationEnd(Animation animation) {
                    try {
                        activity.binding.topRankLayout.setVisibility(View.VISIBLE);
                        // showStar is written by the adapter's StarRankHolder when it binds, so
                        // the result depends on whether the player's row was bound before the
                        // slide ended.
                        if (!activity.adapter.showStar) {
                            activity.handler.postDelayed(this, 1300L);
                        }
                    } catch (Throwable e) {}
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {}

                // starts the shimmer once the top ranks are shown and no star is pending
                @Override
                public final void run() {
                    activity.binding.shimmerLayout.startShimmer();
                }
            }
            this.slideDownAnimation.setAnimationListener(new SlideDownListener(this));
        }catch (Throwable e) {}
    }

    @Override
    public final void showError(String url) {
        try {
            // Replaces the %S1 placeholder with the text after the last slash, so "Join %S1 at
            // host/t/42" becomes "Join 42 at host/t/42". With no slash, the whole string is
            // substituted.
            url = url.replace("%S1", url.substring(url.lastIndexOf("/") + 1, url.length()));
            AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), url);
        }catch (Throwable e) {}
    }

    @Override
    public final void showTitle(String url) {
        try {
            // Same substitution as showError, then a different share helper with an empty first
            // text argument.
            url = url.replace("%S1", url.substring(url.lastIndexOf("/") + 1, url.length()));
            AppUtils.shareTextToFacebook(AppContext.getInstance().getApplicationContext(), "", url);
        }catch (Throwable e) {}
    }

    @Override
    public final void showMessage(String url) {
        try {
            // Same substitution, passed to another share helper.
            url = url.replace("%S1", url.substring(url.lastIndexOf("/") + 1, url.length()));
            AppUtils.shareTextToInstagram(AppContext.getInstance().getApplicationContext(), url);
        }catch (Throwable e) {}
    }

    @Override
    public final void showImage(String url) {
        try {
            // Same substitution, then offered through the system share chooser with an empty first
            // argument.
            url = url.replace("%S1", url.substring(url.lastIndexOf("/") + 1, url.length()));
            AppUtils.shareTextChooser(AppContext.getInstance().getApplicationContext(), "", url);
        }catch (Throwable e) {}
    }

    @Override
    public final void onRefresh() {
        try {
            // Opens the token-to-cash screen for the selected game with the current grid's display
            // text. The adapter's star clicks lead here.
            Intent intent = new Intent(this, TokenToCashActivity.class);
            intent.putExtra("gameId", this.selectedGame.id);
            intent.putExtra("displayText", this.viewModel.currentGrid.displayText);
            startActivity(intent);
        }catch (Throwable e) {}
    }

    @Override
    public final void onJoin() {
        try {
            // Game and tournament come from the view model's observable fields rather than the
            // activity fields.
            Intent intent = new Intent(this, WebGameActivity.class);
            intent.putExtra("game", this.viewModel.game.get());
            Tournament tournament = this.viewModel.tournament.get();
            intent.putExtra("tournament", tournament);
            intent.putExtra("New_user_tournament", this.isNewUserTournament);
            startActivity(intent);
            // entryFeeType 1 is logged as a cash play and any other type as a coin play. For a
            // game named "Chess" the first event is "RnkScr_Chess_Tournament_PlayCash".
            if (this.viewModel.tournament.get().entryFeeType == 1) {
                String eventName = "RnkScr_" + this.viewModel.game.get().name + "_Tournament_PlayCash";
                // A failing analytics call is ignored so the second log and finish still run.
                try {
                    Singular.event(eventName);
                } catch (Throwable th) {
                }
                Bundle bundledata = new Bundle();
                bundledata.putString("TournamentName", this.tournament.name);
                AnalyticsLogger.logEventWithUserId("GameE_RnkScr_" + this.selectedGame.name + "_PlayCash", bundledata, false);
            } else {
                String eventName = "RnkScr_" + this.viewModel.game.get().name + "_Tournament_PlayCoin";
                try {
                    Singular.event(eventName);
                } catch (Throwable th) {
                }
                Bundle bundledata = new Bundle();
                bundledata.putString("TournamentName", this.tournament.name);
                AnalyticsLogger.logEventWithUserId("GameE_RnkScr_" + this.selectedGame.name + "_PlayCoin", bundledata, false);
            }
            // Finishing after starting the game removes this screen from the back stack.
            finish();
        }catch (Throwable e) {}
    }

    @Override
    public final void openTournamentDetails() {
        try {
            // Passes the activity's own game, tournament and new-user flag, whereas
            // showGameDetails receives them as arguments.
            Intent intent = new Intent(this, TournamentDetailActivity.class);
            intent.putExtra("game", this.selectedGame);
            intent.putExtra("tournament", this.tournament);
            intent.putExtra("New_user_tournament", this.isNewUserTournament);
            startActivity(intent);
        }catch (Throwable e) {}
    }

    private void resetLoadingState() {
        try {
            // Restores the loader to fully opaque and visible and hides the top ranks, undoing an
            // earlier fade so the sequence can run again. The new startTime restarts the 3.5
            // second minimum.
            this.startTime = System.currentTimeMillis();
            binding.loaderLayout.clearAnimation();
            binding.loaderLayout.setAlpha(1f);
            binding.loaderLayout.setVisibility(View.VISIBLE);
            binding.catLoader.setVisibility(View.VISIBLE);
            binding.topRankLayout.setVisibility(View.INVISIBLE);
        }catch (Throwable e) {}
    }

    @Override
    public final void onBack() {
        // the loader stays visible for at least 3.5 seconds
        if (System.currentTimeMillis() - this.startTime < 3500) {
            // The delay is the time still remaining; at 1200 ms after startTime it posts with 2300
            // ms. FadeOutRunnable then fades the loader and FadeOutListener continues from there.
            handler.postDelayed(new FadeOutRunnable(this), 3500 - (System.currentTimeMillis() - this.startTime));
        } else {
            try {
                // Past the minimum, the fade runs at once and its end only starts the slide-down.
                // Hiding the cat loader and the play prompt happen only on the delayed path.
                binding.loaderLayout.animate().alpha(0.0f).setDuration(300L)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    super.onAnimationEnd(animation);
                                    // The null check matters because onDestroy clears the
                                    // animation while a fade may still be running.
                                    if (slideDownAnimation != null)
                                        binding.topRankLayout.startAnimation(slideDownAnimation);
                                } catch (Throwable th) {
                                }
                            }
                        });
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void showLoading() {
        try {
            // Hides both loader views at once, without the fade or the minimum display time used
            // by onBack.
            binding.catLoader.setVisibility(View.GONE);
            binding.loaderLayout.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public final void hideLoading() {
        try {
            // Shows the loader again and resubmits the same score, time and ids; resetting first
            // restarts the minimum display time for the next onBack.
            resetLoadingState();
            viewModel.submitScore(score, timeSpent, selectedGame.id, tournament.id, tournament.entryFeeType, tournament.scoreFlag, tournament.championshipType,selectedGame.name);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showResult(String tournamentId, String tournamentName, String displayScore) {
        try {
            // The all-ranks screen is told the tournament is still live when tournamentEnded is
            // false, and the last argument is always false.
            Intent createIntent = AllRankActivity.createIntent(this, tournamentId, tournamentName, tournament.users, tournament.leftTime, !viewModel.tournamentEnded.get(), displayScore, tournament.championshipType,tournament.entryFee,tournament.entryFeeType,false);
            startActivity(createIntent);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onClose() {
        try {
            // Hides the same status text and shimmer that loadIntentData hides up front for type
            // 4.
            binding.statusText.setVisibility(View.GONE);
            binding.shimmerLayout.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public final void goBack() {
        onBackPressed();
    }

    public void onClickClose(View view) {
        try {
            onBackPressed();
        }catch (Throwable e) {}
    }

    @Override
    public void onBackPressed() {
        try {
        // goBack and onClickClose also route here, so an IntHolder of 0 is posted on the default
        // EventBus on each of these exits.
        EventBus.getDefault().post(new IntHolder(0));
        super.onBackPressed();
        }catch (Throwable e) {}
    }

    public void onClikRankInfo(View view) {
        try {
            startActivity(new Intent(this, RankInfoActivity.class));
        }catch (Throwable e) {}
    }

    @Override
    public void onDestroy() {
        try {
            if (viewModel != null)
                viewModel.destroy();
            if (this.slideDownAnimation != null) {
                this.slideDownAnimation.cancel();
                this.slideDownAnimation = null;
            }
            // Removing all callbacks drops pending FadeOutRunnable, PlayButtonRunnable and shimmer
            // posts. Nulling the handler lets FadeOutListener detect it and make a new one.
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
            binding.topRankLayout.clearAnimation();
            binding.catLoader.stop();
        }catch (Throwable e) {}
        // Kept outside the try, so it runs even when cleanup throws.
        super.onDestroy();
    }

    @Override
    public final void showMessageRes(int gameId) {
        try {
            // Looks up the game by id on an IO thread, then opens the championship list for it on
            // the main thread. When no row is found the Single emits nothing, so nothing opens.
            Single.create(new SingleOnSubscribe<GameEntry>() {

                @Override
                public void subscribe(SingleEmitter<GameEntry> e) throws Exception {
                    try {
                        GameEntry gameInfo = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(gameId));
                        if (gameInfo != null) {
                            e.onSuccess(gameInfo);
                        }
                    } catch (Throwable th) {
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GameEntry>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription is kept in the view model's composite disposable so it can
                    // be disposed along with the view model's other work.
                    ScoreRankActivity.this.viewModel.getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(GameEntry game) {
                    // Copies the stored entry into a GamesResponse.Game, the type the next screen
                    // receives under the slectedgameDetail key.
                    GamesResponse.Game selectedGame = new GamesResponse.Game();
                    selectedGame.name = game.name;
                    selectedGame.id = game.id;
                    selectedGame.url = game.url;
                    selectedGame.orientation = game.orientation;
                    selectedGame.image = game.image;
                    selectedGame.game_files = game.game_files;
                    Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), AllChampionshipActivity.class);
                    intent.putExtra("slectedgameDetail", selectedGame);
                    intent.putExtra("isRefresh", false);
                    ScoreRankActivity.this.startActivity(intent);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }catch (Throwable e) {}
    }

    @Override
    public final void showGameDetails(Tournament tournament, GamesResponse.Game game, TournamentDetailsResponse tournamentDetailsResponse) {
        try {
            // The details response travels as a Gson JSON string. Tournament type 5 adds the
            // new-user flag; for other types the extra is absent.
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
            intent.putExtra("game", game);
            intent.putExtra("tournament", tournament);
            intent.putExtra("tournament_response", new Gson().toJson(tournamentDetailsResponse));
            if (tournament.type == 5)
                intent.putExtra("New_user_tournament", true);
            startActivity(intent);
        }catch (Throwable e) {}
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the play-new-game button is handled; it asks the view model for the next
            // tournament's details using the current game, fee and type.
            switch (v.getId()) {
                case R.id.rl_play_new_game_button: {
                    if (tournament != null)
                    viewModel.loadNewTournamentDetails(tournament.gameId, tournament.id, tournament.entryFeeType, tournament.entryFee,tournament.championshipType);
                break;
            }
        }
        }catch (Throwable e) {}
    }
}
