/*
 * Verifies a typed OTP. An OtpEvent arriving on the main thread builds a request, calls the server
 * on an io thread and hands the result to OtpVerifyResultObserver on the main thread.
 * VerifyRequestSaver stores the mobile number and refCode along the way. The countdown field and
 * the timer flags are bound state that ResendOtpResultObserver and ResendCountdownTimer write.
 */
package com.talvaro.ui.login.otp;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.ThreadMode;

import app.core.BaseViewModel;
import app.core.LoginActivity;
import app.core.OtpEvent;
import app.core.OtpNavigator;
import org.greenrobot.eventbus.Subscribe;

/**
 * The ViewModel for the OTP verification view.
 */
public class OTPVerifyViewModel extends BaseViewModel<OtpNavigator> {

    public ObservableField<String> countdownText = new ObservableField<>();
    public ObservableBoolean timerRunning = new ObservableBoolean();
    public String mobile;
    public String refCode;
    public LoginActivity dataManager;
    public CountDownTimer countDownTimer;
    private long expiryMillis;

    public OTPVerifyViewModel(LoginActivity dataManager, long expiryMillis) {
        this.dataManager = dataManager;
        this.expiryMillis = expiryMillis;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtpEvent event) {
        String otp = event.otp;
        setIsLoading(true);
        try {
            // doAfterSuccess runs the saver after flatMap has received the request, so the values
            // are stored once VerifyOtpCall has set up the server call, not before it.
            Single.create(new OtpVerifyRequestSource(this, otp))
                    .doAfterSuccess(new VerifyRequestSaver(this))
                    .flatMap(new VerifyOtpCall(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OtpVerifyResultObserver(this));
        } catch (Throwable e) {

        }
        // Any running resend countdown stops as soon as a verification starts. The field stays
        // null until ResendOtpResultObserver first creates a timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
