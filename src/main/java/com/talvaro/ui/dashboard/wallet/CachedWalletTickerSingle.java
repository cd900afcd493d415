/*
 * Replays an already-loaded ticker list as a Single, so the ticker loader can return cached data
 * through the same type as a server fetch.
 */
package com.talvaro.ui.dashboard.wallet;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

final class CachedWalletTickerSingle extends Single<TickerDataList> {
    private TickerDataList cachedList;
    private WalletTickerLoader outer;

    CachedWalletTickerSingle(final WalletTickerLoader outer, final TickerDataList cachedList) {
        this.outer = outer;
        this.cachedList = cachedList;
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super TickerDataList> observer) {
        // Emits synchronously during subscribe with a no-op disposable, so nothing can cancel it,
        // and every subscriber gets the same list instance.
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(cachedList);
    }
}
