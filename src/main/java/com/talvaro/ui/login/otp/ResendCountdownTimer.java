/*
 * Counts down 60 seconds for a resend, ticking once a second, and writes the time left into
 * countdownText as mm:ss. On finish it clears the text and lowers timerRunning.
 */
package com.talvaro.ui.login.otp;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ResendCountdownTimer extends CountDownTimer {
    private OTPVerifyViewModel viewModel;

    public ResendCountdownTimer(OTPVerifyViewModel viewModel) {
        super(60000L, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            // This takes the minutes left over after whole hours and the seconds left over after
            // whole minutes. For example, 45500 ms gives 0 and 45, which shows as "00:45".
            viewModel.countdownText.set(String.format(Locale.ENGLISH, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        } catch (Throwable e) {

        }
    }

    @Override
    public final void onFinish() {
        try {
            viewModel.countdownText.set("");
            viewModel.timerRunning.set(false);
        } catch (Throwable e) {

        }
    }
}
