package com.talvaro.ui.transactions.addmoney;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;
import app.core.UserSession;

/**
 * Emits the user email read from the stored preferences.
 */
public final class AddCashViewModel$1 implements SingleOnSubscribe<String> {
    private AddCashViewModel viewModel;

    public AddCashViewModel$1(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(SingleEmitter<String> it) {
        try {
            UserSession session = this.viewModel.getDataManager().store;
            String key = PrefKeys.userEmailId;
            it.onSuccess(session.database.getKeyValueDao().getValue(key));
        } catch (Exception e) {
            // An error is emitted only while the view model's composite disposable is not
            // disposed.
            if (!this.viewModel.getCompositeDisposable().isDisposed()) {
                it.onError(e);
            }

        }

    }
}
