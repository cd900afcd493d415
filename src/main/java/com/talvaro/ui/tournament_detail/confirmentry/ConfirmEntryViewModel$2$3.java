package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

// Emits the cached ticker list
final class ConfirmEntryViewModel$2$3 extends Single<TickerDataList>
{
    private ConfirmEntryViewModel$2 parent;
    private TickerDataList list;

    ConfirmEntryViewModel$2$3(ConfirmEntryViewModel$2 parent, TickerDataList tickerdatalist)
    {
        this.parent = parent;
        list = tickerdatalist;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super TickerDataList> singleobserver)
    {
        singleobserver.onSubscribe(Disposables.empty());
        singleobserver.onSuccess(list);
    }
}
