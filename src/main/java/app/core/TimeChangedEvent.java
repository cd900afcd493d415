package app.core;

/**
 * Announces that the device clock was changed while a quiz is played.
 */
public final class TimeChangedEvent {
}
