/*
 * Holds the state of one practice round: the shuffled questions, the index of the question on
 * screen, the answers given and the per-question countdown. loadQuestions fetches the questions
 * for categoryId and stores them in practiceResponse. After that, showCurrentQuestion puts the
 * question at currentIndex on the navigator, setQuestionTimeout starts a QuizCountDownTimer, and
 * markAnswer turns the tapped option text into a letter. QuizCountDownTimer shares these public
 * fields and advances currentIndex when time runs out. The finished practiceResponse, with each
 * question's choice and time, is what the scoreboard reads.
 */
package com.talvaro.ui.qp_quiz.qp_practice.qp_quiz_play_practice;

import android.databinding.ObservableBoolean;
import android.os.CountDownTimer;

import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.requests.QuizPracticeQuesRequest;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.PracticeView;
import app.core.SchedulerProvider;

public class QuizPlayPracticeViewModel extends BaseViewModel<PracticeView> {

    /**
     * Null until a successful load; until then, the methods below end in their catch blocks.
     */
    public QuizQuestionPracticeResponse practiceResponse;
    public long categoryId;
    public final ObservableBoolean showCorrect = new ObservableBoolean(false);
    public final ObservableBoolean showWrong = new ObservableBoolean(false);
    public final ObservableBoolean showTimer = new ObservableBoolean(false);
    public final ObservableBoolean showHint = new ObservableBoolean(false);
    public final ObservableBoolean isRunning = new ObservableBoolean(false);
    public final ObservableBoolean showSkip = new ObservableBoolean(false);
    public final ObservableBoolean showNext = new ObservableBoolean(true);
    /**
     * Which option was tapped for the current question; all are cleared when a question is shown.
     */
    public final ObservableBoolean optionOneSelected = new ObservableBoolean(false);
    public final ObservableBoolean optionTwoSelected = new ObservableBoolean(false);
    public final ObservableBoolean optionThreeSelected = new ObservableBoolean(false);
    public final ObservableBoolean optionFourSelected = new ObservableBoolean(false);
    /**
     * When the current question was shown, in milliseconds. Answer times are measured from it.
     */
    public long questionStartTime;
    /**
     * The length passed to the latest setQuestionTimeout call.
     */
    public long durationMs;
    public int currentIndex;
    /**
     * One entry per handled question, in order. QuizCountDownTimer compares its size with
     * currentIndex + 1 to tell whether the current question was answered.
     */
    public ArrayList<QuizAnswerRequest.AnsList> answers = new ArrayList<>();
    /**
     * The only place that creates a timer, setQuestionTimeout, cancels the previous one first.
     */
    public CountDownTimer timer;
    /**
     * Start of the loading window: failures reported more than 5000 ms after it show no error
     * state.
     */
    public long startTimeMs;
    public boolean soundEnabled = true;

