/*
 * Loads the scoreboard for the quiz in quizId and exposes it to data binding as a formatted score,
 * a correct-answer ratio and the list of answers. quizId must be set before loadScores is called,
 * because loadScores copies it into the request. The request runs on the io scheduler and the
 * result is handled on the ui scheduler. The subscription is held in the base class's composite
 * disposable. Every path ends in exactly one visible state: answers filled, a 404 error with a
 * toast, the empty flag set, or the generic error flag set.
 */
package com.talvaro.ui.qp_quiz.qp_scoreboard;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizScoreRequest;
import com.talvaro.data.model.responses.QuizScoreBoardResponse;

import java.text.DecimalFormat;

import app.core.BaseViewModel;
import app.core.QuizScoreboardNavigator;
import app.core.AppUtils;
import app.core.AppContext;

public class QuizScoreboardViewModel extends BaseViewModel<QuizScoreboardNavigator> {

    /**
     * True only when the server replied without a usable answer list and without a 404 error code;
     * each load resets it to false first.
     */
    public final ObservableBoolean empty = new ObservableBoolean(false);
    public final ObservableField<String> scoreMessage;
    public ObservableList<QuizScoreBoardResponse.ScoreCard.ScoreAnsList> answers;
    public ObservableField<String> score;
    public ObservableField<String> correctRatio;
    /**
     * Recounted from zero on every successful response, so repeated loads do not carry totals over
     * from an earlier quiz.
     */
    private int correctCount;
    public int quizId;

    public QuizScoreboardViewModel() {
        AppContext.getInstance().getApplicationContext();
        scoreMessage = new ObservableField<>("Scores not available");
        answers = new ObservableArrayList<>();
        score = new ObservableField<>("0");
        correctRatio = new ObservableField<>("0");
        correctCount = 0;
        empty.set(false);
    }

    public final void loadScores() {
        empty.set(false);
        setIsLoading(true);
        setShowError(false);
        // Clearing first stops a second load from appending the new answers after the old ones.
        answers.clear();
        try {
            QuizScoreRequest request = new QuizScoreRequest();
            request.quizId = quizId;
            getCompositeDisposable().add(getDataManager()
                    .fetchQuizScoreBoard(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        try {
                            setIsLoading(false);
                            if (response != null) {
                                // Success needs status 1 and a non-empty answer list; if
                                // getScoreCard() returns null, the exception is caught below and
                                // the error flag is shown instead.
                                if (response.status == 1 &&
                                        response.getScoreCard().getAnsList() != null
                                        &&
                                        response.getScoreCard().getAnsList().size() > 0) {
                                    DecimalFormat decimalFormat = new DecimalFormat("0.000");
                                    // The raw score is divided by 1000 and printed with three
                                    // decimals, so 12345 shows as "12.345" and 500 as "0.500".
                                    score.set(decimalFormat.format((double) response.getScoreCard().getScore() / 1000));
                                    answers.addAll(response.getScoreCard().getAnsList());
                                    correctCount = 0;
                                    for (int i = 0; i < response.getScoreCard().getAnsList().size(); i++) {
                                        if (response.getScoreCard().getAnsList().get(i).getQResult() == 1)
                                            correctCount++;
                                    }
                                    // For example, 3 correct answers out of 5 shows as "3/5".
                                    correctRatio.set(correctCount + "/" + response.getScoreCard().getAnsList().size());
                                    // Animations start only when at least one answer has a QResult
                                    // of 1.
                                    if (correctCount > 0) {
                                        getNavigator().startAnimations();
                                    }
                                } else if (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("404")) {
                                    AppUtils.showToast(response.errorDesc);
                                    setShowError(true);
                                } else {
                                    empty.set(true);
                                }
                            } else {
                                setShowError(true);
                            }
                        } catch (Throwable e) {
                            setIsLoading(false);
                            setShowError(true);
                        }
                    }, throwable -> {
                        setShowError(true);
                        setIsLoading(false);
                    }));
        } catch (Throwable throwable) {
            setShowError(true);
            setIsLoading(false);
        }
    }
}
