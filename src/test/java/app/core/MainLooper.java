package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.talvaro.R;
import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.receivers.OTPSMSReceiver;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.splash.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Test helper: drives the app as a user does. Runs the main looper a frame at a time until a condition
 * holds (waiting for what background work posts to it), follows the screens the app itself opens, and
 * signs a user in from the launcher.
 */
public final class MainLooper {
    public static void runUntil(BooleanSupplier done) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        // Up to 20 s of real time for the io threads; the clock moves 20 ms a step.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            looper.poll(10);
            // 20 ms of clock: data binding rebinds on the next Choreographer frame.
            looper.idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Waits until the app's background threads have posted nothing to the main looper for 300 ms (at most 5 s).
     * Robolectric clears the looper after a test, but what arrives after that runs in the next test's set-up,
     * against this test's screens and with no activity thread: a screen laid out then fails.
     */
    public static void settle() {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int quiet = 0, round = 0; quiet < 3 && round < 50; round++) {
            looper.idle();
            int queued = queued();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = queued() == queued ? quiet + 1 : 0;
        }
    }

    /** How many messages the main looper holds, due or not. */
    private static int queued() {
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            int n = 0;
            for (Object m = head.get(Looper.getMainLooper().getQueue()); m != null; m = next.get(m)) n++;
            return n;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a screen with the extras its caller passes, as the app does, and runs what it posted. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        Shadow.<ShadowPausedLooper>extract(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the screen from starts a screen of type (other screens it starts are passed over) and starts that one with its intent; null if it never does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity shadow = shadowOf(from);
        Intent[] found = new Intent[1];
        runUntil(() -> {
            for (Intent i = shadow.getNextStartedActivity(); i != null && found[0] == null; i = shadow.getNextStartedActivity()) {
                found[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0] == null ? null : start(type, found[0]);
    }

    /** The texts a view shows, each followed by "|". */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** A view that a binding keeps in a private field (the id-less views). */
    public static View view(Object binding, String field) {
        try {
            Field f = binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The session sign-in stores (read off the main thread, as Room asks); "" without one. */
    public static String session() {
        try {
            String token = Executors.newSingleThreadExecutor().submit(() -> DataManager.getInstance().getDeviceToken()).get();
            return token == null ? "" : token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the current user out before another signs in within the same test: forgets the stored session (the user
     * id the app keeps) and waits until the app reads none. The app stores it in the background, and a read meanwhile
     * (the first user's screens still run) takes the old id back into memory, so it is cleared until none is read.
     */
    public static void signOut() {
        do {
            runUntil(() -> {
                DataManager.getInstance().setDeviceToken(null);
                return session().isEmpty();
            });
            // A read that was under way as the id was cleared puts the old id back a moment later: check again.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (!session().isEmpty());
    }

    /**
     * Starts this test on a new default EventBus. Screens of earlier tests are never destroyed, so their subscribers
     * stay on the old bus: an earlier sign-in screen would take this test's sign-in SMS and sign its own number in
     * again, which makes the stored session (and the stand-in's last user) another test's user.
     */
    public static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets the FileProvider's paths. It keeps them per authority for the whole JVM, made from the first test's
     * files and cache folders, while each test has folders of its own: the picker and the crop (ImagePicker) would
     * find no configured root for this test's files.
     */
    public static void freshFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The application of the test that signed in last (each test has its own). */
    private static Object lastTest;

    /**
     * A user's way in, against the server stand-in: the launcher opens sign-in; the number goes in, the OTP
     * arrives by SMS and is verified, which stores the session; the launcher, started again, opens the
     * dashboard, which is returned (its tickers held by a paused choreographer).
     */
    public static DashBoardActivity signInFromLauncher(String mobile) {
        LoginActivity login = launchSignedOut();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_email)).setText("u" + mobile + "@mail.example");
        login.findViewById(R.id.btn_continue).performClick();
        runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
        return otpBySms(login);
    }

    /** The launcher with no session, as after a fresh install: the sign-in screen it opens (tickers held by a paused choreographer). */
    public static LoginActivity launchSignedOut() {
        GameServerStub.start();
        // A test's first sign-in finds the stand-in as the seed gives it, whatever earlier tests did there.
        if (RuntimeEnvironment.getApplication() != lastTest) {
            GameServerStub.reset();
            lastTest = RuntimeEnvironment.getApplication();
        }
        freshEventBus();
        freshFileProvider();
        ShadowChoreographer.setPaused(true);
        signOut();
        // The device keeps no earlier user's profile, as after a fresh install.
        DataManager.getInstance().saveUserProfile(new UserProfile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    /** The OTP arrives by SMS on the OTP step and is verified; the launcher, started again, opens the dashboard, which is returned. */
    public static DashBoardActivity otpBySms(LoginActivity login) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(0));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + GameServerStub.OTP);
        new OTPSMSReceiver().onReceive(login, sms);
        runUntil(() -> !session().isEmpty());
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), DashBoardActivity.class);
    }
}