    @Override
    public void destroy() {
        // Cancelling after super.destroy stops further ticks and finish callbacks from running
        // after teardown.
        super.destroy();
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The loading flag is set only when allowLoader is false. A successful load stores the
     * questions but does not clear the loading flag or show a question here.
     */
    public final void loadQuestions(boolean allowLoader) {
        try {
            if (!allowLoader) {
                setIsLoading(true);
            }
            setShowError(false);

            QuizPracticeQuesRequest request = new QuizPracticeQuesRequest();
            // The category id is narrowed from long to int for the request.
            request.catId = (int) categoryId;

            CompositeDisposable compositeDisposable = getCompositeDisposable();
            getDataManager();
            Single<QuizQuestionPracticeResponse> single = DataManager.fetchPracticeQuestions(request);
            getSchedulerProvider();
            single = single.subscribeOn(SchedulerProvider.io());
            getSchedulerProvider();
            compositeDisposable.add(single
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(new Consumer<QuizQuestionPracticeResponse>() {
                        @Override
                        public void accept(QuizQuestionPracticeResponse data) throws Exception {
                            try {
                                if (data != null) {
                                    if (data.status == 1 && data.getQuestions().size() > 0) {
                                        // Shuffling in place gives each round a new question order
                                        // before the list is stored.
                                        Collections.shuffle(data.getQuestions());

                                        practiceResponse = data;
                                    } else if (data.status == 0 && data.errorCode.equalsIgnoreCase("404")) {
                                        AppUtils.showToast(data.errorDesc);
                                        // Errors surface only within 5 seconds of startTimeMs.
                                        // With startTimeMs at 1000, a failure at 4000 shows the
                                        // error, while one at 7000 changes nothing.
                                        if (System.currentTimeMillis() < (startTimeMs + 5000)) {
                                            setIsLoading(false);
                                            setShowError(true);
                                        }
                                    } else {
                                        if (System.currentTimeMillis() < (startTimeMs + 5000)) {
                                            setIsLoading(false);
                                            setShowError(true);
                                        }
                                    }
                                } else {
                                    AppUtils.showToast("Something went wrong");
                                    if (System.currentTimeMillis() < (startTimeMs + 5000)) {
                                        setIsLoading(false);
                                        setShowError(true);
                                    }
                                }
                            } catch (Throwable th) {
                                if (System.currentTimeMillis() < (startTimeMs + 5000)) {
                                    setIsLoading(false);
                                    setShowError(true);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (System.currentTimeMillis() < (startTimeMs + 5000)) {
                                setIsLoading(false);
                                setShowError(true);
                            }
                        }
                    }));
        } catch (Throwable th) {
            if (System.currentTimeMillis() < (startTimeMs + 5000)) {
                setIsLoading(false);
                setShowError(true);
            }
        }
    }

    /**
     * Resets the selection and the answer clock before the navigator draws the question. The
     * number passed is 1-based, so index 0 of 10 questions shows as 1 of 10. An index past the end
     * throws and is swallowed.
     */
    public final void showCurrentQuestion() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            optionOneSelected.set(false);
            optionTwoSelected.set(false);
            optionThreeSelected.set(false);
            optionFourSelected.set(false);
            questionStartTime = System.currentTimeMillis();
            getNavigator().showQuestion(practiceResponse.getQuestions().get(currentIndex), currentIndex + 1, practiceResponse.getQuestions().size());
        } catch (Exception e) {

        }
    }

    /**
     * Starts the timer of the question on screen; timeoutMs is its full time in milliseconds.
     */
    public final void setQuestionTimeout(int timeoutMs) {
        if (timer != null) {
            timer.cancel();
        }
        durationMs = timeoutMs;
        // start() returns this timer, so the field holds the running instance. Cancelling first
        // keeps two timers from both finishing and advancing currentIndex twice.
        timer = new QuizCountDownTimer(this, timeoutMs).start();
    }

    /**
     * Leaves the round from the exit button: the question timer stops and the screen closes.
     */
    public final void exitQuiz(boolean finished) {
        try {
            if (timer != null) {
                timer.cancel();
            }
            // isRunning takes the argument, so passing false marks the round as stopped before the
            // navigator refreshes.
            isRunning.set(finished);
            getNavigator().refresh();
        } catch (Exception e) {

        }
    }

    /**
     * Matches the tapped text against options A to D in that order, ignoring case, and the first
     * match wins. If two options share the same text, both map to the earlier letter. No match
     * leaves ansList and the question unchanged. The letter goes both to the request entry and to
     * the question, where the scoreboard compares it with the correct answer.
     */
    public final void markAnswer(String text, QuizAnswerRequest.AnsList ansList) {
        try {
            if (practiceResponse.getQuestions().get(currentIndex).getOptionA().equalsIgnoreCase(text)) {
                ansList.setAnswer("A");
                practiceResponse.getQuestions().get(currentIndex).setUserAnsOption("A");
            } else if (practiceResponse.getQuestions().get(currentIndex).getOptionB().equalsIgnoreCase(text)) {
                ansList.setAnswer("B");
                practiceResponse.getQuestions().get(currentIndex).setUserAnsOption("B");
            } else if (practiceResponse.getQuestions().get(currentIndex).getOptionC().equalsIgnoreCase(text)) {
                ansList.setAnswer("C");
                practiceResponse.getQuestions().get(currentIndex).setUserAnsOption("C");
            } else if (practiceResponse.getQuestions().get(currentIndex).getOptionD().equalsIgnoreCase(text)) {
                ansList.setAnswer("D");
                practiceResponse.getQuestions().get(currentIndex).setUserAnsOption("D");
            }
        } catch (Throwable th) {

        }
    }
}
