package app.core;

import android.util.Log;

/**
 * Logs a warning with the value it concerns, as BuildVersion reports an unparsable SDK string.
 */
final class Logger2 {
    private Logger2() {
    }

    static void warn(String message, Object value) {
        Log.w("BuildVersion", message + ": " + value);
    }
}
