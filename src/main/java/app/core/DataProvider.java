package app.core;

/**
 * The data source a MainThreadDispatcher is built with; its callers use no members of it.
 */
public interface DataProvider {
}
