/*
 * Turns a finished practice round into rows for the scoreboard. The caller sets practiceResponse
 * and then calls buildAnswerList. That method builds one ScoreAnsList per question from the
 * question text, the options, the correct answer and the user's choice and time. It classifies
 * each row as correct (1), wrong (2) or not attempted (3), publishes the rows to answers and then
 * sets showContent.
 */
package com.talvaro.ui.qp_quiz.qp_practice.qp_practice_scoreboard;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.core.BaseViewModel;
import app.core.ScoreboardNavigator;

public class QuizPracticeScoreboardViewModel extends BaseViewModel<ScoreboardNavigator> {

    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableField<String> emptyMessage;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean showContent = new ObservableBoolean(false);
    public ObservableList<QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList> answers;

    public QuizQuestionPracticeResponse practiceResponse;

    public QuizPracticeScoreboardViewModel() {
        AppContext.getInstance().getApplicationContext();
        emptyMessage = new ObservableField<>("Scores not available");
        answers = new ObservableArrayList<>();

        showEmpty.set(false);
    }

    /**
     * Rows are collected in a local list and added with a single addAll. So any exception, for
     * example a null practiceResponse, leaves answers empty and showContent false, and the empty
     * catch hides it.
     */
    public final void buildAnswerList() {
        try {
            answers.clear();
            List<QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList> scoreList = new ArrayList<>();
            for (int pos = 0; pos < practiceResponse.getQuestions().size(); pos++) {
                QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList dummyData = new QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList();

                // The question id and the score are fixed to "0" and "" here rather than taken
                // from the question.
                dummyData.setQuesId("0");
                dummyData.setCorrectAns(practiceResponse.getQuestions().get(pos).getCorrectAns());
                dummyData.setQuestion(practiceResponse.getQuestions().get(pos).getQuestion());
                dummyData.setOptionA(practiceResponse.getQuestions().get(pos).getOptionA());
                dummyData.setOptionB(practiceResponse.getQuestions().get(pos).getOptionB());
                dummyData.setOptionC(practiceResponse.getQuestions().get(pos).getOptionC());
                dummyData.setOptionD(practiceResponse.getQuestions().get(pos).getOptionD());
                dummyData.setAnswer(practiceResponse.getQuestions().get(pos).getUserAnsOption());
                dummyData.setQScore("");

                // The comparison ignores case, so a choice "a" matches a correct answer "A". A
                // question that QuizCountDownTimer timed out has an empty choice, so it reaches
                // the not-attempted branch, where its recorded 10000 ms is replaced by 0.
                if (practiceResponse.getQuestions().get(pos).getUserAnsOption().equalsIgnoreCase(practiceResponse.getQuestions().get(pos).getCorrectAns())) {
                    // Correct answer
                    dummyData.setQResult(1);
                    // The long answer time is narrowed to int; for example, 4200 stays 4200.
                    dummyData.setQTime((int) practiceResponse.getQuestions().get(pos).getUserAnsTime());
                } else if (TextUtils.isEmpty(practiceResponse.getQuestions().get(pos).getUserAnsOption())) {
                    // not attempted
                    dummyData.setQResult(3);
                    dummyData.setQTime(0);
                } else {
                    // Wrong answer
                    dummyData.setQResult(2);
                    dummyData.setQTime((int) practiceResponse.getQuestions().get(pos).getUserAnsTime());
                }
                scoreList.add(dummyData);
            }
            answers.addAll(scoreList);
            showContent.set(true);
        } catch (Throwable th) {

        }
    }
}
