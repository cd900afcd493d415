package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

// Emits the cached ticker list
final class CachedEntryTickerSingle extends Single<TickerDataList>
{
    private EntryTickerLoader parent;
    private TickerDataList list;

    CachedEntryTickerSingle(EntryTickerLoader parent, TickerDataList tickerList)
    {
        this.parent = parent;
        list = tickerList;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> observer)
    {
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(list);
    }
}
