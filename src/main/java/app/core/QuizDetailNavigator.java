/*
 * Declares callbacks for a quiz detail screen: show or hide progress, deliver the detail response,
 * or report an error with a title and message.
 */
package app.core;

import com.talvaro.data.model.responses.QuizDetailResponse;

public interface QuizDetailNavigator {

    void showProgress();

    void hideProgress();

    void showQuizDetail(QuizDetailResponse quizDetailResponse);

    void showError(String title, String message);
}
