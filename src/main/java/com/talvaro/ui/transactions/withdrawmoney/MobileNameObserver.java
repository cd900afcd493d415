/*
 * Receives the stored mobile number from StoredMobileSource and writes it into the parent view
 * model's userName field, adding its subscription to that view model's composite disposable;
 * errors are ignored, leaving userName unchanged.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class MobileNameObserver
        implements SingleObserver {

    private ProfileUserNameObserver
            parent;

    MobileNameObserver(
            ProfileUserNameObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(final Object result) {
        final String name = (String) result;
        parent.viewModel.userName.set(name);
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        parent.viewModel.getCompositeDisposable()
                .add(d);
    }

    @Override
    public final void onError(final Throwable e) {
    }
}
