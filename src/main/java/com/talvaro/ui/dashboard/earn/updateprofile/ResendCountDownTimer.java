/*
 * Counts down the resend wait one second at a time, writing a minutes:seconds label into the view
 * model's timerText. At the end it shows the plain resend label and calls showProgress on the
 * navigator. It reaches the view model through the ResendTimerObserver that creates it.
 */
package com.talvaro.ui.dashboard.earn.updateprofile;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class ResendCountDownTimer extends CountDownTimer {

    private ResendTimerObserver observer;

    ResendCountDownTimer(ResendTimerObserver observer, long millisInFuture) {
        // The tick interval is fixed at 1000 ms, so the label changes once per second for the
        // whole millisInFuture span.
        super(millisInFuture, 1000L);
        this.observer = observer;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            // Minutes are the total minutes minus whole hours and seconds are the total seconds
            // minus whole minutes; for 95000 ms that gives 1 and 35, so the label reads "Resend in
            // 01:35 " with a trailing space.
            observer.viewModel.timerText.set("Resend in " + (String.format(Locale.ENGLISH, "%02d:%02d ", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onFinish() {
        try {
            // Sets the label without a count, then calls showProgress; failures, such as a missing
            // navigator, are swallowed.
            observer.viewModel.timerText.set("Resend ");
            observer.viewModel.getNavigator().showProgress();
        } catch (Throwable e) {
        }
    }

}
