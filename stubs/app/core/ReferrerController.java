package app.core;

import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Stand-in: the Play Services measurement controller (the measurement engine is not served here).
 * Measurement is off for every app, no app info is stored or resolved, responses are dropped;
 * warnings go to the log.
 */
final class ReferrerController {
    private final Settings settings = new Settings();
    private final Storage storage = new Storage();
    private final Logger logger = new Logger();

    static void attachContext(ReferrerController controller, AppContextHolder contextHolder) {
    }

    void start() {
    }

    void registerTask(SingleInitTask task) {
    }

    void onTaskInitialized() {
    }

    Settings settings() {
        return settings;
    }

    Storage storage() {
        return storage;
    }

    Logger logger() {
        return logger;
    }

    MeasurementAppInfo resolveAppInfo(ReferrerDetails details) {
        return null;
    }

    void handleResponse(String authority, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
    }

    void handleKeyedResponse(int status, Throwable error, byte[] body, String key) {
    }

    static final class Settings {
        boolean isEnabledFor(String appId) {
            return false;
        }
    }

    static final class Storage {
        MeasurementAppInfo loadAppInfo(String appId) {
            return null;
        }
    }

    static final class Logger {
        private final Level warn = new Level();

        Level warn() {
            return warn;
        }
    }

    static final class Level {
        void log(String message) {
            Log.w("Measurement", message);
        }
    }
}
