/*
 * Starts the screen content chain by emitting the fixed id 55.0 on each subscription.
 * WalletScreenContentLoader uses it to build the cache key SCR_55.0.
 */
package com.talvaro.ui.dashboard.wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class WalletScreenIdEmitter implements SingleOnSubscribe<Double> {
    private WalletViewModel viewModel;
    private double screenId;

    public WalletScreenIdEmitter(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
        this.screenId = 55.0;
    }

    @Override
    public final void subscribe(final SingleEmitter<Double> emitter) {
        emitter.onSuccess(this.screenId);
    }
}
