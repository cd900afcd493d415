package com.talvaro.ui.dashboard.wallet;

import io.reactivex.functions.Function;

public final class WalletViewModel$14 implements Function {
    private WalletViewModel viewModel;

    public WalletViewModel$14(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        final String s = (String) o;
        // The emitted string must be numeric. Otherwise NumberFormatException propagates as a
        // stream error.
        return viewModel.getDataManager().fetchScratchCardDetails(Integer.parseInt(s));
    }
}
