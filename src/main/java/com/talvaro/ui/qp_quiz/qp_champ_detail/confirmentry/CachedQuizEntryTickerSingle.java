/*
 * Replays a ticker list that is already loaded as a Single with no network call. Each subscriber
 * gets a disposed handle and then the same list at once. QuizEntryTickerLoader returns it when the
 * saved list is under an hour old.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedQuizEntryTickerSingle extends Single<TickerDataList> {
    private QuizEntryTickerLoader owner;
    private TickerDataList cachedList;

    CachedQuizEntryTickerSingle(QuizEntryTickerLoader owner, TickerDataList cachedList) {
        super();
        this.owner = owner;
        this.cachedList = cachedList;
    }

    public final void subscribeActual(SingleObserver<? super TickerDataList> observer) {
        // The handle is already disposed because there is nothing to cancel, but onSubscribe must
        // still come before onSuccess.
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.cachedList);
    }
}
