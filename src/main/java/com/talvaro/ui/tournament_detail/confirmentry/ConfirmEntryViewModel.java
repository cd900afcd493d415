/*
 * Holds the tournament and game for the confirm-entry screen; the sources, observers and consumers
 * in this package reach the screen through its navigator, data manager and composite disposable.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import android.databinding.ObservableBoolean;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;

import app.core.BaseViewModel;
import app.core.ConfirmEntryNavigator;

public class ConfirmEntryViewModel extends BaseViewModel<ConfirmEntryNavigator>
{

    private Tournament tournament;
    private GamesResponse.Game game;
    /**
     * Set to true by TickerObserver once a non-empty ticker has been shown.
     */
    public final ObservableBoolean
            tickerLoaded = new ObservableBoolean(false);

    public ConfirmEntryViewModel(Tournament tournament, GamesResponse.Game game) {
        this.tournament = tournament;
        this.game=game;
    }
}
