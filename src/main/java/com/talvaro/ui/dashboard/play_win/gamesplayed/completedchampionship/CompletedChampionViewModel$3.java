package com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and passes its stored range and code to the navigator's
 * onRangeChanged.
 */
public final class CompletedChampionViewModel$3 implements Consumer {
    private CompletedChampionViewModel viewModel;
    private int range;
    private int code;

    /**
     * Takes range before code, the reverse order of CompletedChampionViewModel$4.
     */
    public CompletedChampionViewModel$3(CompletedChampionViewModel viewModel, int range, int code) {
        this.viewModel = viewModel;
        this.range = range;
        this.code = code;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.viewModel.getNavigator().onRangeChanged(this.range, this.code);
    }
}
