/*
 * Handles the server's verification answer on the main thread. Status 1 stores the returned token,
 * user id and referral link through the data manager, clears the value VerifyRequestSaver stored,
 * tells the navigator and tags the analytics SDK with the user id. Any other status, and any
 * error, shows the same toast and calls showNextScreen.
 */
package com.talvaro.ui.login.otp;

import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.singular.sdk.Singular;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.AppUtils;
import app.core.PrefKeys;

final class OtpVerifyResultObserver implements SingleObserver<OtpVerifyResponse> {
    private OTPVerifyViewModel viewModel;

    OtpVerifyResultObserver(OTPVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Adding the subscription to the composite disposable lets the view model dispose the
        // in-flight call along with its other work.
        viewModel.getCompositeDisposable().add(disposable);
    }

    @Override
    public final void onSuccess(OtpVerifyResponse response) {
        try {
            viewModel.setIsLoading(false);
            if (response.status == 1) {
                viewModel.getDataManager().setMobileNo(response.token);
                // userId + "" yields the id's string form, so 42 becomes "42".
                viewModel.getDataManager().setDeviceToken(response.userId + "");
                viewModel.getDataManager().saveSetting(response.refLink);
                viewModel.getDataManager().putValue(PrefKeys.isFirstRegister, "true");
                viewModel.getDataManager().setUpiId("");
                viewModel.getNavigator().onOtpVerified(response);
                Singular.setCustomUserId(response.userId + "");
            } else {
                AppUtils.showToast("Failed to verify, please try again");
                viewModel.getNavigator().showNextScreen();
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            viewModel.setIsLoading(false);
            AppUtils.showToast("Failed to verify, please try again");
            viewModel.getNavigator().showNextScreen();
        } catch (Throwable ignored) {

        }
    }
}
