/*
 * Starts loadTickers by emitting one TickerRequest with tt "ADD_MONEY" and gId "0".
 * AddCashTickerLoader then receives it. Any exception is swallowed, so nothing is emitted.
 */
package com.talvaro.ui.transactions.addmoney;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class AddCashTickerRequestSource implements SingleOnSubscribe<TickerRequest> {
    private AddCashViewModel viewModel;

    public AddCashTickerRequestSource(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(SingleEmitter<TickerRequest> emitter) {
        try {
            TickerRequest request = new TickerRequest();
            request.tt = "ADD_MONEY";
            request.gId = "0";
            emitter.onSuccess(request);
        } catch (Throwable e) {
        }
    }
}
