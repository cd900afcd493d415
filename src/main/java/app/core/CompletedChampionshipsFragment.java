/*
 * Shows completed championships in a list the user can swipe to refresh, and turns taps on its
 * rows into screen launches. onCreate builds the view model, the adapter and an EventBus
 * subscription. onViewCreated wires the RecyclerView and the refresh listener, then starts the
 * first load through the view model. A game tap looks up the stored game row on the IO scheduler
 * and, back on the main thread, opens the all-championships screen; a tournament tap opens the
 * detail screen directly. The shared Handler schedules delayed reloads through run(), and
 * onDestroy clears it before tearing down the view model, the loader and the EventBus
 * registration.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship.CompletedChampionViewModel;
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

public final class CompletedChampionshipsFragment extends DataBindingFragment implements TournamentListener,
        SwipeRefreshLayout.OnRefreshListener, Runnable {

    /**
     * Assigned in onViewCreated from the inherited viewDataBinding, so it is null before the view
     * exists.
     */
    CompletedChampionBinding binding;
    /**
     * Created in onCreate with the host activity and the view model, then attached to the
     * RecyclerView in onViewCreated.
     */
    CompletedChampionshipsAdapter adapter;
    CompletedChampionViewModel viewModel;
    /**
     * Created without arguments on the main thread, so its posts run there. It is created lazily
     * in onViewCreated and set to null in onDestroy after its pending posts are removed.
     */
    private Handler handler;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 58;
    }

    @Override
    public int getLayoutId() {
        return com.talvaro.R.layout.frag_completed_championships;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (CompletedChampionBinding) viewDataBinding;

        // Each setup block has its own try, so a failure while wiring the list does not stop the
        // loading flag, the refresh listener or the first load below.
        try {
            binding.recyclerView.setLayoutManager(new CustomLLManager(getActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {
        }

        try {
            // The null check lets a view recreated within the same fragment instance reuse the
            // handler instead of replacing one that may still hold pending posts.
            if (handler == null)
                handler = new Handler();
            // The loading flag is set before the request starts, so the loading state is on for
            // the whole first fetch.
            viewModel.setIsLoading(true);
            binding.swipeRefresh.setOnRefreshListener(this);
            viewModel.loadCompletedChampionships();
        } catch (Throwable ignore) {
        }

    }

    /**
     * EventBus delivers this on the main thread. Only an event whose value is 1 has an effect: it
     * posts this fragment, so run() reloads the list 300 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingStateChanged(ValueHolder event) {
        try {
            if (event.value == 1) {
                handler.postDelayed(this, 300);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The view model is created before super.onCreate, so getViewModel already returns it
            // while the base class's onCreate runs.
            viewModel = new CompletedChampionViewModel();
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            adapter = new CompletedChampionshipsAdapter(this.getActivity(), viewModel);
            // Pairs with the unregister call in onDestroy, and lets onLoadingStateChanged receive
            // ValueHolder events.
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                // Passing null removes every pending callback and message, so no delayed reload or
                // refresh-stop task runs after destruction.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            viewModel.destroy();
            binding.progressBar.release();
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
        // Kept outside the try so the framework's onDestroy still runs if any teardown step above
        // throws.
        super.onDestroy();
    }

    /**
     * This method is used to fetch the selected game details using the game id and starts all tournaments activity
     *
     * @param gameId        - game id of the selected tournament
     * @param selectedIndex - position of selected item in adapter
     */
    @Override
    public void onRangeChanged(final int gameId, final int selectedIndex) {
        try {
            // The database read runs on the IO scheduler, and the result is delivered on the main
            // thread, where startActivity and adapter updates happen.
            Single.create(new SingleOnSubscribe<GameEntry>() {
                @Override
                public void subscribe(SingleEmitter<GameEntry> emitter) {
                    try {
                        DataManager dataManager = DataManager.getInstance();
                        // The DAO takes the id as text, so gameId 42 is looked up as "42".
                        GameEntry gameInfo = dataManager.store.database.getGameDao().getGameById(String.valueOf(gameId));
                        if (gameInfo != null) {
                            emitter.onSuccess(gameInfo);
                        } else {
                            // A missing row becomes an error, so onError only refreshes the row
                            // and no screen opens with empty game data.
                            emitter.onError(new Exception());
                        }
                    } catch (Throwable t) {
                        emitter.onError(t);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GameEntry>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription is collected in the view model's CompositeDisposable
                    // instead of being held by the fragment.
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
                    // The key spelling must match exactly the key the receiving activity reads.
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
     * This mthod is used to start tournament details activity
     *
     * @param tournament    - tournament object containing details
     * @param game          - current game
     * @param details       - tournament details object
     * @param selectedIndex - selected Item position in adapter
     */
    @Override
    public void onTournamentSelected(Tournament tournament, GamesResponse.Game game, TournamentDetailsResponse details,
                                     int selectedIndex) {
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
            adapter.notifyItemChanged(selectedIndex);
        } catch (Throwable ignore) {
        }
    }

    /**
     * This method is called when user performs swipe to refresh
     */
    @Override
    public void onRefresh() {
        // Reloads at once, then posts a CompletedRefreshStopTask built with this fragment to run
        // on the handler 600 ms later.
        viewModel.loadCompletedChampionships();
        handler.postDelayed(new CompletedRefreshStopTask(this), 600);
    }

    /**
     * Reloads the completed championships
     */
    @Override
    public void run() {
        // The null check keeps a delayed post from failing when the view model was never created.
        if (viewModel != null) {
            viewModel.loadCompletedChampionships();
        }
    }
}
