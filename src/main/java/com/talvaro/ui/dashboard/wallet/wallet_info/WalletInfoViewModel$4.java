package com.talvaro.ui.dashboard.wallet.wallet_info;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class WalletInfoViewModel$4 implements SingleOnSubscribe<Double> {
    private WalletInfoViewModel viewModel;
    private double FALL_BACK_USD;
    public WalletInfoViewModel$4(WalletInfoViewModel viewModel){
        this.viewModel = viewModel;
        this.FALL_BACK_USD = 26;
    }

    /**
     * Emits 26 as a Double, the same value on every subscription.
     */
    public final void subscribe(SingleEmitter<Double> emitter) {
        emitter.onSuccess(this.FALL_BACK_USD);
    }
}
