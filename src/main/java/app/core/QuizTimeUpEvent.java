package app.core;

/**
 * Posted by the quiz detail screen when the registration countdown reaches zero.
 */
public final class QuizTimeUpEvent {
}
