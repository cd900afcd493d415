/*
 * Side step in the verification chain. Once the request is emitted, it stores the request's mobile
 * number and the view model's refCode through the data manager.
 */
package com.talvaro.ui.login.otp;

import com.talvaro.data.model.requests.OTPVerifyRequest;

import io.reactivex.functions.Consumer;

final class VerifyRequestSaver implements Consumer<OTPVerifyRequest> {
    private OTPVerifyViewModel viewModel;

    VerifyRequestSaver(OTPVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(OTPVerifyRequest request) throws Exception {
        viewModel.getDataManager().saveSecondarySetting(request.mobile);
        viewModel.getDataManager().setUpiId(viewModel.refCode);
    }
}
