/*
 * A Single that, on each subscription, at once emits the tournament details already held on the
 * parent loader's view model, so cached details pass through the same map step as fetched ones.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedDetailsSingle extends Single<TournamentDetailsResponse> {
    CachedDetailsSingle(TournamentDetailsLoader parent) {
        this.parent = parent;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super TournamentDetailsResponse> observer) {
        observer.onSubscribe(Disposables.empty());
        // The response is read when a subscriber arrives, not when this object is built, so each
        // subscriber gets whatever detailsResponse holds at that moment.
        observer.onSuccess(this.parent.viewModel.detailsResponse);
    }

    private TournamentDetailsLoader parent;
}
