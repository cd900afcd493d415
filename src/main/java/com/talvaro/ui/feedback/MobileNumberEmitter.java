/*
 * On subscribe, reads the stored user mobile number from the key-value store and emits it, or
 * passes a thrown exception on as an error. MobileNumberObserver consumes the value.
 */
package com.talvaro.ui.feedback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

public final class MobileNumberEmitter implements SingleOnSubscribe<String> {
    private FeedbackViewModel viewModel;

    public MobileNumberEmitter(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            emitter.onSuccess(viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
