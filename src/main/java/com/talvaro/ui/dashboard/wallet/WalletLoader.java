/*
 * Copies the stored primary and secondary wallets into the view model's observable fields as a
 * Completable. Each read is tried on its own, so a failure keeps that field's previous value, and
 * the Completable always completes.
 */
package com.talvaro.ui.dashboard.wallet;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WalletLoader implements CompletableOnSubscribe {
    private WalletViewModel viewModel;

    public WalletLoader(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(final CompletableEmitter emitter) {
        try {
            viewModel.wallet.set(viewModel.getDataManager().getWallet());
        } catch (final Exception ignored) {
        }

        try {
            viewModel.walletInfo.set(viewModel.getDataManager().getSecondaryWallet());
        } catch (final Exception ignored) {
        }

        emitter.onComplete();
    }
}
