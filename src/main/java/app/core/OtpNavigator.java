/*
 * Callbacks from OTP verification: next screen, verified result, and back navigation;
 * OtpVerifyFragment implements them.
 */
package app.core;

import com.talvaro.data.model.responses.OtpVerifyResponse;

public interface OtpNavigator {
    void showNextScreen();

    void onOtpVerified(OtpVerifyResponse otpVerifyResponse);

    void onBackNavigation();

}
