/*
 * Reads the stored mobile number from the key-value store through the view model's data manager
 * and emits it when subscribed.
 */
package com.talvaro.ui.score_share;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

final class StoredMobileNumberSource implements SingleOnSubscribe<String> {
    StoredMobileNumberSource(ProfileNameObserver profileObserver) {
        this.profileObserver = profileObserver;
    }

    private ProfileNameObserver profileObserver;

    @Override
    public void subscribe(SingleEmitter<String> singleEmitter) {
        try {
            singleEmitter.onSuccess(profileObserver.viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
        } catch (Exception e) {
            // Errors are emitted only while the view model's composite disposable is not yet
            // disposed; after that the failure is dropped.
            if (!profileObserver.viewModel.getCompositeDisposable().isDisposed()) {
                singleEmitter.onError(e);
            }
        }
    }
}
