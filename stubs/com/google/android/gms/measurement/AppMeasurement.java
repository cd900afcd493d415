// Stand-in for the nested classes the code names under com.google.android.gms.measurement.AppMeasurement
// (that API is not served here): an executor running work on the main thread, and the result and
// error flags of one file download.
package com.google.android.gms.measurement;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppMeasurement {

    /** Runs each task on the main thread. */
    public static final class u2ca implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    }

    /** The outcome of one download: paused, cancelled, successful, or failed with the error in ˋ. */
    public static final class iF {
        public boolean ॱॱ;
        public boolean ˊ;
        public boolean ˎ;
        public If ˋ;
    }

    /** A download error: a server error (ॱ) or a connection error (ˏ). */
    public static final class If {
        public boolean ॱ;
        public boolean ˏ;
    }
}
