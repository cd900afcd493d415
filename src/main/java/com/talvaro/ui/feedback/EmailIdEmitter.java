/*
 * On subscribe, reads the stored user email from the key-value store and emits it, or passes a
 * thrown exception on as an error. EmailIdObserver consumes the value.
 */
package com.talvaro.ui.feedback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

public final class EmailIdEmitter implements SingleOnSubscribe<String> {
    private FeedbackViewModel viewModel;
    public EmailIdEmitter(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            emitter.onSuccess(this.viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userEmailId));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
