/*
 * Maps the server's answer to the received OTP onto the navigator: status 1 shows code 1 and any
 * other status shows code 2. It runs on the ui scheduler chosen in ReceivedOtpCallback.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import com.talvaro.data.model.responses.ReVerifyOtpResponse;

import io.reactivex.functions.Consumer;

final class ReVerifyOtpResultConsumer implements Consumer<ReVerifyOtpResponse> {
    private OTPReVerificationStatusViewModel viewModel;

    ReVerifyOtpResultConsumer(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ReVerifyOtpResponse response) throws Exception {
        ReVerifyOtpResponse otpResponse = (ReVerifyOtpResponse) response;
        if (otpResponse.status == 1) {
            viewModel.getNavigator().showError(1);
        } else {
            viewModel.getNavigator().showError(2);
        }
    }
}
