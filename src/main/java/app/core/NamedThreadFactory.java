/*
 * Creates threads through the default factory, wraps each task in PriorityRunnable, and gives
 * every thread the same fixed name.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String threadName;
    private final int priority;


    private NamedThreadFactory(String threadName, byte priority) {
        this.defaultFactory = Executors.defaultThreadFactory();
        // A null name is rejected when the factory is built.
        if (threadName == null) {
            throw new NullPointerException(String.valueOf("Name must not be null"));
        }
        this.threadName = threadName;
        this.priority = 0;
    }

    public NamedThreadFactory(String threadName) {
        this(threadName, (byte) 0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, this.priority));
        // Every thread from this factory shares this name, unlike CountingThreadFactory, which
        // numbers them.
        newThread.setName(this.threadName);
        return newThread;
    }
}
