/*
 * Handles the result of an OTP resend request. Status 1 starts a fresh 60-second
 * ResendCountdownTimer, raises timerRunning and keeps the timer in the view model so a later
 * verification can cancel it. Other statuses and errors show a failure toast. Loading is cleared
 * in every case.
 */
package com.talvaro.ui.login.otp;

import com.talvaro.data.model.responses.LoginResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.AppUtils;

public final class ResendOtpResultObserver implements SingleObserver<LoginResponse> {
    private OTPVerifyViewModel viewModel;

    public ResendOtpResultObserver(OTPVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        viewModel.getCompositeDisposable().add(disposable);
    }

    @Override
    public final void onSuccess(LoginResponse response) {
        viewModel.setIsLoading(false);
        LoginResponse loginResponse = (LoginResponse) response;
        if (loginResponse.status == 1) {
            try {
                viewModel.countDownTimer = new ResendCountdownTimer(viewModel);
                viewModel.countDownTimer.start();
                viewModel.timerRunning.set(true);
            } catch (Throwable e) {

            }
            // The success toast still shows if creating or starting the timer threw.
            AppUtils.showToast("OTP sent successfully");
        } else {
            AppUtils.showToast("Failed to send OTP, Please try again");
        }
    }

    @Override
    public final void onError(Throwable e) {
        AppUtils.showToast("Failed to send OTP, Please try again");
        viewModel.setIsLoading(false);

    }
}
