package app.core;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in: the context shared by the Play Services analytics engine's parts (not served here): the
 * app context, a clock, a warning log and a background dispatcher.
 */
final class ClientContext {
    private final Context context;
    private final ClockWrapper clock = new ClockWrapper();
    private final Logger logger = new Logger();
    private final Dispatcher dispatcher = new Dispatcher();

    ClientContext(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    ClockWrapper getClock() {
        return clock;
    }

    Logger getLogger() {
        return logger;
    }

    Logger getMonitor() {
        return logger;
    }

    Dispatcher getDispatcher() {
        return dispatcher;
    }

    static final class Logger {
        void logWarning(String message) {
            Log.w("Analytics", message);
        }

        void warn(String message, Object value) {
            Log.w("Analytics", message + ": " + value);
        }
    }

    /** Runs work off the main thread, one task after another. */
    static final class Dispatcher {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        void dispatch(Runnable task) {
            executor.execute(task);
        }
    }
}
