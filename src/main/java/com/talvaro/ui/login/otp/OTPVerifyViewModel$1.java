package com.talvaro.ui.login.otp;

import com.talvaro.data.model.requests.OTPVerifyRequest;

import io.reactivex.functions.Consumer;

final class OTPVerifyViewModel$1 implements Consumer<OTPVerifyRequest> {
    private OTPVerifyViewModel viewModel;

    OTPVerifyViewModel$1(OTPVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Stores the mobile and refCode once the request is built, whether or not verification later
     * succeeds.
     */
    @Override
    public final void accept(OTPVerifyRequest request) throws Exception {
        viewModel.getDataManager().saveSecondarySetting(request.mobile);
        viewModel.getDataManager().setUpiId(viewModel.refCode);
    }
}
