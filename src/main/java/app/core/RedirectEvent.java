package app.core;

/**
 * Event posted by the instant-transfer screen when the user leaves it through its redirect button.
 */
public final class RedirectEvent {
}
