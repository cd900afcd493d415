package com.talvaro.ui.score_share;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

/**
 * Emits the stored mobile number; runs on io as scheduled by the profile observer.
 */
final class ScoreShareViewModel$1$1 implements SingleOnSubscribe<String> {
    ScoreShareViewModel$1$1(ScoreShareViewModel$1 this$1) {
        this.this$1 = this$1;
    }

    private ScoreShareViewModel$1 this$1;

    @Override
    public void subscribe(SingleEmitter<String> singleEmitter) {
        try {
            singleEmitter.onSuccess(this$1.TT_model.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
        } catch (Exception e) {
            // After the model's disposables are disposed, failures are dropped rather than
            // emitted.
            if (!this$1.TT_model.getCompositeDisposable().isDisposed()) {
                singleEmitter.onError(e);
            }
        }
    }
}
