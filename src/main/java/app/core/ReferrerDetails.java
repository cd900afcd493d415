package app.core;

/**
 * Identifies the app whose measurement records a task reads or writes.
 */
public final class ReferrerDetails {
    /** The app id the records are stored under. */
    public String installReferrer;
}
