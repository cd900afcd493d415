/*
 * Creates threads through the platform's default factory and wraps each task in PriorityRunnable.
 * Each thread is named with the prefix followed by a bracketed running count, for example
 * worker[0], worker[1], worker[2].
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String namePrefix;
    private final int priority;
    /**
     * Atomic, so concurrent newThread calls get distinct indices.
     */
    private final AtomicInteger threadCount = new AtomicInteger();

    private CountingThreadFactory(String prefix, byte priority) {
        this.defaultFactory = Executors.defaultThreadFactory();
        if (prefix == null) {
            // A null prefix is rejected when the factory is built, not later at thread creation.
            throw new NullPointerException(String.valueOf("Name must not be null"));
        }
        this.namePrefix = prefix;
        this.priority = 0;
    }

    public CountingThreadFactory(String prefix) {
        this(prefix, (byte) 0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Each task sets its thread to priority 0 before it runs.
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, this.priority));
        String prefix = this.namePrefix;
        int threadIndex = this.threadCount.getAndIncrement();
        // Capacity covers the prefix plus two brackets and any int; for example, prefix io with
        // index 7 gives io[7].
        newThread.setName(new StringBuilder((String.valueOf(prefix).length() + 13)).append(prefix).append("[").append(threadIndex).append("]").toString());
        return newThread;
    }
}
