/*
 * A callback contract for an OTP screen: it reports whether the OTP was sent or verified and the
 * loading state, drives the resend button and countdown, and reports an SMS permission error and
 * blocked packages.
 */
package app.core;

import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.data.model.responses.OtpVerifyResponse;

import java.util.ArrayList;

public interface OtpVerificationView {
    void onOtpSent();

    void onOtpSendFailed();

    void onOtpVerified(OtpVerifyResponse response);

    void showLoading();

    void showResendButton();

    void hideResendButton();

    void updateCountdown(long seconds);

    void showSmsPermissionError();

    void showBlockedPackages(ArrayList<BlockPackage> packages);

    void hideBlockedPackages();
}
