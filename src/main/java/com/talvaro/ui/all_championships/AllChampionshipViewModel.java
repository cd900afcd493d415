/*
 * Backs a game's championship list screen and its ticker and high-score panels, exposing public
 * observables that the bound view reads. loadTournaments builds a TR_LIST request for pageNumber
 * on a background thread, fetches the page, and rewrites the response in applyPracticeAndFilter.
 * Its main-thread observer then fills tournaments and drives the navigator's loaders. Callers set
 * game, gameId and pageNumber before calling it. Page 1 resets the list and counters, and a failed
 * later page rolls pageNumber back. A successful first page calls showHighScore, which uses the
 * cached scores or fetches them through fetchHighScores. loadAssetsAndLeaderboard runs the ticker
 * chain made of GameTickerRequestSource, TickerFetchFunction and TickerObserver.
 */
package com.talvaro.ui.all_championships;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.HighScoreRequest;
import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.HighScoreResponse;
import com.talvaro.data.model.responses.PracticeTourn;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.AllChampionshipNavigator;
import app.core.GameEntry;
import app.core.PrefKeys;
import app.core.AppContext;
import app.core.ClassLoaderHelper;

@SuppressWarnings("ALL")
public class AllChampionshipViewModel extends BaseViewModel<AllChampionshipNavigator> {

    /**
     * Bound list. Page 1 starts with the practice entry or a type-4 placeholder, then any coin
     * tournaments, then any cash tournaments; later pages append only cash tournaments.
     */
    public final ObservableList<Tournament> tournaments = new ObservableArrayList<>();
    /**
     * Set true only when a first page succeeds with status 1 but has no tournaments and no
     * practice entry; every success resets it to false first.
     */
    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    /**
     * Set true by TickerObserver when a ticker with data arrives; nothing in this class sets it
     * back.
     */
    public final ObservableBoolean tickerVisible = new ObservableBoolean(false);
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableField<String> highScore = new ObservableField<>();
    public ObservableField<Long> highScoreTime = new ObservableField<>();
    public int loadedCount = 0;
    /**
     * Used for the local game lookup, the practice-state update and high-score matching, while the
     * list request uses the loadTournaments parameter instead.
     */
    public int gameId;
    /**
     * Page 1 means a fresh list. The caller sets it, and onError lowers it after a failed later
     * page.
     */
    public int pageNumber = 0;
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    /**
     * Rebuilt on each load as the game's share text followed by the stored referral link.
     */
    public String gameShareText = "";
    /**
     * Must be set before loadTournaments: its share text is read inside the request source, and a
     * null there turns into onError. TickerObserver and PracticeWinningConsumer read its id.
     */
    public GamesResponse.Game game;
    /**
     * The running list load. It is disposed when the next load starts, so an older page's result
     * is not delivered after a newer request.
     */
    private Disposable loadDisposable;
    /**
     * Full coin tournaments kept so far. It is shared across pages, compared with the limit in
     * applyPracticeAndFilter, and reset only on page 1.
     */
    private int coinTournamentsAdded;

