/*
 * Maps a TickerRequest to a Single of ticker data. It reuses the list cached under PrefKeys.ttaamm
 * when that list has a ticker and is under an hour old, and otherwise calls
 * DataManager.fetchTickers.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.functions.Function;

import app.core.DataManager;
import app.core.PrefKeys;

public final class EntryTickerLoader
        implements Function
{

    private ConfirmEntryViewModel model;

    public EntryTickerLoader(ConfirmEntryViewModel viewModel)
    {
        model = viewModel;
        return;
    }

    @Override
    public final Object apply(Object request)
            throws Exception
    {
        request = (TickerRequest)request;
        TickerDataList tempList = model.getDataManager().loadTickerList(PrefKeys.ttaamm);
        if (tempList != null && tempList.getTicker() != null) {
            // Use the cached list while it is less than an hour old
            long timeDiffer = 60 * 60 * 1000;
            // A list saved 30 minutes ago has a timestamp above now minus 3600000 ms and is
            // reused; one saved 61 minutes ago is fetched again.
            if (tempList.getTimestamp() > (System.currentTimeMillis() - timeDiffer)) {
                // The cached list carries a nonzero timestamp, so TickerObserver shows it without
                // saving it again.
                return new CachedEntryTickerSingle(this, tempList);
            } else {
                model.getDataManager();
                return DataManager.fetchTickers(((TickerRequest) (request)));
            }
        } else {
            model.getDataManager();
            return DataManager.fetchTickers(((TickerRequest) (request)));
        }
    }
}
