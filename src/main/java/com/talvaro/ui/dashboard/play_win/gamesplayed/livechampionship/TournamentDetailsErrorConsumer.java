package com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and passes its stored range and code to the navigator's onGameSelected.
 */
public final class TournamentDetailsErrorConsumer implements Consumer {
    private LiveChampionShipsViewModel viewModel;
    private int range;
    private int code;

    /**
     * Takes range before code, the reverse order of TournamentDetailsConsumer.
     */
    public TournamentDetailsErrorConsumer(LiveChampionShipsViewModel viewModel, int range, int code) {
        this.viewModel = viewModel;
        this.range = range;
        this.code = code;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        this.viewModel.getNavigator().onGameSelected(this.range, this.code);
    }
}
