/*
 * A Single that, on subscription, emits the response already stored on the view model. It uses no
 * network and no scheduler, and the disposable it hands out cancels nothing.
 */
package com.talvaro.ui.dashboard.quiz.quizwinnerdb.yesterdaywinner;

import com.talvaro.data.model.responses.QuizNewWinnersResponse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedWinnersSingle extends Single<QuizNewWinnersResponse> {
    private WinnersFetchFunction parent;

    CachedWinnersSingle(WinnersFetchFunction parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super QuizNewWinnersResponse> observer) {
        observer.onSubscribe(Disposables.empty());
        // WinnersFetchFunction assigns cachedResponse just before it creates this Single.
        observer.onSuccess(this.parent.viewModel.cachedResponse);
    }
}
