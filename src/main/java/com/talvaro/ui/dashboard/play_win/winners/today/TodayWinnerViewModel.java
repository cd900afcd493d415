/*
 * Loads today's winners for one game from DataManager and exposes them through observable fields
 * for data binding. loadWinners resets the loading, error and empty flags, builds a WinnersRequest
 * with reqType 1 and page offset 0, and subscribes. The reply callbacks then fill winners,
 * noWinners and yourWinnings. The subscription is kept both in requestDisposable and in the base
 * class's composite disposable, so each new call disposes the previous request first.
 */
package com.talvaro.ui.dashboard.play_win.winners.today;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.data.model.responses.WinnersResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.core.BaseViewModel;
import app.core.DataManager;

@SuppressWarnings("ALL")
public class TodayWinnerViewModel extends BaseViewModel<Object> {
    public final ObservableField<String> emptyMessage;
    public final ObservableBoolean noWinners;
    public int selectedIndex;
    private Disposable requestDisposable;
    public ObservableList<WinnersResponse.Winner> winners= new ObservableArrayList<>();
    /**
     * Starts at 0 and goes back to 0 whenever a successful reply has no you entry.
     */
    public ObservableField<Integer> yourWinnings= new ObservableField<>(0);

    public TodayWinnerViewModel() {
        this.emptyMessage = new ObservableField<>("No winners For Today");
        this.noWinners = new ObservableBoolean(false);
    }

    public final void loadWinners(int gameId) {
        // only one request at a time
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        setIsLoading(true);
        setShowError(false);
        noWinners.set(false);
        WinnersRequest winnersRequest = new WinnersRequest();
        winnersRequest.reqType = 1;
        winnersRequest.pageOffset = 0;
        winnersRequest.gameId = gameId;
        getDataManager();
        DataManager.fetchWinners(winnersRequest).subscribe(new SingleObserver<WinnersResponse>() {
            @Override
            public final void onSuccess(WinnersResponse response) {
                // setIsLoading(false) runs before anything else in this block, so loading still
                // ends if a later step throws. Any such exception is swallowed.
                try {
                    setIsLoading(false);
                    setShowError(false);
                    // A null reply or a status other than 1 shows the error state and leaves the
                    // current list as it is.
                    if ((response != null) && (response.status == 1)) {
                        // The list is cleared before the emptiness check, so an empty reply leaves
                        // winners empty and sets noWinners.
                        winners.clear();
                        List<WinnersResponse.Winner> loadedWinners = new ArrayList<>();
                        if ((response.winnersList != null) && (response.winnersList.size() > 0)) {
                            new Random();
                            Iterator iterator = response.winnersList.iterator();
                            while (iterator.hasNext()) {
                                WinnersResponse.Winner winner = (WinnersResponse.Winner)iterator.next();
                                if (!TextUtils.isEmpty(winner.profilePic)) {
                                    // A non-empty picture name gets profImagePrefix in front; for
                                    // example, "img/" and "a.png" give "img/a.png". A null or
                                    // empty name becomes "", so bindings never receive null.
                                    winner.profilePic = String.format("%s%s", new Object[] { response.profImagePrefix, winner.profilePic  });
                                } else {
                                    winner.profilePic = "";
                                }
                                loadedWinners.add(winner);
                            }
                            // One addAll on the observable list sends a single range insertion to
                            // listeners instead of one change per winner.
                            winners.addAll(loadedWinners);
                        } else {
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

            @Override
            public final void onSubscribe(Disposable disposable) {
                // Stored as soon as the request starts, so the next loadWinners call can cancel
                // it. It is also added to the composite disposable, so it is cleared along with
                // the view model.
                requestDisposable = disposable;
                getCompositeDisposable().add(disposable);
            }

            @Override
            public final void onError(Throwable e) {
                // Errors end the loading state and show the error state without touching the
                // current list.
                TodayWinnerViewModel.this.setIsLoading(false);
                TodayWinnerViewModel.this.setShowError(true);
            }
        });
    }
}
