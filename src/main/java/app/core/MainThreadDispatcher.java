/*
 * Holds a CardLoader, a DataProvider and a TaskScheduler given at construction, plus a Handler
 * bound to the main thread's Looper that each instance creates.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher {

  private final CardLoader repository;

  private final DataProvider dataSource;

  private final TaskScheduler scheduler;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public MainThreadDispatcher(
      final CardLoader repository,
      final DataProvider dataSource,
      final TaskScheduler scheduler
  ) {
    this.repository = repository;
    this.dataSource = dataSource;
    this.scheduler = scheduler;
  }
}
