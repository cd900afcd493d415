/*
 * Wraps an already loaded ticker list as a Single. On each subscription it hands the observer an
 * empty disposable and then delivers that same list synchronously, with no fetch.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedTickerSingle extends Single<TickerDataList> {
    private TickerLoader loader;
    private TickerDataList list;

    CachedTickerSingle(TickerLoader tickerLoader, TickerDataList list) {
        this.loader = tickerLoader;
        this.list = list;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> singleObserver) {
        singleObserver.onSubscribe(Disposables.empty());
        singleObserver.onSuccess(list);
    }
}
