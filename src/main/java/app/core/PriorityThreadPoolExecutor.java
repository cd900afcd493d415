/*
 * Fixed-size thread pool whose waiting tasks sit in a PriorityBlockingQueue, so the ordering of
 * the queued PriorityFutureTask wrappers, not submission order, decides which task runs next.
 */
package app.core;

import android.support.annotation.NonNull;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

  PriorityThreadPoolExecutor(int poolSize, ThreadFactory factory) {
    // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
    // poolSize.
    super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<Runnable>(), factory);
  }

  /**
   * Only PrioritizedRunnable tasks are accepted here; any other Runnable fails with ClassCastException.
   */
  @NonNull @Override public final Future<?> submit(@NonNull Runnable task) {
    PriorityFutureTask futureTask = new PriorityFutureTask((PrioritizedRunnable) task);
    execute(futureTask);
    return futureTask;
  }

}
