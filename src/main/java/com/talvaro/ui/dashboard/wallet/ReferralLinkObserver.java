package com.talvaro.ui.dashboard.wallet;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Stores the emitted referral link, which the share click handler appends to its text. On error the
 * previous link remains.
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
        final String link = (String) referralLink;
        viewModel.referralLink.set(link);
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
