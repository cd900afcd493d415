package com.talvaro.ui.transactions.addmoney;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Puts the emitted string into profileUpdateText.
 */
public final class AddCashViewModel$5 implements SingleObserver {
    private AddCashViewModel viewModel;

    public AddCashViewModel$5(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registered so that clearing the composite disposable drops the pending update.
        this.viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(Object t) {
        String it = (String) t;
        this.viewModel.profileUpdateText.set(it);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
