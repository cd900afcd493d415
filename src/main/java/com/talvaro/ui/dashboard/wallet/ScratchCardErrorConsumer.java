/*
 * Error path for the scratch card request. It only clears isRequestPending, as
 * ScratchCardDetailsConsumer does on success, so a failure does not leave the flag set.
 */
package com.talvaro.ui.dashboard.wallet;

import io.reactivex.functions.Consumer;

public final class ScratchCardErrorConsumer implements Consumer {
    private WalletViewModel viewModel;

    public ScratchCardErrorConsumer(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object throwable) throws Exception {
        viewModel.isRequestPending = false;
    }
}
