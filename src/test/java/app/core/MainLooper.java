package app.core;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** Test helper: runs the main looper a frame at a time until a condition holds, waiting up to 10 s for what background work posts to it. */
final class MainLooper {
    static void runUntil(BooleanSupplier done) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            looper.poll(100);
            // 20 ms of clock: data binding rebinds on the next Choreographer frame.
            looper.idleFor(Duration.ofMillis(20));
        }
    }
}
