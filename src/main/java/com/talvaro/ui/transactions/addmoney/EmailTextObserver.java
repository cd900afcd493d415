/*
 * Puts the string from StoredEmailSource into profileUpdateText. It registers its subscription in
 * the view model's composite disposable. Errors are ignored, so the field keeps its old value.
 */
package com.talvaro.ui.transactions.addmoney;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class EmailTextObserver implements SingleObserver {
    private AddCashViewModel viewModel;

    public EmailTextObserver(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(Object result) {
        String it = (String) result;
        this.viewModel.profileUpdateText.set(it);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
