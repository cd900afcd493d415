/*
 * Singleton Clock backed by the system: System.nanoTime, SystemClock.elapsedRealtime and
 * System.currentTimeMillis.
 */
package app.core;

import android.os.SystemClock;

public final class SystemTimeSource implements Clock {
    public static final SystemTimeSource instance = new SystemTimeSource();

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Private, so the static instance is the only one.
     */
    private SystemTimeSource() {
    }

    public static Clock getInstance() {
        return instance;
    }

    @Override
    public final long elapsedRealtime() {
        // Milliseconds since boot, including deep sleep, and unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long currentTimeMillis() {

        return System.currentTimeMillis();
    }
}
