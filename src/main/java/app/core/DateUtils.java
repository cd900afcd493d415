package app.core;

/**
 * Event telling the games list that its last row changed and must be drawn again.
 */
public final class DateUtils {
}
