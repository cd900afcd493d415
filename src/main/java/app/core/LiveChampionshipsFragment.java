/*
 * Shows the live championships the user has played in a list the user can swipe to refresh, and
 * turns taps on its rows into screen launches. onCreate builds the view model, a
 * GamesPlayedAdapter that reports taps back to this fragment, and an EventBus subscription.
 * onViewCreated wires the list and the refresh listener, then starts the first load. Play taps and
 * game taps each read the stored game row on the IO scheduler and launch a screen on the main
 * thread, while tournament taps open the detail screen directly. The shared Handler runs delayed
 * reloads through run() and stops the refresh indicator through RefreshStopTask, which reads this
 * fragment's binding field.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship.LiveChampionShipsViewModel;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class LiveChampionshipsFragment extends DataBindingFragment implements ChampionshipNavigator,
        GamesPlayedAdapter.GamesPlayedClickListener, Runnable, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-visible so RefreshStopTask can reach refreshLayout. It is assigned in onViewCreated,
     * so it is null before the view exists.
     */
    LiveChampionShipsBinding binding;
    LiveChampionShipsViewModel viewModel;
    /**
     * Receives this fragment as its click listener, so row taps arrive in the listener methods
     * below.
     */
    GamesPlayedAdapter adapter;
    /**
     * Created without arguments in onViewCreated on the main thread, so both the reload posts and
     * the refresh-stop posts run there.
     */
    private Handler handler;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return com.talvaro.R.layout.frag_live_championships;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (LiveChampionShipsBinding) viewDataBinding;

        // Each setup block has its own try, so a failure while wiring the list does not stop the
        // refresh listener or the first load below.
        try {
            binding.tournamentsList.setLayoutManager(new CustomLLManager(getActivity()));
            binding.tournamentsList.setItemAnimator(new DefaultItemAnimator());
            binding.tournamentsList.setNestedScrollingEnabled(false);
            binding.tournamentsList.setAdapter(adapter);
        } catch (Exception ignored) {
        }

        try {
            // The null check lets a view recreated within the same fragment instance keep the
            // existing handler.
            if(handler == null)
            handler = new Handler();
            // The loading flag is set before the request starts, so the loading state covers the
            // whole first fetch.
            viewModel.setIsLoading(true);
            binding.refreshLayout.setOnRefreshListener(this);
            viewModel.loadLiveChampionships();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The view model is created before super.onCreate, so getViewModel already returns it
            // while the base class's onCreate runs.
            viewModel = new LiveChampionShipsViewModel();
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            adapter = new GamesPlayedAdapter(getActivity(), this, viewModel);
            // Pairs with the unregister call in onDestroy, and lets onLoadingStateChanged receive
            // ValueHolder events.
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Opens the played tournament together with its game details and the stored game files
     *
     * @param tournamentsPlayed - tournament object containing the details
     */
    @Override
    public void onPlayClick(final GamesPlayedResponse.TournamentsPlayed tournamentsPlayed) {
        try {
            // Only game_files comes from the database here; every other field of the launched game
            // and tournament is copied from the tapped row.
            Single.create(new SingleOnSubscribe<String>() {
                @Override
                public void subscribe(SingleEmitter<String> emitter) {
                    try {
                        DataManager dataManager = DataManager.getInstance();
                        // The DAO takes the id as text, so a gameId of 42 is looked up as "42".
                        GameEntry gameEntry = dataManager.store.database.getGameDao().getGameById(String.valueOf(tournamentsPlayed.gameId));

                        // A missing row or null or empty game_files becomes "" so the Single always
                        // emits a string; RxJava does not accept null in onSuccess.
                        if (gameEntry != null && !TextUtils.isEmpty(gameEntry.game_files)) {
                            emitter.onSuccess(gameEntry.game_files);
                        } else {
                            emitter.onSuccess("");
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription is collected in the view model's CompositeDisposable
                    // instead of being held by the fragment.
                    viewModel.getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(String gameFiles) {

                    // Runs on the main thread. An empty gameFiles string means the database had no
                    // row or no stored files for this game.
                    GamesResponse.Game selectedgameDetail = new GamesResponse.Game();
                    selectedgameDetail.name = tournamentsPlayed.gameName;
                    selectedgameDetail.id = tournamentsPlayed.gameId;
                    selectedgameDetail.url = tournamentsPlayed.gameUrl;
                    selectedgameDetail.orientation = tournamentsPlayed.orientation;
                    selectedgameDetail.image = tournamentsPlayed.gameImage;
                    selectedgameDetail.game_files = gameFiles;

                    // Rebuilds a Tournament from the played row so both branches below get the
                    // same extras. The row's highScore is stored in scoreFlag.
                    Tournament selectedTournamentDetails = new Tournament();
                    selectedTournamentDetails.id = tournamentsPlayed.tournamentId;
                    selectedTournamentDetails.name = tournamentsPlayed.tournamentName;
                    selectedTournamentDetails.prizeMoney = tournamentsPlayed.prizeMoney;
                    selectedTournamentDetails.entryFeeType = tournamentsPlayed.entryFeeType;
                    selectedTournamentDetails.entryFee = tournamentsPlayed.entryFee;
                    selectedTournamentDetails.startTime = tournamentsPlayed.startTime;
                    selectedTournamentDetails.endTime = tournamentsPlayed.endTime;
                    selectedTournamentDetails.leftTime = tournamentsPlayed.leftTime;
                    selectedTournamentDetails.leftTimeStart = tournamentsPlayed.leftTimeStart;
                    selectedTournamentDetails.scoreFlag = tournamentsPlayed.highScore;
                    selectedTournamentDetails.users = tournamentsPlayed.users;
                    selectedTournamentDetails.championshipType = tournamentsPlayed.championship_type;

                    // A championship_type of 4 opens the tournament detail screen; any other value
                    // opens the web game screen directly with the same game and tournament extras.
                    if (tournamentsPlayed.championship_type == 4) {

                        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                        intent.putExtra("game", selectedgameDetail);
                        intent.putExtra("tournament", selectedTournamentDetails);
                        startActivity(intent);
                        SoundManager soundManager = SoundManager.getInstance();
                        try {
                            // Plays the pool's sound with id 1 once (loop 0), at full left and
                            // right volume, priority 1 and normal rate. Any failure is swallowed
                            // after the activity has already started.
                            soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), WebGameActivity.class);
                        intent.putExtra("game", selectedgameDetail);
                        intent.putExtra("tournament", selectedTournamentDetails);
                        startActivity(intent);
                        SoundManager soundManager = SoundManager.getInstance();
                        try {
                            soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
                        } catch (Throwable ignored) {
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Starts the tournament details screen
     *
     * @param tournament    - tournament object containing the information
     * @param game          - game details
     * @param details       - tournament details
     * @param selectedIndex - current selected position
     */
    @Override
    public void openTournamentDetails(Tournament tournament, GamesResponse.Game game, TournamentDetailsResponse details, int selectedIndex) {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
            intent.putExtra("game", game);
            intent.putExtra("tournament", tournament);
            // The details object is passed as a Gson JSON string, not as an object extra.
            intent.putExtra("tournament_response", new Gson().toJson(details));

            // Only tournaments whose type equals 5 get the New_user_tournament flag; for all
            // others the extra is absent.
            if (tournament.type == 5) {
                intent.putExtra("New_user_tournament", true);
            }

            startActivity(intent);
            // The row is rebound both after the launch and in the catch, so it is refreshed
            // whether or not the launch succeeded.
            adapter.notifyItemChanged(selectedIndex);
        } catch (Throwable ignore) {
            adapter.notifyItemChanged(selectedIndex);
        }

    }

    @Override
    public void run() {
        // Posted by onLoadingStateChanged. The null check keeps a delayed post from failing when
        // the view model was never created.
        if (viewModel != null) {
            viewModel.loadLiveChampionships();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering first stops new events from posting reloads while the view model and
            // the loader are torn down.
            EventBus.getDefault().unregister(this);
            viewModel.destroy();
            binding.loader.release();
        } catch (Throwable ignored) {
        }
        // Kept outside the try so the framework's onDestroy still runs if any teardown step above
        // throws.
        super.onDestroy();
    }

    /**
     * Loads the selected game and opens all its championships
     *
     * @param selectedIndex - position of selected item
     * @param gameId        - game id
     */
    @Override
    public void onGameSelected(final int gameId, final int selectedIndex) {
        try {
            // Uses the same database lookup as onPlayClick, but here a missing row is an error:
            // the row is only refreshed and no screen opens.
            Single.create(new SingleOnSubscribe<GameEntry>() {
                @Override
                public void subscribe(SingleEmitter<GameEntry> emitter) {
                    try {
                        DataManager dataManager = DataManager.getInstance();
                        // The id is passed as text, so a gameId of 7 becomes "7".
                        GameEntry gameInfo = dataManager.store.database.getGameDao().getGameById(String.valueOf(gameId));
                        if (gameInfo != null) {
                            emitter.onSuccess(gameInfo);
                        } else {
                            emitter.onError(new Exception());
                        }
                    } catch (Throwable ignored) {
                        emitter.onError(ignored);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GameEntry>() {
                @Override
                public void onSubscribe(Disposable d) {
                    viewModel.getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(GameEntry selectedGamedetail) {
                    // Copies the stored row field by field into the response model that is put in
                    // the intent extra.
                    GamesResponse.Game selectedgameDetail = new GamesResponse.Game();
                    selectedgameDetail.name = selectedGamedetail.name;
                    selectedgameDetail.id = selectedGamedetail.id;
                    selectedgameDetail.url = selectedGamedetail.url;
                    selectedgameDetail.orientation = selectedGamedetail.orientation;
                    selectedgameDetail.image = selectedGamedetail.image;
                    selectedgameDetail.game_files = selectedGamedetail.game_files;

                    Intent intent = new Intent(getActivity(), AllChampionshipActivity.class);
                    // The key spelling must match exactly the key AllChampionshipActivity reads.
                    intent.putExtra("slectedgameDetail", selectedgameDetail);
                    intent.putExtra("isRefresh", false);

                    startActivity(intent);
                    // The tapped row is rebound on success, on error and on a thrown exception, so
                    // it is refreshed however the lookup ends.
                    adapter.notifyItemChanged(selectedIndex);
                }

                @Override
                public void onError(Throwable e) {
                    adapter.notifyItemChanged(selectedIndex);
                }
            });
        } catch (Throwable ignored) {
            adapter.notifyItemChanged(selectedIndex);
        }
    }

    /**
     * This method rises when the swipe to refresh is performed by user
     */
    @Override
    public void onRefresh() {
        // Reloads at once and posts a RefreshStopTask to run 600 ms later, which turns off
        // refreshLayout's indicator through the binding field.
        viewModel.loadLiveChampionships();
        handler.postDelayed(new RefreshStopTask(this), 600);
    }

    /**
     * Reloads the list shortly after an event with value 0 is posted
     *
     * @param event - posted event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingStateChanged(ValueHolder event) {
        try {
            // Only an event whose value is 0 reloads this list, 300 ms later through run(). The
            // completed list reacts to value 1 instead, so one ValueHolder event can target either
            // list.
            if (event.value == 0) {
                handler.postDelayed(this, 300);
            }
        } catch (Throwable ignored) {
        }
    }
}
