package app.core;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hands the code of each OtpEvent (posted by OTPSMSReceiver when the OTP SMS arrives) to a
 * PhoneCallback until stop() is called.
 */
public final class SmsAutoVerifier {
    private final PhoneCallback callback;

    public SmsAutoVerifier(PhoneCallback callback) {
        this.callback = callback;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtpEvent event) {
        callback.onPhoneResult(event.otp);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }
}
