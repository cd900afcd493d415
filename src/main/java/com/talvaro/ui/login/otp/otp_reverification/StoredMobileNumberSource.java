/*
 * Reads the mobile number stored under PrefKeys.userMobileNo and emits it as the single value for
 * getDetails. A thrown exception is passed on through onError, which MobileNumberObserver ignores.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

public final class StoredMobileNumberSource implements SingleOnSubscribe<String> {
    private OTPReVerificationStatusViewModel viewModel;

    public StoredMobileNumberSource(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            String mobile = viewModel.getDataManager().store.getValue(PrefKeys.userMobileNo);
            emitter.onSuccess(mobile);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
