/*
 * Bindable state for the last-question scoreboard: the question list, the last quiz response, data
 * and footer flags, and a default empty-state message. Nothing in this class fills the list or
 * changes the flags, and both flags start false.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.last_question;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;

import app.core.BaseViewModel;
import app.core.ScoreboardNavigator;

public class QuizLastQuestionScoreboardViewModel extends BaseViewModel<ScoreboardNavigator> {

    public final ObservableBoolean hasData = new ObservableBoolean(false);
    public final ObservableBoolean showFooter = new ObservableBoolean(false);
    public ObservableList<QuizLastQuestionResponse.Question> questions = new ObservableArrayList<>();
    public final ObservableField<String> emptyMessage = new ObservableField<>("Last Quiz not available");
    public QuizLastQuestionResponse lastQuiz;

    public QuizLastQuestionScoreboardViewModel() {
        hasData.set(false);

    }

}
