/*
 * Gives a throttled answer to whether the process has fewer than 700 open file descriptors. A
 * lazily created singleton counts calls and lists /proc/self/fd only on every 50th call, returning
 * the cached answer in between.
 */
package app.core;

import java.io.File;

final class FdLimitChecker {
    private static final int CHECK_FD_CAPACITY_PERIOD = 50;
    private static final int FD_COUNT_LIMIT = 700;
    private static final File PROC_FD_DIR = new File("/proc/self/fd");
    private static volatile FdLimitChecker sInstance;
    private volatile int mCount;
    private volatile boolean mHasFdCapacity = true;

    private FdLimitChecker() {
    }

    final static FdLimitChecker getInstance() {
        // Double-checked locking, which works because sInstance is volatile.
        if (sInstance == null) {
            synchronized (FdLimitChecker.class) {
                if (sInstance == null) {
                    sInstance = new FdLimitChecker();
                }
            }
        }
        return sInstance;
    }

    final synchronized boolean isFdAvailable() {
        this.mCount++;
        // Example: calls 1 to 49 return the cached value, which starts as true; call 50 resets the
        // count and lists the directory again.
        if (this.mCount >= CHECK_FD_CAPACITY_PERIOD) {
            this.mCount = 0;
            this.mHasFdCapacity = PROC_FD_DIR.list().length < FD_COUNT_LIMIT;
        }
        return this.mHasFdCapacity;
    }
}
