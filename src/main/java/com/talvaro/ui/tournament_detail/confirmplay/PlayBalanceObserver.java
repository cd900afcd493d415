package com.talvaro.ui.tournament_detail.confirmplay;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Receives the map built by PlayBalanceSource and passes balance and wallet to the navigator.
 */
public final class PlayBalanceObserver implements SingleObserver {
    private ConfirmPlayViewModel viewModel;

    public PlayBalanceObserver(ConfirmPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registered so that clearing the composite disposable cancels the pending result.
        this.viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(Object result) {
        Map data = (Map) result;
        
        try {
            // Keys must match those written by PlayBalanceSource; a missing key throws on
            // unboxing and nothing is shown.
            int wallet = (int) (Integer) data.get("wallet");
            int balance = (int) (Integer) data.get("balance");
            this.viewModel.getNavigator().showBalance(balance, wallet);
        } catch (Throwable e) {
        }

    }

    @Override
    public final void onError(Throwable e) {
        
    }
}
