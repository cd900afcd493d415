/*
 * Single source that reads the stored user mobile number from the key-value table and emits it; a
 * failed read becomes an error only while the view model's composite disposable is still
 * undisposed.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

final class
StoredMobileSource
        implements SingleOnSubscribe<String> {

    private ProfileUserNameObserver
            parent;

    StoredMobileSource(
            ProfileUserNameObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void subscribe(final SingleEmitter<String> emitter) {
        try {
            emitter.onSuccess(parent.viewModel.getDataManager()
                    .store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
        } catch (final Throwable e) {
            // The error is dropped once the container holding MobileNameObserver's subscription
            // has been disposed.
            if (!parent.viewModel.getCompositeDisposable().isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
