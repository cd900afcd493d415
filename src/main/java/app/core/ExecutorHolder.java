/*
 * Lazily created singleton whose instance owns a DefaultExecutorProvider, so callers of
 * getInstance share the same thread pools.
 */
package app.core;

public class ExecutorHolder {

  private ExecutorHolder() {}

  private static ExecutorHolder instance = null;

  public static ExecutorHolder getInstance() {
    if (instance == null) {
      synchronized (ExecutorHolder.class) {
        if (instance == null) instance = new ExecutorHolder();
      }
    }
    return instance;
  }

  public final ExecutorProvider executors = new DefaultExecutorProvider();

}
