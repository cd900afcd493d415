/*
 * When a resource arrives, posts a message to a shared main-thread Handler, which then clears this
 * target through its RequestManager. The clear therefore happens on the main thread in a later
 * message, not inside the onResourceReady call.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.bumptech.glide.RequestManager;

public final class MainThreadNotifier<Z> extends SizedTarget<Z> {
    private static final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            boolean done = false;
            // Only messages with what == 1 are handled; any other message returns false and goes
            // to the Handler's default handling.
            if (message.what == 1) {
                MainThreadNotifier notifier = (MainThreadNotifier) message.obj;
                RequestManager releaser = notifier.target;
                releaser.clear(notifier);
                done = true;
            }
            return done;
        }
    });

    final RequestManager target;

    public static <Z> MainThreadNotifier<Z> obtain(RequestManager requestManager) {
        return new MainThreadNotifier<>(requestManager);
    }

    private MainThreadNotifier(RequestManager requestManager) {
        super((byte) 0);
        target = requestManager;
    }

    @Override
    public final void onResourceReady(@NonNull Z resource) {
        // The message carries this notifier as obj, which the handler casts back to find the
        // RequestManager.
        handler.obtainMessage(1, this).sendToTarget();
    }
}
