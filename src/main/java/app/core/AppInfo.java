package app.core;

/**
 * Event posted by the instant-transfer screen before it redirects; the withdraw screen closes on it.
 */
public final class AppInfo {
}
