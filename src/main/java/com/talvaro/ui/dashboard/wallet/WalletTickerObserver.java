/*
 * Shows a successful, non-empty ticker list through the navigator and sets tickerLoaded. Lists
 * with another status, no ticker or empty data are ignored, and so are errors.
 */
package com.talvaro.ui.dashboard.wallet;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

public final class WalletTickerObserver implements SingleObserver {
    private WalletViewModel viewModel;

    public WalletTickerObserver(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        // Added to the composite disposable, so clearing that composite cancels the ticker load.
        viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(final Object result) {
        final TickerDataList tickerDataList = (TickerDataList) result;
        if (tickerDataList.status == 1) {
            if (tickerDataList.getTicker() != null && tickerDataList.getTicker().getData() != null && !tickerDataList.getTicker().getData().isEmpty()) {
                viewModel.getNavigator().showTicker(tickerDataList);
                viewModel.tickerLoaded.set(true);
                // Only a list with no timestamp is stamped and saved. A list replayed from the
                // cache already has one, so its one-hour window is not renewed.
                if (tickerDataList.getTimestamp() == 0L) {
                    tickerDataList.setTimestamp(System.currentTimeMillis());
                    viewModel.getDataManager().saveTickerList(tickerDataList, PrefKeys.ttaamm);
                }
            }
        }
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
