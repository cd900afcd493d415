/*
 * Emits the value held in the key-value store under PrefKeys.userMobileNo as a single result.
 */
package com.talvaro.ui.transactions.pro_user;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

/**
 * Reads the stored mobile number on the io scheduler that ProfileNameObserver subscribes with.
 */
final class StoredMobileSource implements SingleOnSubscribe<String> {
    private ProfileNameObserver owner;

    StoredMobileSource(ProfileNameObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            emitter.onSuccess(owner.model.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
        } catch (Exception e) {
            // Once the view model's disposables are disposed, the failure is dropped and the
            // emitter never signals.
            if (!owner.model.getCompositeDisposable().isDisposed())
                emitter.onError(e);
        }
    }
}
