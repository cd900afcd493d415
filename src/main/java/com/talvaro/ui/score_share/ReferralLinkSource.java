/*
 * Reads the referral link from the key-value store when subscribed and emits it as the single's
 * value.
 */
package com.talvaro.ui.score_share;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.DataManager;
import app.core.PrefKeys;

public final class ReferralLinkSource implements SingleOnSubscribe<java.lang.String> {
    public ReferralLinkSource(final ScoreShareViewModel model) {
        this.model = model;
    }

    private ScoreShareViewModel model;

    @Override
    public void subscribe(SingleEmitter<String> singleEmitter) {
        try {
            singleEmitter.onSuccess(DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.refLink));
        } catch (Exception e) {
            // A read failure is reported only while the view model's disposables are still live;
            // otherwise the single gets no result.
            if (!this.model.getCompositeDisposable().isDisposed()) {
                singleEmitter.onError(e);
            }
        }
    }
}
