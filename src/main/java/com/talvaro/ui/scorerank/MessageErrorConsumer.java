/*
 * Error handler for the tournament-details request: it shows the message for the stored int, then
 * clears isLoading and sets hasError directly on the view model's fields.
 */
package com.talvaro.ui.scorerank;

import io.reactivex.functions.Consumer;

public final class MessageErrorConsumer implements Consumer<Throwable> {
    private GSRViewModel viewModel;
    private int messageRes;

    public MessageErrorConsumer(GSRViewModel v, int mRes) {
        viewModel = v;
        messageRes = mRes;
    }

    @Override
    public void accept(Throwable tournamentDetailsResponse) throws Exception {
        viewModel.getNavigator().showMessageRes(messageRes);
        viewModel.isLoading.set(false);
        viewModel.hasError.set(true);
    }
}
