/*
 * Builds the executors the app hands out: a fixed pool of priority-ordered worker threads, a
 * single background thread and the main executor. The constructor is package-private.
 */
package app.core;

import android.support.annotation.NonNull;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DefaultExecutorProvider implements ExecutorProvider {

  /**
   * Two threads per core plus one, so 4 cores give 9 threads.
   */
  private final static int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

  private final PriorityThreadPoolExecutor cpuExecutor;
  private final Executor serialExecutor;
  private final Executor mainExecutor;

  DefaultExecutorProvider() {
    ThreadFactory factory = new PriorityThreadFactory();
    cpuExecutor = new PriorityThreadPoolExecutor(poolSize, factory);
    serialExecutor = Executors.newSingleThreadExecutor();
    mainExecutor = new AppMeasurement.u2ca();
  }

  @NonNull @Override public final PriorityThreadPoolExecutor getSchedulerHandle() {
    return cpuExecutor;
  }

  /**
   * Hands out the executor that runs each task on the main thread.
   */
  @NonNull @Override public final Executor getMainExecutor() {
    return mainExecutor;
  }

  /**
   * A single thread, so disk tasks run one at a time in submission order.
   */
  @NonNull @Override public final Executor getDiskExecutor() {
    return serialExecutor;
  }

}
