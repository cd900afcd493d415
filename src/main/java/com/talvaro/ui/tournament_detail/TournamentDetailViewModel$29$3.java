package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class TournamentDetailViewModel$29$3 extends Single<TournamentDetailsResponse> {
    TournamentDetailViewModel$29$3(TournamentDetailViewModel$29 parent) {
        this.parent = parent;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super TournamentDetailsResponse> observer) {
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(this.parent.viewModel.detailsResponse);
    }

    private TournamentDetailViewModel$29 parent;
}
