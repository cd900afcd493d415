package app.core;

/**
 * The scheduler a MainThreadDispatcher is built with; its callers use no members of it.
 */
public interface TaskScheduler {
}
