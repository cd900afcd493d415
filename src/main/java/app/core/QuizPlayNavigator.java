/*
 * Callbacks through which the quiz view model drives the play screen: marking and reading the
 * chosen option, showing numbered questions, updating the countdown, leaving, and stopping
 * animations.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionResponse;

public interface QuizPlayNavigator {

    String getOptionAText();

    String getOptionBText();

    String getOptionCText();

    String getOptionDText();

    void showQuestion(QuizQuestionResponse.Question question, final int questionNumber, final int totalQuestions);

    void updateTimer(int time);

    void leaveQuiz();

    void cancelAnimations();

}
