package app.core;

/**
 * Asks an open quiz detail screen to close.
 */
public final class QuizCloseEvent {
}
