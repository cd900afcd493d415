/*
 * Emits a ticker list already in hand. On subscribe it succeeds synchronously with that list,
 * passing an empty disposable since there is nothing to cancel. AddCashTickerLoader returns it
 * when the stored list is still fresh.
 */
package com.talvaro.ui.transactions.addmoney;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedAddCashTickerSingle extends Single<TickerDataList> {
    private AddCashTickerLoader parent;
    private TickerDataList tickerList;

    CachedAddCashTickerSingle(AddCashTickerLoader parent, TickerDataList tickerList) {
        this.parent = parent;
        this.tickerList = tickerList;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> observer) {
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(this.tickerList);
    }
}
