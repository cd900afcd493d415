/*
 * Emits, on each subscribe, a new TickerRequest with tt set to ADD_MONEY and gId set to 0, the
 * input type that EntryTickerLoader turns into a ticker Single.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TickerRequestSource
        implements SingleOnSubscribe<TickerRequest>
{
    private ConfirmEntryViewModel model;

    public TickerRequestSource(ConfirmEntryViewModel viewModel)
    {
        model = viewModel;
        return;
    }

    @Override
    public final void subscribe(SingleEmitter<TickerRequest> emitter)
    {
        try {
            TickerRequest tickerRequest = new TickerRequest();
            tickerRequest.tt = "ADD_MONEY";
            tickerRequest.gId = "0";

            // If anything before this point throws, the exception is swallowed, and the subscriber
            // receives neither a value nor an error.
            emitter.onSuccess(tickerRequest);
        } catch (Throwable ignored) {

        }
    }
}
