package app.core;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class ElapsedTimer {
    /**
     * 1e-6 turns nanoseconds into milliseconds from API 17. Below that, uptimeMillis is already in
     * milliseconds.
     */
    private static final double timeScale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? 1.0d / Math.pow(10.0d, 6.0d) : 1.0d);

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long now() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? SystemClock.elapsedRealtimeNanos() : SystemClock.uptimeMillis();
    }

    /**
     * startTime must come from now() in the same process, so both readings share one clock and unit.
     */
    public static double elapsedMillis(long startTime) {
        return ((double) ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? SystemClock.elapsedRealtimeNanos() : SystemClock.uptimeMillis()) - startTime)) * timeScale;
    }
}
