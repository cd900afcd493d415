package app.core;

/**
 * Event posted when the games list is reloaded after its error view's retry button is tapped.
 */
public final class GamesRetryEvent {
}
