package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Recycles resources on the main thread without nesting one recycle inside another.
 */
final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    private boolean dispatching;

    final void dispatch(Resource<?> resource) {
        // dispatching is touched only on the main thread, which is why there is no lock.
        Util.assertMainThread();

        // A dispatch made during a recycle is posted to the main looper. It runs after the current
        // message instead of re-entering.
        if (dispatching) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            dispatching = true;
            resource.recycle();
            dispatching = false;
        }
    }

    static final class MessageCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message message) {
            // 1 matches the message code used in dispatch. Other messages are left unhandled.
            if (message.what == 1) {
                ((Resource) message.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
