package app.core;

/**
 * Receives an event name with the time it was captured, as DeferredCallTask delivers it.
 */
interface TimedEventHandler {
    void onEvent(String name, long timeMillis);
}
