package com.talvaro.ui.dashboard.wallet;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Stores the emitted amount, which the click handlers append to their labels. On error the
 * previous amount remains.
 */
public final class ReferralLinkObserver implements SingleObserver {
    private WalletViewModel viewModel;

    public ReferralLinkObserver(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
    }

    @Override
    public final void onSuccess(final Object referralLink) {
        final String amount = (String) referralLink;
        viewModel.amountText.set(amount);
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
