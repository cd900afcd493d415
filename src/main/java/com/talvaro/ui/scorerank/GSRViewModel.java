/*
 * Drives a score and ranking screen. loadScreens fills the header, rules, prize, footer and button
 * texts from screen content cached per day in the key-value store. submitScore sends the score
 * with a timestamp and an MD5 hash, then calls loadRanks. loadRanks fetches a ranking, marks the
 * device's own rows, may fetch a score grid to star one row, and copies the rows into the bound
 * list. gameId, tournamentId, mode and sourceName are written by submitScore and loadRanks before
 * fetchRanking reads them, and each subscription is added to the composite disposable.
 */
package com.talvaro.ui.scorerank;

import com.talvaro.data.model.requests.NewTournamentDetailsRequest;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.talvaro.data.model.requests.GameGridRequest;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.GameGridResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.Tournament;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.PrefKeys;
import app.core.TournamentActions;

public class GSRViewModel extends BaseViewModel<TournamentActions> {

    /**
     * True while loadNewTournamentDetails waits for its reply; GameDetailsConsumer and
     * MessageErrorConsumer set it back to false.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * Read by fetchRanking: only together with mode 4 does it select the overall ranking instead
     * of the monthly one.
     */
    public boolean isPaidEntry;
    public ObservableField<GamesResponse.Game> game = new ObservableField<>();
    public ObservableField<Tournament> tournament = new ObservableField<>();
    /**
     * Rows bound to the ranking list; loadRanks replaces them wholesale on the UI scheduler, and
     * the grid lookup may set one row again in place after starring it.
     */
    public ObservableArrayList<ScoreRankResponse.Rank> ranks = new ObservableArrayList<>();
    public ObservableField<String> headerText = new ObservableField<>();
    public ObservableField<String> subHeaderText = new ObservableField<>();
    public ObservableField<String> rulesText = new ObservableField<>();
    public ObservableField<String> prizeText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<String> screenTitle = new ObservableField<>();
    /**
     * Set by the time-left consumers from the remaining time in the server reply.
     */
    public ObservableBoolean tournamentEnded = new ObservableBoolean();
    /**
     * The grid band whose min/max score range holds the device's own score, found by the grid
     * lookup in loadRanks; stays null until a band matches.
     */
    public GameGridResponse.Grid currentGrid;
    private ObservableBoolean isBusy = new ObservableBoolean();

    /**
     * Starts at 0 and becomes 4 when submitScore or loadRanks runs with mode 4; nothing here sets
     * it back.
     */
    public ObservableField<Integer> displayMode = new ObservableField<>(0);
    /**
     * updatedAt of screen 57 taken from the SCR_CHANGES record, or 0 when no entry matched; being
     * a field, a value found by an earlier load stays in effect.
     */
    long screenUpdatedAt = 0;
    /**
     * Save time parsed from the cached screen content; written by the loader in loadScreens and
     * read again by its observer to decide whether to rewrite the cache.
     */
    long cacheTime;
    /**
     * submitScore's flatMap and observer read this field through GSRViewModel.this.mode, so they
     * see the latest value submitScore wrote.
     */
    private int mode;
    /**
     * Written by submitScore and loadRanks; fetchRanking builds its request from these fields, so
     * they must be set before its Single is subscribed.
     */
    public int tournamentId, gameId;
    public String sourceName;
    /**
     * 0 until loadRanks first finds the device's row with a stored score below the submitted one;
     * then 1 for the life of this view model, so that branch runs once.
     */
    int rankShown;
    public final ObservableBoolean rankVisible = new ObservableBoolean(false);
    public final ObservableBoolean hasError = new ObservableBoolean(false);

