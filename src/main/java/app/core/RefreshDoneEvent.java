package app.core;

/**
 * Posted when the games list has been pulled to refresh; the home tab then reloads its ticker.
 */
public final class RefreshDoneEvent {
}
