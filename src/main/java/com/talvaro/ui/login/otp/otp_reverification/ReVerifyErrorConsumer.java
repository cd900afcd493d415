/*
 * Error path of the re-verify request started in SmsPermissionObserver. Any failure shows error
 * code 2, the code every failure path in this package uses.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import io.reactivex.functions.Consumer;

import app.core.LoginNavigator;

final class ReVerifyErrorConsumer implements Consumer<Throwable> {
    private SmsPermissionObserver parent;

    ReVerifyErrorConsumer(SmsPermissionObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Throwable t) throws Exception {
        ((LoginNavigator) parent.viewModel.getNavigator()).showError(2);
    }
}