    /**
     * Starts two independent loads: the screen title from the stored refLink value, and the five
     * or six screen texts from cache or from fetchScreenContent.
     */
    public final void loadScreens() {

        // Reads refLink on the io scheduler and shows it as screenTitle on the main thread; a
        // failed read leaves the title unchanged.
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) {
                try {
                    String data = DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.refLink);
                    e.onSuccess(data);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            screenTitle.set(s);
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        // Emits the screen id 57 as a Double, so the cache key below becomes "SCR_57.0" by string
        // concatenation; the observer builds the same key from its own double field.
        Single.create(new SingleOnSubscribe<Double>() {
            private double screenId = 57;

            @Override
            public void subscribe(SingleEmitter<Double> e) {
                try {
                    e.onSuccess(screenId);
                } catch (Throwable ex) {

                }
            }
        }).flatMap(new Function<Double, SingleSource<List<ScreenContentResponse>>>() {
            private double screenId = 57;

            @Override
            public SingleSource<List<ScreenContentResponse>> apply(Double integer) throws Exception {
                Single single = null;
                try {
                    // Cached entries have the form "<save time millis>#@#<JSON list>"; a missing
                    // or empty entry goes straight to the network.
                    final String cachedData = getDataManager().store.database.getKeyValueDao().getValue("SCR_" + integer);
                    if (!TextUtils.isEmpty(cachedData)) {
                        final String[] split = cachedData.split("#@#");
                        cacheTime = Long.parseLong(split[0]);
                        String apkData = getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                        if (apkData != null) {
                            ApkUpdateResponse apkUpdateResponse = new Gson().fromJson(apkData, ApkUpdateResponse.class);
                            // Scans the SCR_CHANGES update list for screen id 57; if several
                            // entries match, the last one's updatedAt wins.
                            if (apkUpdateResponse != null && apkUpdateResponse.getScreens() != null && apkUpdateResponse.getScreens().size() > 0) {
                                for (int i = 0; i < apkUpdateResponse.getScreens().size(); i++) {
                                    if (apkUpdateResponse.getScreens().get(i).screenId == (int) screenId) {
                                        screenUpdatedAt = apkUpdateResponse.getScreens().get(i).updatedAt;
                                    }
                                }
                            }
                        }
                        // A server update newer than the cache forces a fetch even on the same
                        // day; e.g. cacheTime 1000 with screenUpdatedAt 2000 fetches, while
                        // screenUpdatedAt 0 skips this check.
                        if (screenUpdatedAt != 0 && cacheTime < screenUpdatedAt) {
                            // cache is older than services screen updated time so fetching screen from service

                            single = getDataManager().fetchScreenContent(integer);
                        } else {
                            // A cache saved today is parsed from split[1] and served without the
                            // network; an older cache is fetched again.
                            if (AppUtils.isSameDay(System.currentTimeMillis(), cacheTime)) {
                                Type type = new TypeToken<List<ScreenContentResponse>>() {
                                }.getType();
                                final List<ScreenContentResponse> list = new Gson().fromJson(split[1], type);
                                // Hand-built Single that hands the observer an empty disposable
                                // and then emits the list at once.
                                single = new Single<List<ScreenContentResponse>>() {
                                    @Override
                                    protected void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                                        observer.onSubscribe(Disposables.empty());
                                        observer.onSuccess(list);
                                    }
                                };
                            } else {
                                single = getDataManager().fetchScreenContent(integer);
                            }
                        }
                    } else {

                        single = getDataManager().fetchScreenContent(integer);
                    }

                } catch (Throwable e) {
                    // Any failure while reading or parsing the cache, such as a value with no
                    // "#@#" part, falls back to a network fetch.
                    single = getDataManager().fetchScreenContent(integer);
                }
                return single;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                    private double screenId = 57;

                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(List<ScreenContentResponse> screenDescriptionResponse) {
                        try {
                            if (screenDescriptionResponse != null) {
                                // With fewer than five entries no text field changes and nothing
                                // is cached.
                                if (screenDescriptionResponse.size() >= 5) {
                                    // Rewrites the cache with a fresh timestamp when the cache
                                    // read earlier was not from today or was older than
                                    // screenUpdatedAt; a same-day, up-to-date cache is left as it
                                    // is.
                                    if (!AppUtils.isSameDay(System.currentTimeMillis(), cacheTime)) {
                                        final String json = new Gson().toJson(screenDescriptionResponse);
                                        getDataManager().putValue("SCR_" + screenId, System.currentTimeMillis() + "#@#" + json);
                                    } else if (screenUpdatedAt != 0 && cacheTime < screenUpdatedAt) {
                                        final String json = new Gson().toJson(screenDescriptionResponse);
                                        getDataManager().putValue("SCR_" + screenId, System.currentTimeMillis() + "#@#" + json);
                                    }
                                    // Entries map by position: 0 header, 1 sub-header, 2 rules, 3
                                    // prize, 4 footer, and an optional sixth entry gives the
                                    // button text.
                                    if (screenDescriptionResponse.get(0) != null) {
                                        headerText.set(screenDescriptionResponse.get(0).screenText);
                                    }
                                    if (screenDescriptionResponse.get(1) != null) {
                                        subHeaderText.set(screenDescriptionResponse.get(1).screenText);
                                    }
                                    if (screenDescriptionResponse.get(2) != null) {
                                        rulesText.set(screenDescriptionResponse.get(2).screenText);
                                    }
                                    if (screenDescriptionResponse.get(3) != null) {
                                        prizeText.set(screenDescriptionResponse.get(3).screenText);
                                    }
                                    if (screenDescriptionResponse.get(4) != null) {
                                        footerText.set(screenDescriptionResponse.get(4).screenText);
                                    }
                                    if (screenDescriptionResponse.size() > 5 && screenDescriptionResponse.get(5) != null) {
                                        buttonText.set(screenDescriptionResponse.get(5).screenText);
                                    }

                                }
                            }
                        } catch (Throwable e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Stores this call's ids, mode and source on the view model, sends the score to the weekly
     * endpoint for mode 4 or the regular one otherwise, and on success reloads ranks; the send
     * reply itself is not read.
     */
    public final void submitScore(String score, long timeSpent, int gameId, int tournamentId, final int entryType, final int scrType, int mode, String sourceName) {
        this.mode = mode;
        this.gameId = gameId;
        this.tournamentId = tournamentId;
        this.sourceName = sourceName;
        if (this.mode == 4) {
            displayMode.set(4);
        }
        setShowError(false);
        Single<GamingApiRequest> b = Single.create(new SingleOnSubscribe<GamingApiRequest>() {
            @Override
            public void subscribe(SingleEmitter<GamingApiRequest> e) {
                try {
                    GamingApiRequest gamingApiScoreRequest = new GamingApiRequest();
                    gamingApiScoreRequest.reqName = "SEND_SCORE";
                    gamingApiScoreRequest.mob = getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo);
                    gamingApiScoreRequest.gameId = gameId;
                    gamingApiScoreRequest.tournamentId = tournamentId;
                    // An empty score, "0" or "null" (in any case) is sent as "1".
                    gamingApiScoreRequest.score = TextUtils.isEmpty(score) || score.equalsIgnoreCase("0") || score.equalsIgnoreCase("null") ? "1" : score;
                    gamingApiScoreRequest.userId = getDataManager().getDeviceToken();
                    gamingApiScoreRequest.entryType = entryType;
                    gamingApiScoreRequest.scrType = scrType;
                    gamingApiScoreRequest.timeSpent = timeSpent;
                    final Long currentTime = System.currentTimeMillis();
                    gamingApiScoreRequest.ax = String.valueOf(currentTime);
                    // bx is an MD5 of send time, score and device token joined as text; e.g. time
                    // 1700, score "250", token T hashes "1700250T". The substitute branch hashes
                    // with 1, matching the "1" sent as score.
                    gamingApiScoreRequest.bx = TextUtils.isEmpty(score) || score.equalsIgnoreCase("0") || score.equalsIgnoreCase("null") ? AppUtils.md5OfString("" + currentTime + 1 + getDataManager().getDeviceToken()) : AppUtils.md5OfString("" + currentTime + score + getDataManager().getDeviceToken());
                    e.onSuccess(gamingApiScoreRequest);
                } catch (Throwable ex) {
                    e.onError(ex);
                }
            }
        });

        b.flatMap(new Function<GamingApiRequest, SingleSource<ScoreRankResponse>>() {
            @Override
            public SingleSource<ScoreRankResponse> apply(GamingApiRequest gamingApiScoreRequest) throws Exception {
                if (GSRViewModel.this.mode == 4) {
                    return getDataManager().fetchWeeklyScoreRank(gamingApiScoreRequest);
                } else {
                    return getDataManager().fetchScoreRank(gamingApiScoreRequest);
                }
            }
        })
                .flatMapCompletable(new Function<ScoreRankResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(ScoreRankResponse scoreRankResponse) throws Exception {
                        // loadRanks receives the raw score, not the "1" substitute, and starts its
                        // own subscription rather than joining this chain.
                        loadRanks(score, gameId, tournamentId, GSRViewModel.this.mode, sourceName);
                        return Completable.complete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onComplete() {
                        // For mode 4 only, the tournament id is stored with the value "submit" and
                        // the screen is closed.
                        if (GSRViewModel.this.mode == 4) {
                            getDataManager().putValue("" + tournamentId, "submit");
                            getNavigator().onClose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send or ranking request calls showLoading and raises the error
                        // flag.
                        getNavigator().showLoading();
                        setShowError(true);
                    }
                });
    }

    /**
     * Builds a lazy RANKING request from the current tournamentId, gameId and device token, then
     * chooses the overall ranking when isPaidEntry is set and mode is 4, the monthly ranking
     * otherwise. Nothing runs until the caller subscribes.
     */
    private Single<ScoreRankResponse> fetchRanking(final int mode) {
        Single<ScoreRankResponse> rankResponseSingle = null;
        try {
            rankResponseSingle = Single.create(new SingleOnSubscribe<GamingApiRequest>() {
                @Override
                public void subscribe(SingleEmitter<GamingApiRequest> e) {
                    try {
                        GamingApiRequest gamingApiScoreRequest = new GamingApiRequest();
                        gamingApiScoreRequest.tournamentId = tournamentId;
                        gamingApiScoreRequest.gameId = gameId;
                        gamingApiScoreRequest.reqName = "RANKING";
                        gamingApiScoreRequest.userId = getDataManager().getDeviceToken();
                        e.onSuccess(gamingApiScoreRequest);
                    } catch (Throwable ex) {
                        e.onError(ex);
                    }
                }
            }).flatMap(new Function<GamingApiRequest, SingleSource<ScoreRankResponse>>() {
                @Override
                public SingleSource<ScoreRankResponse> apply(GamingApiRequest gamingApiScoreRequest) throws Exception {
                    if (isPaidEntry && mode == 4) {
                        return getDataManager().fetchOverallScoreRank(gamingApiScoreRequest);
                    } else {
                        return getDataManager().fetchMonthlyScoreRank(gamingApiScoreRequest);
                    }
                }
            });
        } catch (Throwable e) {

        }
        return rankResponseSingle;
    }

    /** Asks for the next championship of the game; the consumers open it or report gameId. */
    public final void loadNewTournamentDetails(int gameId, int tournamentId, int entryFeeType, String entryFee, int type) {
        try {
            // Loading is shown and the error flag cleared before the request; both consumers
            // receive gameId as their int argument and reset isLoading.
            isLoading.set(true);
            hasError.set(false);
            NewTournamentDetailsRequest request = new NewTournamentDetailsRequest();
            request.gid = gameId;
            request.tid = tournamentId;
            request.entryFeeType = entryFeeType;
            request.entryFee = entryFee;
            request.chmType = type;
            getCompositeDisposable().add(DataManager.fetchNewTournamentDetails(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GameDetailsConsumer(this, gameId), new MessageErrorConsumer(this, gameId)));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Fetches the ranking, sorts it, marks own rows, may star one row from the game grid, copies
     * the rows into ranks on the UI scheduler, and finally calls onBack and sets the error flag
     * from whether any rows arrived.
     */
    public final void loadRanks(final String score, final int gameId, final int tournamentId, final int mode, String sourceName) {
        setShowError(false);
        this.gameId = gameId;
        this.tournamentId = tournamentId;
        this.sourceName = sourceName;
        if (mode == 4) {
            displayMode.set(4);
        }
        fetchRanking(mode)
                .doOnSuccess(new Consumer<ScoreRankResponse>() {
                    @Override
                    public void accept(ScoreRankResponse scoreRankResponse) throws Exception {
                        try {
                            if (scoreRankResponse != null && scoreRankResponse.status == 1 && scoreRankResponse.ranks.size() > 0) {
                                // Sorts by the natural order of each row's rank value before own
                                // rows are located.
                                Collections.sort(scoreRankResponse.ranks, new Comparator<ScoreRankResponse.Rank>() {
                                    @Override
                                    public int compare(ScoreRankResponse.Rank s1, ScoreRankResponse.Rank s2) {
                                        return s1.rank.compareTo(s2.rank);
                                    }
                                });
                                boolean reFetchGrid = false;
                                int rankIndex = 0;
                                for (int i = 0; i < scoreRankResponse.ranks.size(); i++) {
                                    final ScoreRankResponse.Rank rank = scoreRankResponse.ranks.get(i);
                                    // Each row whose userId matches the device token, ignoring
                                    // case, gets me = 1 and makes rankVisible true.
                                    if (rank.userId.equalsIgnoreCase(getDataManager().getDeviceToken())) {
                                        rank.me = 1;
                                        rankVisible.set(true);
                                        try {
                                            // Matches once per view model when the stored score is
                                            // below the submitted one, or is "0" while a non-zero
                                            // score was submitted; e.g. stored "80" and submitted
                                            // "120" match. It then hides loading and leaves the
                                            // loop, so that row does not set reFetchGrid or
                                            // rankIndex. A null or non-numeric score throws here
                                            // and the row goes on as if there were no match.
                                            if (rankShown == 0 && ((!score.equalsIgnoreCase("0") && rank.score.equalsIgnoreCase("0")) || Double.parseDouble(rank.score) < Double.parseDouble(score))) {
                                                // handled only once per view model
                                                rankShown = 1;
                                                getNavigator().hideLoading();
                                                break;
                                            }
                                        } catch (Throwable e) {

                                        }
                                        // The grid lookup is requested when an own row is seen
                                        // while the tournament's entryFeeType is 2; rankIndex ends
                                        // at the last own row reached.
                                        reFetchGrid |= tournament.get().entryFeeType == 2;
                                        rankIndex = i;
                                    }
                                }
                                if (reFetchGrid) { // fetch the star grid for the user's rank
                                    final int finalRankIndex = rankIndex;
                                    final ScoreRankResponse.Rank finalRank = scoreRankResponse.ranks.get(rankIndex);
                                    GameGridRequest gameGridRequest = new GameGridRequest();
                                    gameGridRequest.reqName = "GAME_GRID";
                                    gameGridRequest.gameId = gameId;
                                    // The grid reply is observed on the main thread by itself, so
                                    // it may arrive before or after ranks is filled further down.
                                    getDataManager().fetchGameGrid(gameGridRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GameGridResponse>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            getCompositeDisposable().add(d);
                                        }

                                        @Override
                                        public void onSuccess(GameGridResponse gameGridResponse) {
                                            try {
                                                if (gameGridResponse != null && gameGridResponse.status == 1 && gameGridResponse.grid.size() > 0) {
                                                    final ScoreRankResponse.Rank rank = finalRank;
                                                    for (GameGridResponse.Grid grid : gameGridResponse.grid) {
                                                        // Takes the first band whose inclusive range holds
                                                        // the score; e.g. score 75 with bands 0–50 and
                                                        // 51–100 picks the second.
                                                        if (Double.parseDouble(rank.score) >= Double.parseDouble(grid.minScore) &&
                                                                Double.parseDouble(rank.score) <= Double.parseDouble(grid.maxScore)) {
                                                            rank.showStar = true;
                                                            currentGrid = grid;
                                                            // The row is set again only when ranks already holds
                                                            // that same object at that index, so an unfilled or
                                                            // replaced list is left alone; the set makes the
                                                            // list report a change for that row.
                                                            if (finalRankIndex < ranks.size() && ranks.get(finalRankIndex) == rank) {
                                                                ranks.set(finalRankIndex, rank);
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            } catch (Throwable e) {

                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                                }
                                // In mode 4 a blank Rank is appended after the real rows, so ranks
                                // gets one extra entry.
                                if (mode == 4) {
                                    final ScoreRankResponse.Rank dummy = new ScoreRankResponse().new Rank();
                                    scoreRankResponse.ranks.add(dummy);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .map(new Function<ScoreRankResponse, Boolean>() {
                    // Runs after the switch to the UI scheduler, so ranks is cleared and refilled
                    // there; it replaces the rows only for status 1 with rows and otherwise keeps
                    // the old rows and returns false.
                    private Boolean hasRanks(ScoreRankResponse scoreRankResponse) {
                        try {
                            if (scoreRankResponse != null && scoreRankResponse.status == 1 && scoreRankResponse.ranks != null && scoreRankResponse.ranks.size() > 0) {
                                ranks.clear();
                                ranks.addAll(scoreRankResponse.ranks);
                                return true;
                            }
                        } catch (Throwable ex) {
                            return false;
                        }
                        return false;
                    }

                    @Override
                    public Boolean apply(ScoreRankResponse scoreRankResponse) throws Exception {
                        return hasRanks(scoreRankResponse);
                    }
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(Boolean isAvailable) {
                        try {
                            // onBack is called whether or not rows arrived; only the error flag
                            // differs.
                            getNavigator().onBack();

                            if (isAvailable) {
                                // got data
                                setShowError(false);
                            } else {
                                // show error
                                setShowError(true);
                            }

                        } catch (Throwable e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getNavigator().onBack();
                        setShowError(true);

                    }
                });
    }
}
