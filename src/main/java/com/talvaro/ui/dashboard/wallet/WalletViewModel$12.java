package com.talvaro.ui.dashboard.wallet;

import io.reactivex.functions.Consumer;

/**
 * Error path of the scratch-card request. It clears the pending flag so it never stays set after a
 * failure.
 */
public final class WalletViewModel$12 implements Consumer {
    private WalletViewModel viewModel;

    public WalletViewModel$12(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        viewModel.isRequestPending = false;
    }
}
