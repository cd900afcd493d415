/*
 * Reads the value stored under PrefKeys.userEmailId from the session's key-value DAO and emits it.
 * loadAmountList runs it on the io scheduler. EmailTextObserver then receives the result.
 */
package com.talvaro.ui.transactions.addmoney;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;
import app.core.UserSession;

public final class StoredEmailSource implements SingleOnSubscribe<String> {
    private AddCashViewModel viewModel;

    public StoredEmailSource(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            UserSession session = this.viewModel.getDataManager().store;
            String key = PrefKeys.userEmailId;
            emitter.onSuccess(session.database.getKeyValueDao().getValue(key));
        } catch (Exception e) {
            // A failed read is reported only while the composite disposable is still active.
            if (!this.viewModel.getCompositeDisposable().isDisposed()) {
                emitter.onError(e);
            }

        }

    }
}
