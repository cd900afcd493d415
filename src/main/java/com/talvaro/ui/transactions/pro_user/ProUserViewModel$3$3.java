package com.talvaro.ui.transactions.pro_user;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Shows the stored mobile number as the name. Errors are ignored, so name keeps its previous
 * value.
 */
final class ProUserViewModel$3$3 implements SingleObserver<String> {
    private ProUserViewModel$3 owner;

    ProUserViewModel$3$3(ProUserViewModel$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String s) {
        owner.model.name.set(s);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registered so that clearing the view model's disposables cancels the lookup.
        owner.model.getCompositeDisposable().add(d);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
