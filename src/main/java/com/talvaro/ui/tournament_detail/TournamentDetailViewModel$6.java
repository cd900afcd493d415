package com.talvaro.ui.tournament_detail;

import io.reactivex.functions.Consumer;

final class TournamentDetailViewModel$6 implements Consumer<Throwable> {
    TournamentDetailViewModel$6(TournamentDetailViewModel var1) {
        this.viewModel = var1;
    }

    public void accept(Throwable throwable) {
        try {

            viewModel.getDataManager().highScore = null;
            viewModel.highScoreText.set("");
            viewModel.highScoreValue.set("");
        }catch (Throwable ignored){

        }
    }

    private TournamentDetailViewModel viewModel;
}
