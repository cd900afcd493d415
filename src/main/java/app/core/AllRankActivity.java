/*
 * Shows a tournament's leaderboard. onCreate reads the launch extras written by createIntent,
 * builds an AllRankViewModel from them, attaches a RankAdapter to the list and asks the view model
 * to refresh. The activity registers itself as the view model's navigator, and the TournamentView
 * callbacks below either update the screen or open other screens. A Handler shared by showLoading
 * and onDestroy delays showing the play-new-game bar. The view model's CompositeDisposable holds
 * the subscriptions from showError and onClick. The view model is built before super.onCreate, and
 * binding is taken from viewDataBinding only after that call.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.leaderboard.AllRankViewModel;
import com.talvaro.ui.leaderboard.TournamentDetailsConsumer;
import com.talvaro.ui.leaderboard.TournamentDetailsErrorConsumer;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllRankActivity extends DataBindingActivity<AllRankBinding, AllRankViewModel> implements TournamentView, View.OnClickListener {

    /**
     * Same object as viewDataBinding, cached once super.onCreate has run; it is null before that.
     */
    private AllRankBinding binding;
    private AllRankViewModel viewModel;
    /**
     * Created lazily by showLoading and reused on later calls; onDestroy clears its pending
     * callbacks and nulls it.
     */
    private Handler handler;
    private String gameName = "";
    private String entryFee  = "";
    /**
     * True only when the parsed userCount is between 0 and 3 and tournamentType is 4. It makes
     * both the adapter rows and showMyRank split the score text into a label and a value.
     */
    private boolean fewUsers;
    private boolean fromCompleted;
    private int entryFeeType;
    /**
     * Stays 0 when the extra is absent or unreadable. It selects the adapter's footer behaviour,
     * the fewUsers case and the request's chmType.
     */
    private int tournamentType = 0;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Writes every extra that onCreate reads, under the same keys. userCount travels as a String
     * and is parsed to an int on arrival.
     */
    public static Intent createIntent(Context context, String gameId, String tournamentId, String userCount, long leftTime, boolean isRunning, String gameName, int tournamentType, String entryFee, int entryFeeType, boolean isFromCompleted) {
        Intent intent = new Intent(context, AllRankActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("tournamentId", tournamentId);
        intent.putExtra("userCount", userCount);
        intent.putExtra("leftTime", leftTime);
        intent.putExtra("isRunning", isRunning);
        intent.putExtra("gameName", gameName);
        intent.putExtra("tournamentType", tournamentType);
        intent.putExtra("entryFee", entryFee);
        intent.putExtra("entryFeeType", entryFeeType);
        intent.putExtra("isFromCompleted", isFromCompleted);
        return intent;
    }

    @Override
    public final int getBindingVariable() {
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_rank;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        String gameId = this.getIntent().getStringExtra("gameId");
        String tournamentId = this.getIntent().getStringExtra("tournamentId");
        // -1 marks userCount and leftTime as unknown when their extras are missing or unreadable.
        int userCount = -1;
        long leftTime = -1L;

        if (this.getIntent() != null && this.getIntent().hasExtra("entryFee")) {
            entryFee = this.getIntent().getStringExtra("entryFee");
        }
        if (this.getIntent() != null && this.getIntent().hasExtra("isFromCompleted")) {
            fromCompleted = this.getIntent().getBooleanExtra("isFromCompleted", false);
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("userCount")) {
            try {
                // Integer.valueOf throws on null or non-numeric text such as "abc". The exception
                // is swallowed, so userCount stays -1 and fewUsers stays false.
                userCount = Integer.valueOf(this.getIntent().getStringExtra("userCount"));
            } catch (Exception e) {
            }
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("entryFeeType")) {
            try {
                entryFeeType = this.getIntent().getIntExtra("entryFeeType", 0);
            } catch (Exception e) {
                entryFeeType = 0;
            }
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("leftTime")) {
            try {
                leftTime = this.getIntent().getLongExtra("leftTime", -1L);
            } catch (Exception e) {
            }
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("tournamentType")) {

            try {
                this.tournamentType = this.getIntent().getIntExtra("tournamentType", 0);
            } catch (Exception e) {
                this.tournamentType = 0;
            }
        }

        try {
            // Example: userCount "2" with tournamentType 4 sets fewUsers. "5" with type 4, or "2"
            // with type 0, leaves it false.
            if (userCount >= 0 && userCount <= 3 && this.tournamentType == 4) {
                fewUsers = true;
            }
        } catch (Throwable e) {

        }

        if (this.getIntent() != null && this.getIntent().hasExtra("gameName")) {
            try {
                gameName = this.getIntent().getStringExtra("gameName");
            } catch (Exception e) {
                gameName = "";
            }
        }
        // Built before super.onCreate. isRunning defaults to false here, the same default the
        // header logic uses when it reads the extra again below.
        viewModel = new AllRankViewModel(gameId, tournamentId, userCount, leftTime, this.getIntent().getBooleanExtra("isRunning", false), this.tournamentType);
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        try {
            viewModel.setNavigator(this);
            try {
                binding.rankList.setHasFixedSize(true);
                binding.rankList.setLayoutManager(new CustomLLManager(this));
                binding.rankList.setItemAnimator(new DefaultItemAnimator());
                // The adapter receives the tournament type and fewUsers, so its rows split scores
                // the same way showMyRank does.
                RankAdapter rankAdapter = new RankAdapter(this.tournamentType, fewUsers);
                binding.rankList.setAdapter(rankAdapter);
            } catch (Throwable e) {

            }
            // refresh runs only after the adapter is attached. An exception anywhere in this block
            // skips the refresh, but the header and button setup below still run.
            viewModel.refresh();
        } catch (Throwable e) {

        }

        if (gameName != null && !TextUtils.isEmpty(gameName)) {
            AppContext.getInstance();
            binding.headerName.setText(gameName + " " + "Top Ranks Now");
        }

        boolean isRunning = this.getIntent().getBooleanExtra("isRunning", false);

        // A running tournament shows the current-rank label and "May win". A finished one hides
        // that label and shows "Won".
        if (isRunning) {
            binding.currentRankText.setVisibility(View.VISIBLE);
            binding.winTitleText.setText("May win");
        } else {
            binding.winTitleText.setText("Won");
            binding.currentRankText.setVisibility(View.GONE);
        }
        // Clicks arrive in onClick, which acts only for the view id R.id.rl_play_new_game_button.
        binding.playNewGameButtonLayout.setOnClickListener(this);
    }

    @Override
    public final void showLoading() {

        // Nothing is scheduled when entryFee is empty, so the play-new-game bar keeps its
        // layout-defined visibility.
        if(!TextUtils.isEmpty(entryFee)){
            if(handler == null) {
                handler = new Handler();
            }
            // After 1000 ms the bar becomes visible with the fee after a rupee sign; for example,
            // entryFee "10" gives "Play New Game ₹10". For completed tournaments the winner-soon
            // text is hidden but keeps its space, since it is set to INVISIBLE rather than GONE.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    binding.playNewGameLayout.setVisibility(View.VISIBLE);
                    if(fromCompleted){
                        binding.winnerSoonText.setVisibility(View.INVISIBLE);
                    }
                    binding.playNewGameText.setText("Play New Game \u20B9"+entryFee);
                }
            }, 1000L);
        }
    }

    @Override
    public final void hideLoading() {
       // A call to hideLoading finishes the activity.
       finish();
    }

    @Override
    public final void showMyRank(final AllRankResponse.MyRank rank) {
        try {
            binding.youNewLayout.setVisibility(View.VISIBLE);

            // An empty or "0" rank shows blank text, and an empty or "0" prize shows "--".
            if (TextUtils.isEmpty(rank.rank) || rank.rank.equalsIgnoreCase("0")) {
                binding.rankNumberPreText.setText("");
            } else {
                binding.rankNumberPreText.setText(rank.rank);
            }

            if (TextUtils.isEmpty(rank.prize) || rank.prize.equalsIgnoreCase("0")) {
                binding.gameWinAmount.setText("--");
            } else {
                binding.gameWinAmount.setText(rank.prize);
            }

            // With fewUsers the score splits on whitespace. "Time 12.5" gives label "Time" and
            // value "12.5"; a single token "42" gives label "Scored" and value "42"; tokens after
            // the second are dropped. An empty score leaves both views unchanged.
            if (fewUsers && !TextUtils.isEmpty(rank.score)) {
                String[] scoreParts = rank.score.split("\\s+");
                if (scoreParts.length > 1) {
                    binding.gameScoreText.setText(scoreParts[0]);
                    binding.gameScoreValue.setText(scoreParts[1]);
                } else if (scoreParts.length == 1) {
                    binding.gameScoreText.setText("Scored");
                    binding.gameScoreValue.setText(scoreParts[0]);
                }
            } else if (!TextUtils.isEmpty(rank.score)) {
                binding.gameScoreText.setText("Scored");
                binding.gameScoreValue.setText(rank.score);
            }

            // Observes the stored user image with this activity as lifecycle owner, so the avatar
            // reloads on each change until the activity is destroyed. Any exception in this method
            // is swallowed, which can leave the views partly filled.
            DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, new Observer() {
                @Override
                public final void onChanged(@Nullable Object it) {
                    String link = (String) it;
                    BindingAdapters.loadCircleImageAlt(binding.winnerImage, link);
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public final void showError(final int gameId) {
        try {
            final AllRankActivity activity = this;
            // Looks up the game with this id in the local database on the io scheduler. When
            // found, it is delivered on the main thread. When it is absent or the lookup throws,
            // nothing is emitted and no screen opens.
            Single.create(new SingleOnSubscribe<GameEntry>() {
                @Override
                public final void subscribe(SingleEmitter<GameEntry> it) {
                    try {

                        GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(gameId));
                        if (game != null) {
                            it.onSuccess(game);
                        }
                    } catch (Throwable e) {

                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                @Override
                public final void onSuccess(Object it) {
                    // Copies the stored entry's fields into a GamesResponse.Game, which
                    // AllChampionshipActivity receives under "slectedgameDetail" with isRefresh
                    // set to false.
                    GameEntry gameEntry = (GameEntry) it;
                    GamesResponse.Game game = new GamesResponse.Game();
                    game.name = gameEntry.name;
                    game.id = gameEntry.id;
                    game.url = gameEntry.url;
                    game.orientation = gameEntry.orientation;
                    game.image = gameEntry.image;
                    game.game_files = gameEntry.game_files;
                    Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), AllChampionshipActivity.class);
                    intent.putExtra("slectedgameDetail", game);
                    intent.putExtra("isRefresh", false);
                    activity.startActivity(intent);
                }

                @Override
                public final void onSubscribe(Disposable it) {
                    // The subscription is added to the view model's CompositeDisposable rather
                    // than held by the activity.
                    viewModel.getCompositeDisposable().add(it);
                }

                @Override
                public final void onError(Throwable it) {
                }
            });


        } catch (Throwable e) {

        }
    }

    @Override
    public final void showGameDetails(Tournament tourn, GamesResponse.Game game, TournamentDetailsResponse response) {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
            intent.putExtra("game", game);
            intent.putExtra("tournament", tourn);
            // The details response crosses the Intent as a Gson JSON string under
            // "tournament_response". Tournaments of type 5 also carry New_user_tournament set to
            // true.
            intent.putExtra("tournament_response", new Gson().toJson(response));
            if (tourn.type == 5) {
                intent.putExtra("New_user_tournament", true);
            }
            startActivity(intent);
        } catch (Throwable e) {

        }
    }

    @Override
    public void onDestroy() {
        // Delayed runnables from showLoading are removed first, so none of them runs against the
        // binding after destruction. Then the loader stops and the view model is destroyed, all
        // before super.onDestroy.
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            binding.catLoader.stop();
            viewModel.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        try {
            if (v.getId() == R.id.rl_play_new_game_button) {
                AllRankViewModel model = viewModel;
                // gameId and tournamentId are held as strings on the view model. Non-numeric text
                // throws here, so the click does nothing and the loading flags stay unchanged.
                int gameId = Integer.valueOf(viewModel.gameId);
                int tournamentId = Integer.valueOf(viewModel.tournamentId);
                int entryFeeType = this.entryFeeType;
                String entryFee = this.entryFee;
                int type = tournamentType;
                // isDetailsLoading is raised and isDetailsMissing cleared before the request
                // starts. The request carries this activity's fee fields and tournamentType as
                // chmType, runs on io and returns on the main thread. Its result goes to
                // TournamentDetailsConsumer or TournamentDetailsErrorConsumer, both given the
                // model and the parsed gameId.
                model.isDetailsLoading.set(true);
                model.isDetailsMissing.set(false);
                NewTournamentDetailsRequest request = new NewTournamentDetailsRequest();
                request.gid = gameId;
                request.tid = tournamentId;
                request.entryFeeType = entryFeeType;
                request.entryFee = entryFee;
                request.chmType = type;
                CompositeDisposable compositeDisposable = model.getCompositeDisposable();
                model.getDataManager();
                compositeDisposable.add(DataManager.fetchNewTournamentDetails(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TournamentDetailsConsumer(model, gameId), new TournamentDetailsErrorConsumer(model, gameId)));
            }
        } catch (Throwable e) {

        }
    }
}
