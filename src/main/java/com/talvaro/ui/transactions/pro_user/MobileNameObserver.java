/*
 * Receives the stored mobile number and writes it into the view model's name field when the
 * profile has no name.
 */
package com.talvaro.ui.transactions.pro_user;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class MobileNameObserver implements SingleObserver<String> {
    private ProfileNameObserver owner;

    MobileNameObserver(ProfileNameObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String mobileNumber) {
        owner.model.name.set(mobileNumber);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Tied to the view model's disposables so it is cleared along with them.
        owner.model.getCompositeDisposable().add(d);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
