package com.talvaro.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import app.core.DataManager;
import app.core.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the splash and returns the screen it opens; the update check answers after its own 3.6 s delay. */
    private static String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            looper.poll(100);
            looper.idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next.getComponent().getClassName();
    }

    /** Without a stored session the splash checks for an update, then opens the sign-in screen. */
    @Test
    public void withoutSessionSplashOpensLogin() {
        GameServerStub.start();
        // No session left by an earlier test (the data manager outlives a test).
        DataManager.getInstance().setDeviceToken(null);
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    /** With the session a sign-in stores (its user id as device token) the splash checks for an update, then opens the dashboard. */
    @Test
    public void withSessionSplashOpensDashboard() {
        GameServerStub.start();
        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = "9876501234";
        otp.otp = GameServerStub.OTP;
        otp.tempId = DataManager.sendInstall(new InstallRequest()).blockingGet().temp_id;
        DataManager.getInstance().setDeviceToken(DataManager.verifyOtp(otp).blockingGet().userId + "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(DashBoardActivity.class.getName(), nextScreen());
    }
}
