/*
 * Callbacks QuizScoreboardActivity2 implements to close its screen and start its animations.
 */
package app.core;

public interface QuizScoreboardNavigator {

    void close();

    void startAnimations();
}
