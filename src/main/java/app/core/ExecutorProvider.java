/*
 * Supplies three executors: a PriorityThreadPoolExecutor scheduler plus disk and main Executors.
 */
package app.core;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
  PriorityThreadPoolExecutor getSchedulerHandle();

  Executor getDiskExecutor();

  Executor getMainExecutor();
}
