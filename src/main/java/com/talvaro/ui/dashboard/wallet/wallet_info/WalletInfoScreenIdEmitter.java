/*
 * Starts the wallet info chain by emitting the fixed screen id 26 as a Double.
 * WalletInfoContentLoader then uses that id for its cache key and for the fetch.
 */
package com.talvaro.ui.dashboard.wallet.wallet_info;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class WalletInfoScreenIdEmitter implements SingleOnSubscribe<Double> {
    private WalletInfoViewModel viewModel;
    private double SCREEN_ID;
    public WalletInfoScreenIdEmitter(WalletInfoViewModel viewModel){
        this.viewModel = viewModel;
        this.SCREEN_ID = 26;
    }

    public final void subscribe(SingleEmitter<Double> emitter) {
        emitter.onSuccess(this.SCREEN_ID);
    }
}
