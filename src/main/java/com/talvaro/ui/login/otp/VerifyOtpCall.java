/*
 * The flatMap step of the verification chain in OTPVerifyViewModel. It swaps the built request for
 * the data manager's verifyOtp call, which then runs on the chain's io scheduler.
 */
package com.talvaro.ui.login.otp;

import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.responses.OtpVerifyResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class VerifyOtpCall implements Function<OTPVerifyRequest, SingleSource<OtpVerifyResponse>> {
    private OTPVerifyViewModel viewModel;

    VerifyOtpCall(OTPVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Replaces the built request with the server verification call. Its result reaches
     * OtpVerifyResultObserver.
     */
    @Override
    public final SingleSource<OtpVerifyResponse> apply(OTPVerifyRequest otpVerifyRequest) throws Exception {
        return viewModel.getDataManager().verifyOtp(otpVerifyRequest);
    }
}
