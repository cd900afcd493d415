package com.talvaro.ui.tournament_detail;

import io.reactivex.functions.Consumer;

import app.core.AppUtils;

final class TournamentDetailViewModel$16 implements Consumer<Throwable> {
    TournamentDetailViewModel$16(TournamentDetailViewModel var1) {
        this.viewModel = var1;
    }

    public void accept(Throwable throwable) {
        viewModel.setIsLoading(false);
        viewModel.getNavigator();
        AppUtils.showToast("Something went wrong, please try again later.");
    }

    private TournamentDetailViewModel viewModel;
}
