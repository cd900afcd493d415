package com.talvaro.ui.tournament_detail;

import io.reactivex.functions.Consumer;

public final class TournamentDetailViewModel$20 implements Consumer<Throwable> {
    public TournamentDetailViewModel$20(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
    }

    public void accept(Throwable th) throws Exception {
    }

    private TournamentDetailViewModel viewModel;
}
