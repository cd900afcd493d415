package com.talvaro.ui.tournament_detail;

import io.reactivex.functions.Consumer;

public final class ScoreSubmitErrorConsumer implements Consumer<Throwable> {
    public ScoreSubmitErrorConsumer(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
    }

    public void accept(Throwable throwable) throws Exception {
    }

    private TournamentDetailViewModel viewModel;
}
