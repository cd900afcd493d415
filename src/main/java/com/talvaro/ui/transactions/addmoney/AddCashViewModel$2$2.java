package com.talvaro.ui.transactions.addmoney;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

/**
 * Single that hands the cached ticker list straight to the observer on subscribe, with no network
 * request.
 */
final class AddCashViewModel$2$2 extends Single<TickerDataList> {
    private AddCashViewModel$2 parent;
    private TickerDataList tickerList;

    AddCashViewModel$2$2(AddCashViewModel$2 parent, TickerDataList tickerList) {
        this.parent = parent;
        this.tickerList = tickerList;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> observer) {
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(this.tickerList);
    }
}
