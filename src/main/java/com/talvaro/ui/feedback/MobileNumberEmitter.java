package com.talvaro.ui.feedback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

public final class FeedbackViewModel$4 implements SingleOnSubscribe<String> {
    private FeedbackViewModel viewModel;

    public FeedbackViewModel$4(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Emits the stored mobile number. Any exception from the preference read is passed to onError
     * rather than thrown.
     */
    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            emitter.onSuccess(viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
