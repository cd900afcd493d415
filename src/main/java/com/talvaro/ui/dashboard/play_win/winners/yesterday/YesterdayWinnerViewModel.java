/*
 * Loads yesterday's winners for one game. A same-day cached reply from the key-value store is used
 * when present; otherwise DataManager.fetchWinners is called with reqType 2. A Single builds the
 * request, flatMap picks the cached or network source, the work runs on the io scheduler, and
 * results are applied on the main thread. The success consumer fills winners, noWinners and
 * yourWinnings, and stores the reply under GAME_YESTERDAY_WINNERS_ plus the game id unless it came
 * from a same-day cache. callTimestamp, shared by flatMap and the consumer, tells the two cases
 * apart.
 */
package com.talvaro.ui.dashboard.play_win.winners.yesterday;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.data.model.responses.WinnersResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;

@SuppressWarnings("ALL")
public class YesterdayWinnerViewModel extends BaseViewModel<Object> {
    public int selectedIndex;
    public final ObservableField<String> emptyMessage;
    public final ObservableBoolean noWinners;
    public ObservableList<WinnersResponse.Winner> winners= new ObservableArrayList<>();
    public ObservableField<Integer> yourWinnings= new ObservableField<>(0);

    public YesterdayWinnerViewModel() {
        this.emptyMessage = new ObservableField<>("No winners for Yesterday");
        this.noWinners = new ObservableBoolean(false);
    }

    public final void loadWinners(final int gameId) {
        // The chain is only added to the composite disposable, so it is released with the view
        // model. Unlike TodayWinnerViewModel, a later call does not cancel an earlier load.
        try {
        	setIsLoading(true);
        	setShowError(false);
            noWinners.set(false);
            // This load's cache time; 0 while no cache was read, so a missing cache counts as
            // stale, because time 0 is never the same day as now.
            final long[] callTimestamp = {0L};
            getCompositeDisposable().add(Single.create(new SingleOnSubscribe<WinnersRequest>() {
                public final void subscribe(SingleEmitter<WinnersRequest> emitter) {
                    try {
                        WinnersRequest request = new WinnersRequest();
                        // reqType is 2 here and 1 in TodayWinnerViewModel; the other request
                        // fields match.
                        request.reqType =  2;
                        request.pageOffset = 0;
                        request.gameId = gameId;
                        emitter.onSuccess(request);
                    } catch (Throwable ignored) {
                    }
                }
            }).flatMap(new Function() {
            	 public final Object apply(Object value) throws Exception {
                    return resolveWinners((WinnersRequest)value);
                }

                // Returns a Single that either replays the cached reply or calls the server. The
                // key is the prefix followed by the game id; for example, game 7 reads
                // GAME_YESTERDAY_WINNERS_7.
                private Single<WinnersResponse> resolveWinners(WinnersRequest request) {
                	Single<WinnersResponse> single = null;
                    try {
                        DataManager dataManager = DataManager.getInstance();
                        String str = new StringBuilder("GAME_YESTERDAY_WINNERS_").append(gameId).toString();
                        // cached value is stored as "<timestamp>#@#<json>"
                        str = dataManager.store.database.getKeyValueDao().getValue(str);
                        String[] parts = null;
                        if (!TextUtils.isEmpty(str)) {
                        	parts = str.split("#@#");
                        	// If the text before the separator is not a number, parseLong throws,
                        	// which lands in the catch and a network fetch.
                        	callTimestamp[0] = Long.parseLong(parts[0]);
                        }
                        // When the stored time is today, the parsed cached response is replayed
                        // without a network call. parts is read only in this branch, after
                        // being filled above.
                        if (AppUtils.isSameDay(System.currentTimeMillis(), callTimestamp[0])) {
                            final WinnersResponse cached = new Gson().fromJson(parts[1], WinnersResponse.class);
                            // This Single signals onSubscribe with an empty disposable and then
                            // succeeds at once with the parsed reply, on the subscribing thread.
                            single = new Single<WinnersResponse>() {
                            	protected final void subscribeActual(SingleObserver<? super WinnersResponse> observer) {
                                    observer.onSubscribe(Disposables.empty());
                                    observer.onSuccess(cached);
                                }
                            };
                        } else {
                            DataManager.getInstance();
                            single = DataManager.fetchWinners(request);
                        }
                    } catch (Throwable ignored) {
                        // Any failure while reading or parsing the cache falls back to the
                        // network. If the timestamp was already parsed as today before the
                        // failure, the consumer sees a same-day time and does not write this reply
                        // to the cache.
                        single = DataManager.fetchWinners(request);
                    }
                    return single;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WinnersResponse>() {
            	public final void accept(WinnersResponse response) throws Exception {
                    try {
                    	setIsLoading(false);
                    	setShowError(false);
                        // A null reply or a status other than 1 shows the error state and keeps
                        // the current list.
                        if ((response != null) && (response.status == 1)) {
                            if ((response.winnersList != null) && (response.winnersList.size() > 0)) {
                                // Only a reply that did not come from a same-day cache is written
                                // back, so a cache hit keeps its original timestamp. Empty winner
                                // lists are never cached.
                                if (!AppUtils.isSameDay(System.currentTimeMillis(), callTimestamp[0])) {
                                    String json = new Gson().toJson(response);
                                    // The entry is the current milliseconds, the separator, then
                                    // the JSON. resolveWinners splits it back into these two
                                    // parts.
                                    String cacheEntry = new StringBuilder().append(System.currentTimeMillis()).append("#@#").append(json).toString();
                                    DataManager.getInstance().putValue(new StringBuilder("GAME_YESTERDAY_WINNERS_").append(gameId).toString(), cacheEntry);
                                }
                                // Cleared here when there are winners, and in the else branch
                                // for an empty reply before setting noWinners.
                                winners.clear();
                                List<WinnersResponse.Winner> loadedWinners = new ArrayList<>();
                                for (WinnersResponse.Winner wr : response.winnersList) {
                                    if (!TextUtils.isEmpty(wr.profilePic)) {
                                    	// A non-empty picture name gets profImagePrefix in front;
                                    	// a null or empty one becomes "".
                                    	wr.profilePic = String.format("%s%s", response.profImagePrefix, wr.profilePic );
                                    } else {
                                    	wr.profilePic =  "";
                                    }
                                    loadedWinners.add(wr);
                                }
                                winners.addAll(loadedWinners);
                            } else {
                                winners.clear();
                                noWinners.set(true);
                            }
                            if (response.you != null) {
                            	yourWinnings.set(response.you.amount);
                            } else {
                            	yourWinnings.set(0);
                            }
                        } else {
                            setShowError(true);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }, new Consumer<Throwable>() {
            	public final void accept(Throwable e) throws Exception {
                    // Errors from the request or from flatMap end the loading state and show the
                    // error state. The list is left as it was.
                    setIsLoading(false);
                    setShowError(true);
                }
            }));

        } catch (Throwable throwable) {
        }
    }
}
