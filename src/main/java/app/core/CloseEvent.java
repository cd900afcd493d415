package app.core;

/**
 * Event posted when a screen opened on top closes, so the screens below refresh.
 */
public final class CloseEvent {
}
