package app.core;

/**
 * Stand-in: a record the Play Services measurement engine stores per app (not served here).
 */
final class ReferrerRecord {
}
