package com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and passes its stored range and code to the navigator's onGameSelected.
 */
public final class LiveChampionShipsViewModel$6 implements Consumer {
    private LiveChampionShipsViewModel viewModel;
    private int range;
    private int code;

    /**
     * Takes range before code, the reverse order of LiveChampionShipsViewModel$2.
     */
    public LiveChampionShipsViewModel$6(LiveChampionShipsViewModel viewModel, int range, int code) {
        this.viewModel = viewModel;
        this.range = range;
        this.code = code;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.viewModel.getNavigator().onGameSelected(this.range, this.code);
    }
}
