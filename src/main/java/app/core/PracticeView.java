/*
 * Declares what a practice quiz screen must provide: showing questions and responses, reporting
 * its selected option and texts, clearing selection, refreshing, and showing timer progress.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;

public interface PracticeView {

    void showQuestion(QuizQuestionPracticeResponse.Question question, int questionNo, int totalQuestion);

    void showResponse(QuizQuestionPracticeResponse quizQuestionPracticeResponse);

    String selectFirstOption();

    String getSubtitle();

    String getHint();

    String getFooter();

    void refresh();

    void clearSelection();

    void updateTimer(int progress);
}
