/*
 * Receives the remaining resend wait computed by UpdateProfileViewModel.startCountdown and turns
 * it into a running ResendCountDownTimer, or into the finished resend state when nothing is left.
 * On error it starts its own two-minute timer instead. It writes to the view model's shared timer
 * and timerText fields.
 */
package com.talvaro.ui.dashboard.earn.updateprofile;

import android.os.CountDownTimer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class ResendTimerObserver implements SingleObserver<Long> {

    final UpdateProfileViewModel viewModel;

    ResendTimerObserver(UpdateProfileViewModel model) {
        viewModel = model;
    }

    @Override
    public final void onSuccess(Long time) {
        try {
            // A negative value signals a failed lookup and falls back to the full wait.
            final long timeMills = time < 0 ? 120000L : time;
            // Cancels any timer already running so that two countdowns never write to timerText at
            // the same time.
            if (viewModel.timer != null) {
                viewModel.timer.cancel();
            }
            // A zero wait means the two minutes have already passed, so the finished state is
            // shown at once and no timer is created.
            if (timeMills != 0) {
                viewModel.timer = new ResendCountDownTimer(this, timeMills);
                viewModel.timer.start();
            } else {
                viewModel.timerText.set("Resend ");
                viewModel.getNavigator().showProgress();
            }

        } catch (Throwable e) {
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is handed to the view model's composite disposable, so it is tracked
        // together with the view model's other Rx work.
        viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Falls back to a full 120000 ms countdown with the same label arithmetic, but without
            // the trailing space; its onFinish only calls showProgress.
            viewModel.timer = new CountDownTimer(120000L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        viewModel.timerText.set("Resend in " + (String.format(Locale.ENGLISH, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
                    } catch (Throwable e) {
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        viewModel.getNavigator().showProgress();
                    } catch (Throwable e) {
                    }
                }
            };
            viewModel.timer.start();
        } catch (Throwable ignored) {
        }
    }

}
