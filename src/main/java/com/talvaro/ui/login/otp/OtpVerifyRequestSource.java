/*
 * Builds the OTP_VERIFY request that starts the verification chain and emits it once, filling it
 * from the view model's mobile number, the value stored by setUpiId and the typed OTP.
 */
package com.talvaro.ui.login.otp;

import com.talvaro.data.model.requests.OTPVerifyRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class OtpVerifyRequestSource implements SingleOnSubscribe<OTPVerifyRequest> {
    private OTPVerifyViewModel viewModel;
    private String otp;

    OtpVerifyRequestSource(OTPVerifyViewModel viewModel, String otp) {
        this.viewModel = viewModel;
        this.otp = otp;
    }

    @Override
    public final void subscribe(SingleEmitter<OTPVerifyRequest> emitter) {
        OTPVerifyRequest verifyRequest = new OTPVerifyRequest();
        verifyRequest.reqName = "OTP_VERIFY";
        verifyRequest.mobile = viewModel.mobile;
        // This is read before VerifyRequestSaver replaces the stored value with refCode.
        verifyRequest.tempId = viewModel.getDataManager().getUpiId();
        verifyRequest.refCode = "";
        verifyRequest.otp = otp;
        emitter.onSuccess(verifyRequest);
    }
}
