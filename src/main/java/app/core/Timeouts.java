package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * Turns a timeout into the milliseconds the HTTP client takes, rejecting negative, too large or
 * too small values.
 */
public final class Timeouts {
    private Timeouts() {
    }

    public static int of(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static int duration(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
