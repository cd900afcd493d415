/*
 * A Single source that copies the stored mobile number into the model's fullName and the stored
 * email into infoText. A failure reading the mobile number is ignored, while a failure reading the
 * email is passed to the emitter as an error.
 */
package com.talvaro.ui.dashboard.play_win.all_games;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

final class ContactDetailsSource implements SingleOnSubscribe<String> {
    private AllGameModel model;

    ContactDetailsSource(AllGameModel model) {
        this.model = model;
    }

    public void subscribe(final SingleEmitter<String> singleEmitter) {
        try {
            model.fullName.set(model.getDataManager().getValue(PrefKeys.userMobileNo));
        } catch (final Exception ex) {
        }
        try {
            model.infoText.set(model.getDataManager().getValue(PrefKeys.userEmailId));
        } catch (final Exception e) {
            singleEmitter.onError((Throwable) e);
        }
    }
}
