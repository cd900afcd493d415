/*
 * On a failed tournament-details request, ignores the error and reports the stored range and code
 * to the navigator's onRangeChanged, the same call the success path makes for a status other than
 * 1.
 */
package com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship;

import io.reactivex.functions.Consumer;

public final class TournamentDetailsErrorConsumer implements Consumer {
    private CompletedChampionViewModel viewModel;
    private int range;
    private int code;

    /**
     * Takes range before code, the reverse order of TournamentDetailsConsumer.
     */
    public TournamentDetailsErrorConsumer(CompletedChampionViewModel viewModel, int range, int code) {
        this.viewModel = viewModel;
        this.range = range;
        this.code = code;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        this.viewModel.getNavigator().onRangeChanged(this.range, this.code);
    }
}
