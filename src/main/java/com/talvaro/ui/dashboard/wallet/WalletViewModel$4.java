package com.talvaro.ui.dashboard.wallet;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Stores the emitted amount, which the click handlers append to their labels. On error the
 * previous amount remains.
 */
public final class WalletViewModel$4 implements SingleObserver {
    private WalletViewModel viewModel;

    public WalletViewModel$4(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
    }

    @Override
    public final void onSuccess(final Object o) {
        final String amount = (String) o;
        viewModel.amountText.set(amount);
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
