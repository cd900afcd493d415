/*
 * Base for work that runs on the main looper after a delay. scheduledAt holds the clock time of
 * the last post and also serves as the scheduled flag: 0 means nothing is pending. schedule sets
 * it, cancel clears it, and isScheduled and getElapsed read it. Every instance shares one handler,
 * which is built on first use.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

abstract class DelayedWork {
    /**
     * Shared by all instances; volatile so that the double-checked creation in getHandler
     * publishes a fully built handler.
     */
    private volatile static Handler handler;
    final ClientContext context;
    private final Runnable runnable;
    volatile long scheduledAt;

    DelayedWork(ClientContext C) {
        Preconditions.checkNotNull(C);
        this.context = C;
        this.runnable = new PendingTaskRunner(this);
    }

    public abstract void execute();

    public final void schedule(long L) {
        // Cancelling first keeps at most one post of this runnable pending, so a negative delay
        // amounts to a plain cancel.
        this.cancel();
        if(L >= 0) {
            this.scheduledAt = this.context.getClock().now();
            if(!this.getHandler().postDelayed(runnable, L)) {
                this.context.getLogger().warn("Failed to schedule delayed post. time", Long.valueOf(L));
            }
        }
    }

    public final void reschedule(long updatedTime) {
        long targetTime;
        if(this.isScheduled()) {
            if (updatedTime < 0L) {
                cancel();
            } else {
                targetTime = this.context.getClock().now();
                // Example: posted at clock 1000, now 1300, new delay 500 leaves 200 to wait; a new
                // delay of 200 gives -100, which is clamped to 0, so the work runs at once.
                targetTime -= this.scheduledAt;
                targetTime = Math.abs(targetTime);
                updatedTime -= targetTime;
                if (updatedTime < 0L) {
                    updatedTime = 0L;
                }

                // scheduledAt is left unchanged, so later reschedules still measure from the first
                // post.
                this.getHandler().removeCallbacks(this.runnable);
                if (!this.getHandler().postDelayed(this.runnable, updatedTime)) {
                    this.context.getLogger().warn("Failed to adjust delayed post. time", updatedTime);
                }
            }
        }

    }

    public final long getElapsed() {
        long current = this.scheduledAt;
        long elapsed;
        if(current != 0L) {
            ClockWrapper clock = this.context.getClock();
            long now = clock.now() - current;
            elapsed = Math.abs(now);
        }else {
            elapsed = 0L;
        }
        return elapsed;
    }

    public final boolean isScheduled() {
        boolean scheduled;
        if (this.scheduledAt != 0L) {
            scheduled = true;
        } else {
            scheduled = false;
        }

        return scheduled;
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    private final Handler getHandler() {
        Handler result;
        if(handler != null) {
            result = handler;
        } else {
            synchronized (DelayedWork.class) {
                if (handler == null) {
                    handler = new MainThreadHandler(this.context.getContext().getMainLooper());
                }

                result = handler;
            }
        }

        return result;
    }
}
