/*
 * Takes the OTP read from an incoming SMS. It stops the SMS listener and the countdown, sends the
 * code to the server for re-verification and spreads the code over the six digit fields.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import app.core.PhoneCallback;

public final class ReceivedOtpCallback implements PhoneCallback {
    private OTPReVerificationStatusViewModel viewModel;

    public ReceivedOtpCallback(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPhoneResult(String otp) {
        // This relies on startWithdrawOtpFlow having set smsReceiver and countDownTimer. Stopping
        // both first means neither another SMS nor the timer's onFinish acts once a code has
        // arrived.
        viewModel.smsReceiver.stop();
        viewModel.countDownTimer.cancel();
        try {
            // The disposable goes into the composite so the call is disposed with the view model.
            viewModel.getCompositeDisposable().add(viewModel.getDataManager().reVerifyOtp(otp).
                    subscribeOn(viewModel.getSchedulerProvider().io())
                    .observeOn((viewModel.getSchedulerProvider().ui()))
                    .subscribe(new ReVerifyOtpResultConsumer(viewModel),
                            new ReVerifyOtpErrorConsumer(viewModel)));
        } catch (Throwable e) {
            // A failure while setting up the call shows error code 2, and the digit fields are
            // still filled below.
            viewModel.getNavigator().showError(2);
        }
        // Show each received OTP digit in its own field
        try {
            // Only positions 0 to 5 have fields, so characters past the sixth are skipped. A
            // shorter code leaves the remaining fields as they were; for example, "1234" sets
            // digit0 to digit3 only.
            for (int i = 0; i < otp.length(); i++) {
                switch (i) {
                    case 0:
                        viewModel.digit0.set(String.valueOf(otp.charAt(i)));
                        break;
                    case 1:
                        viewModel.digit1.set(String.valueOf(otp.charAt(i)));
                        break;
                    case 2:
                        viewModel.digit2.set(String.valueOf(otp.charAt(i)));
                        break;
                    case 3:
                        viewModel.digit3.set(String.valueOf(otp.charAt(i)));
                        break;
                    case 4:
                        viewModel.digit4.set(String.valueOf(otp.charAt(i)));
                        break;
                    case 5:
                        viewModel.digit5.set(String.valueOf(otp.charAt(i)));
                        break;
                }
            }
        } catch (Throwable e) {

        }
    }
}
