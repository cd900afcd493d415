/*
 * Observer for the top-score save. Its only effect is adding the subscription to the view model's
 * composite disposable, so it is disposed along with the other subscriptions held there.
 * Completion and errors leave the view model unchanged.
 */
package com.talvaro.ui.tournament_detail;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

final class SaveTopScoresObserver implements CompletableObserver {
    SaveTopScoresObserver(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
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
