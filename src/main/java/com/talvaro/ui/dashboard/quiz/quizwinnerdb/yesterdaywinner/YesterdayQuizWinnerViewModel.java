/*
 * Loads yesterday's quiz winners, preferring a copy cached earlier the same day. A request with
 * reqType 2 is built on the io scheduler and flat-mapped through WinnersFetchFunction. That
 * function reads the stored "<millis>#@#<json>" value and either replays it through
 * CachedWinnersSingle or calls the data manager. Results are handled on the main thread. The
 * package-private fields below are written by that function and read back here. Fresh non-empty
 * status-1 responses are stored again with the current time, then mapped like today's winners and
 * published.
 */
package com.talvaro.ui.dashboard.quiz.quizwinnerdb.yesterdaywinner;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;

public class YesterdayQuizWinnerViewModel extends BaseViewModel<Object> {
    public ObservableList<QuizNewWinnersResponse.Winner> winners = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>("No winners for Yesterday");
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableBoolean showWinners = new ObservableBoolean(false);
    public ObservableField<Integer> totalCash = new ObservableField<>(0);

    /**
     * The stored value split on "#@#": element 0 holds the millisecond timestamp and element 1
     * holds the JSON.
     */
    String[] cachedParts;

    /**
     * This stays 0 unless a cached value was found and its prefix parsed. A 0 makes the same-day
     * checks treat the result as fresh from the network.
     */
    long cacheTimestamp;

    QuizNewWinnersResponse cachedResponse;

    public final void loadWinners() {

        setIsLoading(true);
        setShowError(false);
        showEmpty.set(false);
        showWinners.set(false);

        // The fetch function writes this only when a cached value exists. Without the reset, a
        // timestamp from the previous load could make a network result look cached, and it would
        // not be stored.
        cacheTimestamp = 0;

        // subscribeOn runs request creation and the cache lookup on an io thread. observeOn
        // delivers the result to the main thread, where the observables are updated.
        getCompositeDisposable().add(Single.create(new SingleOnSubscribe<QuizNewWinnersRequest>() {
            @Override
            public final void subscribe(SingleEmitter<QuizNewWinnersRequest> emitter) {
                try {
                    QuizNewWinnersRequest request = new QuizNewWinnersRequest();
                    request.reqType = 2;
                    emitter.onSuccess(request);
                } catch (Throwable ignore) {
                }
            }
        }).flatMap(new WinnersFetchFunction(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuizNewWinnersResponse>() {
                    @Override
                    public final void accept(QuizNewWinnersResponse quizNewWinnersResponse) throws Exception {
                        try {
                            setIsLoading(false);
                            setShowError(false);
                            if (quizNewWinnersResponse != null && quizNewWinnersResponse.status == 1) {
                                if (quizNewWinnersResponse.winnersList != null && quizNewWinnersResponse.winnersList.size() > 0) {
                                    // The response is written back only if it did not come from a
                                    // same-day cache. Replaying the cache would otherwise rewrite
                                    // it with a newer timestamp. Responses with no winners are
                                    // never stored, so the next load calls the network again.
                                    if (!AppUtils.isSameDay(System.currentTimeMillis(), cacheTimestamp)) {
                                        // This is serialized before the loop below changes
                                        // profilePic. The stored copy therefore keeps bare picture
                                        // names, and a later replay gets the prefix only once.
                                        String updatedResp = new Gson().toJson(quizNewWinnersResponse);
                                        // The prefix must match the "#@#" split in
                                        // WinnersFetchFunction, or the next read throws and falls
                                        // back to the network.
                                        updatedResp = System.currentTimeMillis() + "#@#" + updatedResp;
                                        DataManager.getInstance().putValue("QUIZ_YESTERDAY_WINNERS", updatedResp);
                                    }

                                    // Unlike the today view model, the list is cleared only when
                                    // there are winners. An empty response keeps the old entries
                                    // while showWinners stays false.
                                    winners.clear();
                                    List<QuizNewWinnersResponse.Winner> todayWinners = new ArrayList<>();
                                    for (QuizNewWinnersResponse.Winner winner : quizNewWinnersResponse.winnersList) {
                                        if (!TextUtils.isEmpty(winner.profilePic)) {
                                            winner.profilePic = String.format("%s%s", quizNewWinnersResponse.userImgPath, winner.profilePic);
                                        } else {
                                            winner.profilePic = "";
                                        }
                                        todayWinners.add(winner);
                                    }
                                    winners.addAll(todayWinners);
                                    showWinners.set(true);
                                } else {
                                    showEmpty.set(true);
                                }
                                // The cast truncates toward zero, e.g. "7.5" becomes 7. A parse
                                // failure, after the lists are already updated, shows 0 rather
                                // than the total of the previous load.
                                totalCash.set((int)Double.parseDouble(quizNewWinnersResponse.userTotalCash));
                            } else {
                                // A null response or a status other than 1 leaves the list, the
                                // total and the cache unchanged.
                                setShowError(true);
                            }
                        } catch (Throwable throwable) {
                            setShowError(true);
                            // The catch can also run after the cache has been written, so a stored
                            // response may still show an error here.
                            totalCash.set(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) throws Exception {
                        // This error path does not reset the list or the total.
                        setIsLoading(false);
                        setShowError(true);
                    }
                }));
    }


}
