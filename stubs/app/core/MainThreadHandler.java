package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: the Play Services analytics engine's handler on a given looper (not served here).
 */
final class MainThreadHandler extends Handler {
    MainThreadHandler(Looper looper) {
        super(looper);
    }
}
