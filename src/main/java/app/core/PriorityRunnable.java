/*
 * Wraps a task so that it first sets the running thread's priority through
 * Process.setThreadPriority and then runs the task on that same thread.
 */
package app.core;

final class PriorityRunnable implements Runnable {

    private final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {

        this.delegate = runnable;
        this.priority = priority;
    }


    @Override
    public final void run() {
        // This must run inside run(), because the one-argument setThreadPriority affects the
        // calling thread, which is the new thread only at this point.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
