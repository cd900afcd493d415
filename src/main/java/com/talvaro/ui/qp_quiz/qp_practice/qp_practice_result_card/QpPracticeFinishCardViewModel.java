/*
 * Holds the finished practice round's response for the result card and has no logic of its own.
 */
package com.talvaro.ui.qp_quiz.qp_practice.qp_practice_result_card;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;

import app.core.BaseViewModel;
import app.core.ScreenActions;

public class QpPracticeFinishCardViewModel extends BaseViewModel<ScreenActions> {

    public QuizQuestionPracticeResponse practiceResponse;
}
