/*
 * Shows a ticker list only when its status is 1 and it holds at least one entry, then marks
 * tickerLoaded on the model. Lists with a zero timestamp get the current time and are saved under
 * PrefKeys.ttaamm, the key EntryTickerLoader checks for a recent copy, so lists that are already
 * cached are not saved again.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

public final class TickerObserver
        implements SingleObserver
{
    private ConfirmEntryViewModel model;

    public TickerObserver(ConfirmEntryViewModel viewModel)
    {
        model = viewModel;
        return;
    }

    @Override
    public final void onSuccess(Object tickerList)
    {
        tickerList = (TickerDataList)tickerList;
        if (((TickerDataList) (tickerList)).status == 1)
        {
            if (((TickerDataList) (tickerList)).getTicker() != null && ((TickerDataList) (tickerList)).getTicker().getData() != null && !((TickerDataList) (tickerList)).getTicker().getData().isEmpty())
            {
                model.getNavigator().showTicker(((TickerDataList) (tickerList)));
                model.tickerLoaded.set(true);
                // A zero timestamp means the list came fresh from the server, so cache it
                if (((TickerDataList) (tickerList)).getTimestamp() == 0L)
                {
                    ((TickerDataList) (tickerList)).setTimestamp(System.currentTimeMillis());
                    model.getDataManager().saveTickerList(((TickerDataList) (tickerList)), PrefKeys.ttaamm);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
        // Adding the disposable lets the model cancel this request along with its other
        // subscriptions.
        model.getCompositeDisposable().add(disposable);
    }

    /**
     * Errors are ignored, so tickerLoaded stays false and no ticker is shown.
     */
    @Override
    public final void onError(Throwable throwable)
    {
    }
}
