package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

/**
 * Shows the ticker only for status 1 with non-empty data; otherwise nothing happens and
 * tickerLoaded stays false.
 */
public final class ConfirmEntryViewModel$12
        implements SingleObserver
{
    private ConfirmEntryViewModel model;

    public ConfirmEntryViewModel$12(ConfirmEntryViewModel viewModel)
    {
        model = viewModel;
        return;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        obj = (TickerDataList)obj;
        if (((TickerDataList) (obj)).status == 1)
        {
            if (((TickerDataList) (obj)).getTicker() != null && ((TickerDataList) (obj)).getTicker().getData() != null && !((TickerDataList) (obj)).getTicker().getData().isEmpty())
            {
                model.getNavigator().showTicker(((TickerDataList) (obj)));
                model.tickerLoaded.set(true);
                // A zero timestamp means the list came fresh from the server, so cache it
                if (((TickerDataList) (obj)).getTimestamp() == 0L)
                {
                    ((TickerDataList) (obj)).setTimestamp(System.currentTimeMillis());
                    model.getDataManager().saveTickerList(((TickerDataList) (obj)), PrefKeys.ttaamm);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
        model.getCompositeDisposable().add(disposable);
    }

    /**
     * Ticker errors are ignored and leave the screen without a ticker.
     */
    @Override
    public final void onError(Throwable throwable)
    {
    }
}
