package com.talvaro.ui.login.otp;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OTPVerifyViewModel$2 extends CountDownTimer {
    private OTPVerifyViewModel viewModel;

    public OTPVerifyViewModel$2(OTPVerifyViewModel viewModel) {
        // Counts 60 seconds down and ticks once per second.
        super(60000L, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onTick(long l) {
        try {
            // Shows the time left as MM:SS within the hour. For example, 75000 ms gives 01:15.
            viewModel.countdownText.set(String.format(Locale.ENGLISH, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
        } catch (Throwable e) {

        }
    }

    @Override
    public final void onFinish() {
        try {
            // When the countdown ends, the text is cleared and timerRunning goes back to false.
            viewModel.countdownText.set("");
            viewModel.timerRunning.set(false);
        } catch (Throwable e) {

        }
    }
}
