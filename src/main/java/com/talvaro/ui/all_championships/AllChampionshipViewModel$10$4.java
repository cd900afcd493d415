package com.talvaro.ui.all_championships;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

/**
 * Single that hands the given cached ticker to each subscriber straight away, without a request.
 */
final class AllChampionshipViewModel$10$4 extends Single<TickerDataList> {
    private AllChampionshipViewModel$10 owner;
    private TickerDataList ticker;

    AllChampionshipViewModel$10$4(AllChampionshipViewModel$10 vm, TickerDataList tickerdatalist){

        owner = vm;
        ticker = tickerdatalist;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> responseSingleObserver) {
        responseSingleObserver.onSubscribe(Disposables.empty());
        responseSingleObserver.onSuccess(ticker);
    }
}
