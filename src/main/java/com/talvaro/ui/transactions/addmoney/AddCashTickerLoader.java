/*
 * Serves as the flatMap step of the add-money ticker chain. It turns the request into a Single of
 * tickers. A ticker list stored under PrefKeys.ttaamm is reused while it is fresh; otherwise the
 * request goes to the data manager's fetchTickers.
 */
package com.talvaro.ui.transactions.addmoney;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import app.core.PrefKeys;

public final class AddCashTickerLoader implements Function<TickerRequest, Single> {
    private AddCashViewModel viewModel;

    public AddCashTickerLoader(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single apply(TickerRequest request) throws Exception {
        Single map;
        TickerDataList tickerList = this.viewModel.getDataManager().loadTickerList(PrefKeys.ttaamm);
        if (tickerList != null && tickerList.getTicker() != null) {
            long millis = System.currentTimeMillis();
            TimeUnit timeUnit = TimeUnit.HOURS;
            // This is the cutoff one hour back. If now is 10,000,000 ms, the cutoff is 6,400,000,
            // and a list stamped 7,000,000 is still used.
            long time = millis - timeUnit.toMillis(1L);

            // reuse the cached ticker list while it is less than an hour old
            if (tickerList.getTimestamp() > time) {
             // On the cached path the incoming request is ignored.
             map=new CachedAddCashTickerSingle(this, tickerList);
            } else {
                map = this.viewModel.getDataManager().fetchTickers(request);
            }
        } else {
            // When nothing is stored, or the stored list has no ticker, the list is always
            // fetched.
            map = this.viewModel.getDataManager().fetchTickers(request);
        }

        return map;
    }
}
