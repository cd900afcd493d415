package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** Test helper: starts screens and runs the main looper a frame at a time until a condition holds, waiting up to 10 s for what background work posts to it. */
public final class MainLooper {
    public static void runUntil(BooleanSupplier done) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            looper.poll(100);
            // 20 ms of clock: data binding rebinds on the next Choreographer frame.
            looper.idleFor(Duration.ofMillis(20));
        }
    }

    /** Starts a screen with the extras its caller passes, as the app does, and runs what it posted. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        Shadow.<ShadowPausedLooper>extract(Looper.getMainLooper()).idle();
        return activity;
    }
}
