/*
 * Makes threads that set their own priority to 10 before running the given task.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    private int priority = 10;

    PriorityThreadFactory() {
    }

    @Override
    public final Thread newThread(final Runnable r) {
        return new Thread(
                new Runnable() {

                    @Override
                    public final void run() {
                        // setThreadPriority changes the calling thread, so it runs inside the new
                        // thread. Any failure is swallowed and the task still runs.
                        try {
                            android.os.Process.setThreadPriority(priority);
                        } catch(Throwable t) {}
                        r.run();
                    }
                });
    }
}
