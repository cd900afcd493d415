package app.core;

/**
 * Stand-in: the wall clock of the Play Services analytics engine (not served here).
 */
final class ClockWrapper {
    long now() {
        return System.currentTimeMillis();
    }
}
