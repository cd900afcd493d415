/*
 * Backs the recent-winners screen. getAllWinners raises the loading flag and fetches the winners
 * of one game on the io scheduler. WinnersObserver then runs on the ui scheduler, clears the flag
 * and refills winners.
 */
package com.talvaro.ui.recent_winner;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.WinnersResponse;

import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.SchedulerProvider;

public class RecentWinnerViewModel extends BaseViewModel<Object> {

    /**
     * Refilled only when a response has status 1 and a non-empty list; on any other response the
     * earlier entries stay.
     */
    public ObservableArrayList<WinnersResponse.Winner> winners;
    public ObservableField<GamesResponse.Game> game;

    public RecentWinnerViewModel() {
        this.winners = new ObservableArrayList<>();
        this.game = new ObservableField<>();
    }

    /** Loads the recent winners of the game into winners. */
    public final void getAllWinners(int gameId) {
        setIsLoading(true);
        WinnersRequest request = new WinnersRequest();
        request.gameId = gameId;
        getDataManager();
        DataManager.fetchWinnersList(request).subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe(new WinnersObserver(this));
    }

}
