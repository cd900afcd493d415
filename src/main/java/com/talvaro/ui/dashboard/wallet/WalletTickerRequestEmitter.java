/*
 * Builds a new ticker request for each subscription, with type ADD_MONEY and gId "0", and emits it
 * into the WalletTickerLoader chain.
 */
package com.talvaro.ui.dashboard.wallet;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class WalletTickerRequestEmitter implements SingleOnSubscribe<TickerRequest> {
    private WalletViewModel viewModel;

    public WalletTickerRequestEmitter(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(final SingleEmitter<TickerRequest> emitter) {
        // A fresh object on each subscription, so changes made to one request downstream do not
        // carry into the next.
        final TickerRequest tickerRequest = new TickerRequest();
        final String tickerType = "ADD_MONEY";

        tickerRequest.tt = tickerType;
        tickerRequest.gId = "0";

        emitter.onSuccess(tickerRequest);

    }
}
