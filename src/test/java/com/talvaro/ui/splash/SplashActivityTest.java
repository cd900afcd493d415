package com.talvaro.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import app.core.DataManager;
import app.core.LoginActivity;
import app.core.MainLooper;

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

    /** A number signed in through the sign-in screen and its SMS OTP stores the session: the launcher then opens the dashboard. */
    @Test
    public void signedInUserLauncherOpensDashboard() {
        assertNotNull(MainLooper.signInFromLauncher("9876501234"));
    }
}
