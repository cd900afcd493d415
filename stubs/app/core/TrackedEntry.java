package app.core;

/**
 * Stand-in: one tracked value of the Play Services measurement engine (not served here).
 */
final class TrackedEntry {
    final String origin;
    final String value;
    final long time;

    TrackedEntry(String origin, String value, long time) {
        this.origin = origin;
        this.value = value;
        this.time = time;
    }
}
