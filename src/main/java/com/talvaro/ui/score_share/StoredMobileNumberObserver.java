package com.talvaro.ui.score_share;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class StoredMobileNumberObserver implements SingleObserver<String> {
    StoredMobileNumberObserver(ProfileNameObserver profileObserver) {
        this.profileObserver = profileObserver;
    }

    private ProfileNameObserver profileObserver;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.profileObserver.viewModel.getCompositeDisposable().add(disposable);
    }

    /**
     * Errors leave userName unchanged.
     */
    @Override
    public void onError(Throwable e) {
    }

    /**
     * Receives the stored mobile number, shown when the profile has no name.
     */
    @Override
    public void onSuccess(String mobileNumber) {
        this.profileObserver.viewModel.userName.set(mobileNumber);
    }
}
