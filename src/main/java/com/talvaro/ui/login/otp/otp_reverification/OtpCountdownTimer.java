/*
 * Runs the 120-second window for the SMS, ticking once a second into countdownText as mm:ss. On
 * finish it clears the text, lowers timerActive and stops the SMS listener.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OtpCountdownTimer extends CountDownTimer {
    private OTPReVerificationStatusViewModel viewModel;

    public OtpCountdownTimer(OTPReVerificationStatusViewModel viewModel) {
        super(120000L, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onTick(long time) {
        // For example, 75000 ms left gives 1 minute and 75 − 60 = 15 seconds, which shows as
        // "01:15".
        viewModel.countdownText.set(String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)), TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
    }

    @Override
    public final void onFinish() {
        viewModel.countdownText.set("");
        viewModel.timerActive.set(false);
        // smsReceiver may be null once stopOtpApi has run.
        if (viewModel.smsReceiver != null) {
            viewModel.smsReceiver.stop();
        }
    }
}
