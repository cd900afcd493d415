/*
 * Maps the answer to the re-verify request sent once SMS permissions are granted: status 1 shows
 * code 3 and any other status shows code 2. It reaches the view model through the
 * SmsPermissionObserver it was given.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import com.talvaro.data.model.responses.ReVerifyResponse;

import io.reactivex.functions.Consumer;

import app.core.LoginNavigator;

final class ReVerifyResultConsumer implements Consumer<ReVerifyResponse> {
    private SmsPermissionObserver parent;

    ReVerifyResultConsumer(SmsPermissionObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(ReVerifyResponse response) throws Exception {
        ReVerifyResponse reVerifyResponse = (ReVerifyResponse) response;
        if (reVerifyResponse.status == 1) {
            ((LoginNavigator) parent.viewModel.getNavigator()).showError(3);
        } else {
            ((LoginNavigator) parent.viewModel.getNavigator()).showError(2);
        }

    }
}
