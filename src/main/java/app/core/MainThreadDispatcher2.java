package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs resource loads on the main thread without nesting one load inside another.
 */
final class MainThreadDispatcher2 {
    private final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    private boolean dispatching;

    final void dispatch(ResourceTypes.Resource<?> resource) {
        // dispatching is touched only on the main thread, which is why there is no lock.
        BitmapUtils.assertMainThread();

        // A dispatch made during a load is posted to the main looper. It runs after the current
        // message instead of re-entering.
        if (dispatching) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            dispatching = true;
            resource.load();
            dispatching = false;
        }
    }

    static final class MessageCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message message) {
            // 1 matches the message code used in dispatch. Other messages are left unhandled.
            if (message.what == 1) {
                ((ResourceTypes.Resource) message.obj).load();
                return true;
            }
            return false;
        }
    }
}
