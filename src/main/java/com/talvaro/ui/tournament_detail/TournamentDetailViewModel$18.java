package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.ScoreRankResponse;

import io.reactivex.functions.Consumer;

public final class TournamentDetailViewModel$18 implements Consumer<ScoreRankResponse> {
    public TournamentDetailViewModel$18(TournamentDetailViewModel tournamentDetailViewModel, int value) {
        this.viewModel = tournamentDetailViewModel;
        this.value = value;
    }

    public void accept(ScoreRankResponse response) throws Exception {
        if (response.status == 1) {
            this.viewModel.getDataManager().putValue(this.value + "", "submit");
        }
    }

    private TournamentDetailViewModel viewModel;
    private int value;
}