    /**
     * Reads the stored mobile number and email on the io scheduler into the title fields. Each
     * read has its own try, so one failing still lets the other be set.
     */
    private void loadTitles() {

        // Fills the title fields in the background, then signals success.
        Single single = Single.create(new SingleOnSubscribe<String>() {
                    @Override
                    public void subscribe(SingleEmitter<String> emitter) {
                        try {
                            String phone = getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo);
                            titleText.set(phone);
                        } catch (Exception e) {
                        }
                        try {
                            String email = getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userEmailId);
                            subtitleText.set(email);
                        } catch (Exception e) {
                        }
                        // Success is emitted even when both reads failed; the observer ignores the
                        // value.
                        emitter.onSuccess("");
                    }
                });
        single.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /** Loads the game's ticker (the cached one when younger than an hour) and shows it. */
    @SuppressWarnings("unchecked")
    public final void loadAssetsAndLeaderboard(int gameId) {
        try {
            // The source emits a GAME request, the flatMap swaps it for a cached or fetched
            // ticker, and TickerObserver shows the result on the UI scheduler; errors on the
            // stream reach its empty onError.
            Single single = Single.create(new GameTickerRequestSource(this, gameId)).flatMap(new TickerFetchFunction(this));
            single.subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(new TickerObserver(this));
        } catch (Throwable ignored) {
        }
    }

    /** Remembers that the game's home-screen shortcut was created. */
    public final void shortcutCreated(int gameId) {
        // The key is the prefix followed by the id, so game 7 is stored under the prefix plus "7",
        // with the string "true" as its value.
        getDataManager().putValue(PrefKeys.shortcutCreatedPrefix + gameId, "true");
    }

    public final void loadTournaments(final int gameIdParam) {

        try {
            // Only the first page clears the list and the coin counter and shows the loading flag;
            // later pages keep existing items so new ones append.
            if (pageNumber == 1) {
                coinTournamentsAdded = 0;
                tournaments.clear();
                loadedCount = 0;
                setIsLoading(true);

            }
            // Cancels a load still in flight so its result cannot mix with this page.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            loadTitles();
        } catch (Throwable e) {
        }
        // The error view is hidden before each attempt; onError, or a non-1 status on page 1,
        // shows it again.
        errorVisible.set(false);
        Single.create(new SingleOnSubscribe<TournamentListRequest>() {
                    @Override
                    public void subscribe(SingleEmitter<TournamentListRequest> emitter) {
                        try {
                            gameShareText = "";
                            // Runs on the io thread. A null game or a failed read lands in the
                            // catch and becomes onError.
                            gameShareText = game.game_share_text + getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.refLink);
                            TournamentListRequest request = new TournamentListRequest();
                            request.reqName = "TR_LIST";
                            request.gameID = String.valueOf(gameIdParam);
                            // Sent as a string, so page 2 becomes "2".
                            request.pageNo = String.valueOf(pageNumber);
                            emitter.onSuccess(request);
                        } catch (Throwable e) {
                            if (!emitter.isDisposed()) emitter.onError(e);
                        }

                    }
                })
                .flatMap(new Function<TournamentListRequest, SingleSource<TournamentResponse>>() {
                    @Override
                    public SingleSource<TournamentResponse> apply(TournamentListRequest request) throws Exception {
                        return getDataManager().fetchTournamentList(request);
                    }
                }).map(new Function<TournamentResponse, TournamentResponse>() {
            // Runs on the io thread between the fetch and the UI. Its two try blocks are
            // independent, so a failure in the practice part still lets image prefixing and coin
            // filtering run.
            private TournamentResponse applyPracticeAndFilter(TournamentResponse response) {
                try {
                    // Saves the server's userLevel on the local game row. A missing row throws
                    // here, which skips all practice handling and leaves both lists untouched.
                    GameEntry dbGame = getDataManager().store.database.getGameDao().getGameById(String.valueOf(gameId));
                    dbGame.userLevel = response.userLevel;
                    getDataManager().store.database.getGameDao().update(dbGame);
                    // A practice entry is built only when the state is not 1 or the server sets
                    // practice_show, and the state is below 4.
                    if (dbGame.practiceModeState != 1 || response.practice_show) {
                        if (dbGame.practiceModeState < 4) {
                            if (AppContext.practiceTourn != null) {
                                Tournament pracTournament = new Tournament();
                                long pDuration = AppContext.practiceTourn.pDuration;
                                // Remaining time is the duration plus the start time minus now:
                                // duration 600000 with a start 200000 ms ago leaves 400000. A
                                // start in the future gives more than the duration, which is
                                // wrapped, so a remaining 700000 becomes 100000.
                                long pracTimeRemaining = pDuration + dbGame.practiceStartTime - System.currentTimeMillis();
                                if (pracTimeRemaining > pDuration) {
                                    pracTimeRemaining = pracTimeRemaining % pDuration;
                                }
                                pracTournament.practiceFlag = dbGame.practiceModeState;
                                pracTournament.practiceTourn = new PracticeTourn();
                                // pDuration is later changed only on this new PracticeTourn, never
                                // on AppContext.practiceTourn.
                                AppUtils.copyFields(AppContext.practiceTourn, pracTournament.practiceTourn);
                                // Only a positive remaining time replaces the copied duration;
                                // zero or less keeps the full duration.
                                if (pracTimeRemaining > 0) {
                                    pracTournament.practiceTourn.pDuration = pracTimeRemaining;
                                }
                                pracTournament.type = 1;
                                // In state 2 with no time left, the entry is dropped and the
                                // stored practice state is turned off; in every other case the
                                // entry is attached even when the time has run out.
                                if (!(dbGame.practiceModeState == 2 && pracTimeRemaining <= 0)) {
                                    response.pracTournament = pracTournament;
                                } else {
                                    getDataManager().updatePracticeState(gameId, false);
                                }
                            }
                        }
                    }

                    if (AppContext.practiceTourn != null) {

                        // A null or non-numeric pracAttempt leaves 0, which counts as fewer than 3
                        // attempts.
                        int attempt = 0;

                        try {
                            attempt = Integer.parseInt(dbGame.pracAttempt);
                        } catch (Throwable e) {
                        }
                        // While practice is still open, the real tournament lists are hidden
                        if (attempt < 3) {
                            // Lists are cleared only if the state is below 3, and the state is not
                            // 1 with a start of -1 unless practice_show is set. In state 2,
                            // practice must be unstarted or still inside pUnlockDuration: with a
                            // 10-minute unlock, a start 5 minutes ago clears them, and 11 minutes
                            // ago does not.
                            if (dbGame.practiceModeState != 2 || dbGame.practiceStartTime == 0 || (System.currentTimeMillis() - dbGame.practiceStartTime) < AppContext.practiceTourn.pUnlockDuration) {
                                if (dbGame.practiceModeState != 1 || dbGame.practiceStartTime != -1 || response.practice_show) {
                                    if (dbGame.practiceModeState < 3) {
                                        if (response.cashTournamentList != null) {
                                            response.cashTournamentList.clear();
                                        }
                                        if (response.coinTournamentList != null) {
                                            response.coinTournamentList.clear();
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Throwable e) {
                }
                // Image names are prefixed by plain concatenation with gameImagePrefix; empty or
                // null names are left as they are.
                try {
                    if (response.cashTournamentList != null) {
                        for (int i = 0; i < response.cashTournamentList.size(); i++) {
                            Tournament t = response.cashTournamentList.get(i);
                            if (!TextUtils.isEmpty(t.championShipImage)) {
                                t.championShipImage = String.format("%s%s", response.gameImagePrefix, t.championShipImage);
                            }
                        }
                    }
                    if (response.coinTournamentList != null) {
                        // The coin list is rebuilt in order. Tournaments that are not full are
                        // always kept, and full ones are kept only while the shared counter is
                        // under the limit: with a limit of 2, three full ones keep the first two.
                        List<Tournament> filteredList = new ArrayList<>();
                        for (int i = 0; i < response.coinTournamentList.size(); i++) {
                            Tournament t = response.coinTournamentList.get(i);
                            if (!TextUtils.isEmpty(t.championShipImage)) {
                                t.championShipImage = String.format("%s%s", response.gameImagePrefix, t.championShipImage);
                            }
                            if (!t.isTournamentFull()) {
                                filteredList.add(t);
                            } else {
                                // Full coin tournaments are kept only up to a limit read by reflection
                                if (coinTournamentsAdded < ((Class<?>) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u02cb").getInt(null)) {
                                    filteredList.add(t);
                                    coinTournamentsAdded++;
                                }
                            }
                        }
                        // The filtered list replaces the original, so onSuccess sees only what
                        // passed.
                        response.coinTournamentList = filteredList;

                    }
                } catch (Throwable e) {
                }
                return response;
            }

            @Override
            public TournamentResponse apply(TournamentResponse response) {


                return applyPracticeAndFilter(response);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TournamentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored both as loadDisposable and in the composite, so either the next
                        // load or clearing the view model cancels it.
                        loadDisposable = d;
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(TournamentResponse response) {
                        setIsLoading(false);
                        emptyState.set(false);

                        getNavigator().hideLoader();
                        // Page 1 replaces the whole list, even if items were added after the reset
                        // at the start of loadTournaments.
                        if (pageNumber == 1) {
                            tournaments.clear();

                        }
                        // High scores are refreshed only with a successful first page.
                        if (response.status == 1 && pageNumber == 1) {

                            showHighScore();
                        }

                        // Four cases follow, chosen by which lists are non-empty: both, cash only,
                        // coin only, or neither. Only status 1 adds anything.
                        if (response.status == 1 && (response.cashTournamentList != null && !response.cashTournamentList.isEmpty()) && (response.coinTournamentList != null && !response.coinTournamentList.isEmpty())) {

                            // Page 1 is headed by the practice entry when there is one, otherwise
                            // by a placeholder of type 4.
                            if (response.pracTournament != null && pageNumber == 1) {
                                tournaments.add(response.pracTournament);
                            } else {
                                if (pageNumber == 1) {

                                    Tournament pl = new Tournament();
                                    pl.type = 4;
                                    tournaments.add(pl);
                                }
                            }
                            if (pageNumber == 1) {

                                tournaments.addAll(response.coinTournamentList);
                            }

                            // With pageLimit 10, a page of 7 cash items, or one whose last item is
                            // full, calls setLoadingState(true); 10 items with the last not full
                            // hide the bottom loader instead.
                            if (response.cashTournamentList.size() < response.pageLimit || response.cashTournamentList.get(response.cashTournamentList.size() - 1).isTournamentFull()) {
                                getNavigator().setLoadingState(true);
                            } else {
                                if (response.cashTournamentList.size() >= response.pageLimit) {
                                    getNavigator().hideBottomLoader(true);
                                }
                            }
                            if (pageNumber == 1) {
                                // The cash list is non-empty in this branch, so get(0) exists;
                                // only the first item of page 1 is flagged for animation.
                                response.cashTournamentList.get(0).isTypeAnimation = true;
                            }
                            tournaments.addAll(response.cashTournamentList);


                        } else if (response.status == 1 && (response.cashTournamentList != null && !response.cashTournamentList.isEmpty())) {


                            if (response.pracTournament != null && pageNumber == 1) {
                                tournaments.add(response.pracTournament);
                            } else {
                                if (pageNumber == 1) {

                                    Tournament pl = new Tournament();
                                    pl.type = 4;
                                    tournaments.add(pl);
                                }
                            }

                            if (pageNumber == 1) {
                                response.cashTournamentList.get(0).isTypeAnimation = true;
                            }
                            if (response.cashTournamentList.size() < response.pageLimit || response.cashTournamentList.get(response.cashTournamentList.size() - 1).isTournamentFull()) {
                                getNavigator().setLoadingState(true);
                            } else {
                                if (response.cashTournamentList.size() >= response.pageLimit) {
                                    getNavigator().hideBottomLoader(true);
                                }
                            }
                            tournaments.addAll(response.cashTournamentList);
                        } else if (response.status == 1 && (response.coinTournamentList != null && !response.coinTournamentList.isEmpty())) {


                            // With coin tournaments only, a practice entry also calls
                            // hideBottomLoader(false), and setLoadingState(true) is called in
                            // every case.
                            if (response.pracTournament != null && pageNumber == 1) {
                                tournaments.add(response.pracTournament);
                                getNavigator().hideBottomLoader(false);
                            } else {
                                if (pageNumber == 1) {
                                    Tournament pl = new Tournament();
                                    pl.type = 4;
                                    tournaments.add(pl);
                                }
                            }
                            if (pageNumber == 1) {
                                tournaments.addAll(response.coinTournamentList);
                            }
                            getNavigator().setLoadingState(true);
                        } else {
                            // Status 1 with neither list. Page 1 with a practice entry shows just
                            // that entry and leaves the loaders alone; without one it shows the
                            // placeholder and sets emptyState.
                            if (response.status == 1) {

                                if (response.pracTournament != null && pageNumber == 1) {
                                    tournaments.add(response.pracTournament);
                                } else {
                                    if (pageNumber == 1) {
                                        Tournament pl = new Tournament();
                                        pl.type = 4;
                                        tournaments.add(pl);
                                        emptyState.set(true);
                                        getNavigator().setLoadingState(true);
                                    } else {
                                        getNavigator().setLoadingState(true);
                                    }
                                }
                            } else {
                                // A non-1 status shows the error only on page 1; later pages leave
                                // both the list and pageNumber unchanged.
                                if (pageNumber == 1) {
                                    errorVisible.set(true);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        setIsLoading(false);

                        // A failed first page shows the error view and resets both loaders.
                        if (pageNumber == 1) {
                            errorVisible.set(true);
                            getNavigator().setLoadingState(false);
                            getNavigator().hideBottomLoader(false);

                        }
                        // A failed later page steps back, for example from 3 to 2, to the last
                        // page that loaded.
                        if (pageNumber > 1) {
                            pageNumber--;
                            getNavigator().showLoader();
                        }
                    }

                });
    }

    /**
     * Uses the high scores cached on the DataManager and shows the first entry whose gameId
     * matches the field; with no match, nothing changes. A missing, non-1 or empty cache triggers
     * fetchHighScores, which fills the cache and calls back here without fetching again.
     */
    public final void showHighScore() {
        try {

            HighScoreResponse response = getDataManager().highScore;
            if (response != null && response.status == 1 && response.highScores != null && response.highScores.size() > 0) {
                for (HighScoreResponse.HighScore score : response.highScores) {
                    try {
                        if (score.gameId == gameId) {
                            highScore.set(score.highScr);
                            highScoreTime.set(score.highScrTime);
                            getNavigator().onDataChanged();
                            break;
                        }
                    } catch (Throwable e) {
                    }
                }

            } else {
                fetchHighScores();
            }

        } catch (Throwable e) {
        }
    }

    /**
     * Requests scores for the device token. A status-1, non-empty reply is cached, shown and
     * written to the local game list in the background; an error clears the cache, so the next
     * showHighScore fetches again.
     */
    public final void fetchHighScores() {
        AllChampionshipViewModel model = AllChampionshipViewModel.this;
        getCompositeDisposable().add(Single.create(new SingleOnSubscribe<HighScoreRequest>() {
            @Override
            public void subscribe(SingleEmitter<HighScoreRequest> emitter) {
                try {
                    HighScoreRequest request = new HighScoreRequest();
                    request.reqName = "HIGH_SCORE";
                    request.userId = model.getDataManager().getDeviceToken();
                    emitter.onSuccess(request);
                } catch (Throwable e) {
                }
            }
        }).flatMap(new Function<HighScoreRequest, SingleSource<HighScoreResponse>>() {
            @Override
            public SingleSource<HighScoreResponse> apply(HighScoreRequest highScoreRequest) throws Exception {
                return model.getDataManager().fetchHighScore(highScoreRequest);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HighScoreResponse>() {
                               @Override
                               public void accept(HighScoreResponse response) throws Exception {
                                   if (response != null) {


                                       try {
                                           if (response.status == 1 && response.highScores != null && response.highScores.size() > 0) {
                                               // The cache must be set before showHighScore, which
                                               // reads it and would otherwise fetch again.
                                               getDataManager().highScore = response;
                                               showHighScore();
                                               // Stores the top scores in the local game list
                                               Completable.fromAction(new SaveTopScoresAction(model, response))
                                                       .subscribeOn(getSchedulerProvider().io())
                                                       .observeOn(getSchedulerProvider().ui())
                                                       .subscribe(new TopScoreSaveObserver(model));
                                           }
                                       } catch (Throwable e) {
                                       }

                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    getDataManager().highScore = null;

                                } catch (Throwable e) {
                                }
                            }
                        }));

    }


}
