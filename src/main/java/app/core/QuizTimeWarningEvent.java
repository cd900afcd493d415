package app.core;

/**
 * Posted once for a quiz when 15 seconds or less are left before it starts.
 */
public final class QuizTimeWarningEvent {
    public final long timeLeft;

    public final long quizId;

    public QuizTimeWarningEvent(long timeLeft, long quizId) {
        this.timeLeft = timeLeft;
        this.quizId = quizId;
    }
}
