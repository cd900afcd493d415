package app.core;

import android.util.Log;

/**
 * Logs a warning with the value it concerns, as BuildVersion reports an unparsable SDK string.
 */
final class BuildVersionLogger {
    private BuildVersionLogger() {
    }

    static void warn(String message, Object value) {
        Log.w("BuildVersion", message + ": " + value);
    }
}
