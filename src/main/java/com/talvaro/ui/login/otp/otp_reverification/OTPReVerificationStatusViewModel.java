package com.talvaro.ui.login.otp.otp_reverification;

import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.core.BaseViewModel;
import app.core.LoginNavigator;
import app.core.OtpReverificationActivity;
import app.core.PermissionHelper;
import app.core.PermissionTransformer;
import app.core.SmsAutoVerifier;

/**
 * The ViewModel for the OTP re-verification status view.
 */
public class OTPReVerificationStatusViewModel extends BaseViewModel<LoginNavigator> {

    /**
     * Set from the string result handled in MobileNumberObserver.
     */
    public ObservableField<String> otpCode = new ObservableField<>();
    public ObservableField<String> countdownText = new ObservableField<>();
    public ObservableBoolean timerActive = new ObservableBoolean();
    public CountDownTimer countDownTimer;
    /**
     * Holds one OTP character per field, for positions 0 to 5. These are filled in
     * ReceivedOtpCallback.
     */
    public ObservableField<String> digit0 = new ObservableField<>();
    public ObservableField<String> digit1 = new ObservableField<>();
    public ObservableField<String> digit2 = new ObservableField<>();
    public ObservableField<String> digit3 = new ObservableField<>();
    public ObservableField<String> digit4 = new ObservableField<>();
    public ObservableField<String> digit5 = new ObservableField<>();
    /**
     * Passed on as the wType extra when the transfer screen opens.
     */
    public int walletType;
    public SmsAutoVerifier smsReceiver;
    OtpReverificationActivity context;

    public OTPReVerificationStatusViewModel(OtpReverificationActivity nav) {
        context = nav;
    }

    /**
     * Asks for RECEIVE_SMS and READ_SMS. The result goes to SmsPermissionObserver,
     * which starts re-verification once they are granted.
     */
    public final void requestSmsPermissions() {
        try {
            PermissionHelper permissionRequest = new PermissionHelper(context);
            String[] permissions = {Manifest.permission.RECEIVE_SMS
                    , Manifest.permission.READ_SMS};
            Observable.just(PermissionHelper.TRIGGER)
                    .compose(new PermissionTransformer(permissionRequest,
                            permissions))
                    .subscribe(new SmsPermissionObserver(this));
        } catch (Throwable e) {
            // Any failure while setting up the request shows error code 2, the same code the
            // server-failure paths use.
            getNavigator().showError(2);
        }
    }

    /** Loads the stored mobile number into otpCode for the ready card. */
    public final void getDetails() {
        Single.create(new StoredMobileNumberSource(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new MobileNumberObserver(this));
    }

    /**
     * The server has sent the OTP: listens for the SMS (ReceivedOtpCallback sends
     * the code on) for 120 seconds.
     */
    public final void startWithdrawOtpFlow() {
        stopOtpApi();
        smsReceiver = new SmsAutoVerifier(new ReceivedOtpCallback(this));
        timerActive.set(true);
        countDownTimer = new OtpCountdownTimer(this).start();
    }

    /** Stops listening for the SMS and the countdown. */
    public final void stopOtpApi() {
        if (smsReceiver != null) {
            smsReceiver.stop();
            smsReceiver = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Asks the server where the verified user goes next (TransferInfoConsumer). Not
     * kept in the composite disposable: the screen closes right after asking.
     */
    public final void fetchTransferData() {
        setIsLoading(true);
        getDataManager().fetchTransferInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new TransferInfoConsumer(this), new TransferInfoErrorConsumer(this));
    }
}
