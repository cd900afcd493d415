package com.talvaro.ui.tournament_detail;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

final class TournamentDetailViewModel$15 implements CompletableObserver {
    TournamentDetailViewModel$15(TournamentDetailViewModel var1) {
        this.viewModel = var1;
    }

    public void onSubscribe(Disposable d) {
        viewModel.getCompositeDisposable().add(d);
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    private TournamentDetailViewModel viewModel;
}
