/*
 * Interface for three time readings: nanosecond, elapsed-since-boot and wall-clock milliseconds,
 * implemented by SystemTimeSource.
 */
package app.core;

public abstract interface Clock {
    public abstract long nanoTime();

    public abstract long elapsedRealtime();

    public abstract long currentTimeMillis();
}
