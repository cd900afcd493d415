package app.core;

/**
 * Stand-in: an event handed to the Play Services measurement engine (not served here).
 */
final class EventParcel {
}
