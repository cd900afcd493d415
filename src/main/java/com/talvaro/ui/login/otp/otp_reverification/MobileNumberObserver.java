/*
 * Receives the stored mobile number loaded by getDetails and writes it into otpCode. The
 * subscription is not kept and errors are dropped.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class MobileNumberObserver implements SingleObserver {
    private OTPReVerificationStatusViewModel viewModel;

    public MobileNumberObserver(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
        // The observer is raw-typed, so the value is cast; StoredMobileNumberSource emits a
        // String.
        String it = (String) value;
        viewModel.otpCode.set(it);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
