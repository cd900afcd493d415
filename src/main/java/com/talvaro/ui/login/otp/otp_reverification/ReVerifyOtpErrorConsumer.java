/*
 * Error path of the reVerifyOtp call made in ReceivedOtpCallback. Any failure shows error code 2
 * through the navigator.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import io.reactivex.functions.Consumer;

final class ReVerifyOtpErrorConsumer implements Consumer<Throwable> {
    private OTPReVerificationStatusViewModel viewModel;

    ReVerifyOtpErrorConsumer(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable t) throws Exception {
        viewModel.getNavigator().showError(2);
    }
}
