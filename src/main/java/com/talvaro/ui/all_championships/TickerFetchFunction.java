package com.talvaro.ui.all_championships;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.functions.Function;

import app.core.PrefKeys;

/**
 * Turns a ticker request into a Single: the cached ticker when it is recent, otherwise a fresh
 * fetch.
 */
public final class TickerFetchFunction implements Function {
    private AllChampionshipViewModel model;

    public TickerFetchFunction( AllChampionshipViewModel vm){

        model = vm;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        TickerRequest request = (TickerRequest) o;
        // The cache key is PrefKeys.ttgg plus the game id, the same key the ticker observer
        // saves under.
        TickerDataList tickerDataList = model.getDataManager().loadTickerList(PrefKeys.ttgg + request.gId);
        if(tickerDataList != null && tickerDataList.getTicker()!= null){
            // The cutoff is one hour back: 60 × 60 × 1000 = 3600000 ms.
            long currentTime = System.currentTimeMillis()-(60 * 60 * 1000);
            // A cached ticker younger than an hour is reused
            if(tickerDataList.getTimestamp() > currentTime ){
                return new CachedTickerSingle(this, tickerDataList);
            }
        }
        return model.getDataManager().fetchTickers(request);
    }
}
