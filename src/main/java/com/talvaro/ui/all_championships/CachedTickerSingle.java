/*
 * A Single that hands a ticker list that has already been loaded to each subscriber at once, with
 * an empty disposable. TickerFetchFunction returns it for cached data through the same flatMap
 * path as a network fetch.
 */
package com.talvaro.ui.all_championships;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedTickerSingle extends Single<TickerDataList> {
    private TickerFetchFunction owner;
    private TickerDataList ticker;

    CachedTickerSingle(TickerFetchFunction fetchFunction, TickerDataList tickerdatalist){

        owner = fetchFunction;
        ticker = tickerdatalist;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> responseSingleObserver) {
        responseSingleObserver.onSubscribe(Disposables.empty());
        responseSingleObserver.onSuccess(ticker);
    }
}
