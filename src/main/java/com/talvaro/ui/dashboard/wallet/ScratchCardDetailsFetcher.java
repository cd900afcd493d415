/*
 * Turns the device token from ScratchCardTokenEmitter into a scratch card details request.
 */
package com.talvaro.ui.dashboard.wallet;

import io.reactivex.functions.Function;

public final class ScratchCardDetailsFetcher implements Function {
    private WalletViewModel viewModel;

    public ScratchCardDetailsFetcher(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object token) throws Exception {
        // The token must be a decimal int. For example, "42" fetches details for 42, while a
        // non-numeric token throws NumberFormatException into the stream's error path.
        final String s = (String) token;
        return viewModel.getDataManager().fetchScratchCardDetails(Integer.parseInt(s));
    }
}
