/*
 * Runs a DelayedWork's pending execution off the main thread; when called on the main thread it
 * hands itself to the context's dispatcher instead.
 */
package app.core;

import android.os.Looper;

final class PendingTaskRunner implements Runnable {
    private final DelayedWork poller;

    PendingTaskRunner(final DelayedWork poller) {
        super();
        this.poller = poller;
    }

    @Override
    public final void run() {
        // Never do the work on the main thread; hand it over instead
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.poller.context.getDispatcher().dispatch(this);
            return;
        }
        // The scheduled state is read before scheduledAt is reset to 0, and execute runs only if
        // it was set.
        final boolean scheduled = this.poller.isScheduled();
        this.poller.scheduledAt = 0L;
        if (scheduled) {
            this.poller.execute();
        }
    }
}
