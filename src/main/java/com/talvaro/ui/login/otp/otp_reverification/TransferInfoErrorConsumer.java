/*
 * Error path of fetchTransferData. It only clears the loading flag; no message or navigation
 * follows here.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import io.reactivex.functions.Consumer;

public final class TransferInfoErrorConsumer implements Consumer {
    private OTPReVerificationStatusViewModel viewModel;

    public TransferInfoErrorConsumer(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) throws Exception {
        viewModel.setIsLoading(false);
    }
}
