package com.talvaro.ui.recent_winner;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.WinnersResponse;

import app.core.BaseViewModel;

/**
 * Holds bindable state; both holders exist from construction, so bindings attach before data
 * arrives and game starts null.
 */
public class RecentWinnerViewModel extends BaseViewModel<Object> {

    public ObservableArrayList<WinnersResponse.Winner> winners;
    public ObservableField<GamesResponse.Game> game;

    public RecentWinnerViewModel() {
        this.winners = new ObservableArrayList<>();
        this.game = new ObservableField<>();
    }

}
