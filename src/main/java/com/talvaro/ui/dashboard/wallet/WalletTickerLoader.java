/*
 * Chooses the ticker source for a request. It uses the ticker list cached under PrefKeys.ttaamm
 * while that list is under an hour old, and otherwise fetches from the server.
 */
package com.talvaro.ui.dashboard.wallet;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.PrefKeys;

public final class WalletTickerLoader implements Function {
    private WalletViewModel viewModel;

    public WalletTickerLoader(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object request) throws Exception {
        final TickerRequest tickerRequest = (TickerRequest) request;
        TickerDataList tickerList = this.viewModel.getDataManager().loadTickerList(PrefKeys.ttaamm);
        Single single;
        // A missing list, or one without ticker data, goes straight to the server.
        if (tickerList != null && tickerList.getTicker() != null) {
            // cached tickers are reused for one hour
            long c = System.currentTimeMillis() - 60L * 60L * 1000L;
            // For example, at 10:00 a list stamped 9:30 is reused, while one stamped 8:59 is
            // fetched again.
            if (tickerList.getTimestamp() > c) {
                single = new CachedWalletTickerSingle(this, tickerList);
            } else {
                single = this.viewModel.getDataManager().fetchTickers(tickerRequest);
            }
        } else {
            single = this.viewModel.getDataManager().fetchTickers(tickerRequest);
        }

        return single;
    }
}
