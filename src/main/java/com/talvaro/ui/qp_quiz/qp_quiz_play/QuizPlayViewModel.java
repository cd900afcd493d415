/*
 * Drives one quiz session: it loads and shuffles the questions, shows them one at a time, runs a
 * QuestionTimer per question, collects answers, and submits them. Timer, handler and runnables
 * share the view model's public fields, which QuestionTimer reads and changes directly. Submission
 * schedules a retry 5 seconds out on each call, and a successful response cancels it. After the
 * third attempt fails, a checksum-failure report is sent, and its outcome puts the screen into the
 * error state. destroy cancels the timer and both runnables so nothing fires after teardown.
 */
package com.talvaro.ui.qp_quiz.qp_quiz_play;

import android.databinding.ObservableBoolean;
import android.os.CountDownTimer;
import android.os.Handler;

import com.talvaro.data.model.requests.CheckSumFailRequest;
import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.requests.QuizDetailRequest;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import app.core.AppContext;
import app.core.ApiClients;
import app.core.DataManager;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.QuizPlayNavigator;
import app.core.SchedulerProvider;
import app.core.SoundManager;

public class QuizPlayViewModel extends BaseViewModel<QuizPlayNavigator> {
    public final ObservableBoolean isLoadingVisible = new ObservableBoolean(false);
    public final ObservableBoolean isTimerVisible = new ObservableBoolean(false);
    public final ObservableBoolean isHintVisible = new ObservableBoolean(false);
    public final ObservableBoolean isOptionsEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isSubmitting = new ObservableBoolean(false);
    public final ObservableBoolean isReviewVisible = new ObservableBoolean(false);
    public final ObservableBoolean isSaving = new ObservableBoolean(false);
    /**
     * Set on the first successful submission, so that only that one leads to leaveQuiz, and so
     * that it stops further retries.
     */
    public boolean answerSaved;
    /**
     * Answers in question order. QuestionTimer compares its size against currentIndex to detect an
     * unanswered question.
     */
    public ArrayList<QuizAnswerRequest.AnsList> answers = new ArrayList<>();
    public QuizQuestionResponse questionResponse;
    public int currentIndex;
    public long quizId;
    public long startTime;
    public long elapsedTime;
    /**
     * Gates the per-second timer display and sounds in QuestionTimer.
     */
    public boolean timerEnabled = true;
    public CountDownTimer timer;
    public Handler handler;
    public Runnable runnable;
    public Runnable retryRunnable;

    /**
     * Attempt counter shared with retryRunnable. It starts at 1 because the first submission is
     * attempt 1.
     */
    public int retryCount=1;
    @Override
    public void destroy(){
        super.destroy();
        try{
            if(timer!=null){
                timer.cancel();
                timer = null;
            }
            if (handler != null) {
                handler.removeCallbacks(retryRunnable);
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) { }
    }

    /** Counts timer ticks; the timer display and sound are updated on every tenth tick. */
    int tickCount = 10;
    public QuizPlayViewModel() {
        // Resubmits the answers, at most up to the third attempt, while they are not saved yet.
        retryRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Starting from 1, the retries submit with counts 2 and 3. When count 3 is
                    // reached, the check fails and retrying stops, even though submitAnswers has
                    // scheduled another run.
                    if (retryCount < 3 && !answerSaved)
                    {
                        retryCount = retryCount + 1;
                        submitAnswers(retryCount);
                    }
                } catch (Throwable ignored) { }
            }
        };

        // Ends the quiz at once: it stops the animations and sound, cancels the question timer,
        // and submits the answers as attempt 1.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    isSubmitting.set(false);
                    getNavigator().cancelAnimations();
                    SoundManager.getInstance().stop();
                    if(timer!=null){
                        timer.cancel();
                        timer = null;
                    }
                    submitAnswers(1);
                } catch (Throwable ignored) { }
            }
        };
    }
    private void scheduleRetry() {
        try {
            // The Handler is created lazily on first use. Each call posts another retry 5000 ms
            // later.
            if (handler == null) handler = new Handler();
            handler.postDelayed(retryRunnable, 5000);
        } catch (Throwable ignored) { }
    }

    /**
     * Fetches the questions on the io scheduler and handles the result on the UI scheduler. silent
     * skips the loading indicator. Only a status of 1 with at least one question replaces
     * questionResponse, after shuffling its order. An empty, failed or null response leaves the
     * previous questions unchanged.
     */
    public final void loadQuestions(boolean silent, int retryCount) {
        try {
            if (!silent) setIsLoading(true);
            setShowError(false);
            QuizDetailRequest request = new QuizDetailRequest();
            request.quizId = (int) quizId;
            request.retryCount = retryCount;
            request.reqTime = AppUtils.formatTimestamp(System.currentTimeMillis());
            AppUtils.writeLog("REQ*****getQuestions-" + AppUtils.formatTimestamp(System.currentTimeMillis()) + "--" + AppUtils.getNetworkStatus() + "--" + AppUtils.getNetworkOperatorName2());
            CompositeDisposable compositeDisposable = getCompositeDisposable();
            getDataManager();
            Single<QuizQuestionResponse> questions = DataManager.fetchQuizQuestion(request);
            getSchedulerProvider();
            Single<QuizQuestionResponse> subscribedQuestions = questions.subscribeOn(SchedulerProvider.io());
            getSchedulerProvider();
            compositeDisposable.add(subscribedQuestions
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(response -> {
                                if (response != null) {
                                    try {
                                        if (response.status == 1 && response.getQuestions().size() > 0) {
                                            Collections.shuffle(response.getQuestions());
                                            questionResponse = response;
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                            },
                            error -> {
                            }));
        } catch (Throwable ignored) { }
    }
    /**
     * Maps the chosen option text to a letter by comparing it, ignoring case, with options A to D
     * in that order. The first match wins. If no option matches, the answer is left unchanged, and
     * any exception, such as a missing option, is swallowed.
     */
    public final void recordChoice(String option, QuizAnswerRequest.AnsList answer) {
        try {
            if (questionResponse.getQuestions().get(currentIndex).getOptionA().equalsIgnoreCase(option))
            {
                answer.setAnswer("A");
            }
            else if (questionResponse.getQuestions().get(currentIndex).getOptionB().equalsIgnoreCase(option))
            {
                answer.setAnswer("B");
            }
            else  if (questionResponse.getQuestions().get(currentIndex).getOptionC().equalsIgnoreCase(option))
            {
                answer.setAnswer("C");
            }
            else  if (questionResponse.getQuestions().get(currentIndex).getOptionD().equalsIgnoreCase(option))
            {
                answer.setAnswer("D");
            }
        } catch (Throwable ignored) { }
    }
    public final void submitAnswers(final int retryCount) {
        try {

            // The retry is scheduled before the request is sent, so it fires unless a successful
            // response removes it within 5 seconds.
            scheduleRetry();
            isSaving.set(true);
            setIsLoading(true);
            setShowError(false);
            final Long timestamp = System.currentTimeMillis();
            QuizAnswerRequest request = new QuizAnswerRequest();
            request.setQuizId((int) quizId);
            request.retryCount = retryCount;
            request.reqTime = AppUtils.formatTimestamp(timestamp);
            request.ax = String.valueOf(timestamp);
            // bx is the MD5 of the timestamp, a "0" and the device token, and ax carries the same
            // timestamp in plain form.
            request.bx = AppUtils.md5OfString(timestamp + "0" + getDataManager().getDeviceToken());
            request.setAnsList(answers);
            AppUtils.writeLog("REQ*****saveAnswer-" +  AppUtils.formatTimestamp(timestamp) + "--" + AppUtils.getNetworkStatus() + "--" + AppUtils.getNetworkOperatorName2());
            CompositeDisposable compositeDisposable = getCompositeDisposable();
            getDataManager();
            Single<BaseResponse> submission = DataManager.submitQuizAnswer(request);
            getSchedulerProvider();
            Single<BaseResponse> subscribedSubmission = submission.subscribeOn(SchedulerProvider.io());
            getSchedulerProvider();
            compositeDisposable.add(subscribedSubmission
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(response -> {
                                try {
                                    if (response != null) {
                                        // Status 1 cancels the pending retry. Because answerSaved
                                        // is set only after leaveQuiz, a duplicate success from a
                                        // retried attempt does not navigate again.
                                        if (response.status == 1) {
                                            setShowError(false);
                                            isSubmitting.set(false);
                                            if (handler != null) handler.removeCallbacks(retryRunnable);
                                            if (!answerSaved) getNavigator().leaveQuiz();
                                            answerSaved = true;
                                        } else if (response.status==0 && response.errorCode.equalsIgnoreCase("404")) {
                                            AppUtils.showToast(response.errorDesc);
                                            isSubmitting.set(false);
                                            if (retryCount >= 3) {
                                                sendChecksumFailure("trackQuizScore", getDataManager().getDeviceToken(), new Gson().toJson(request));
                                            }
                                        }
                                        else {
                                            isSubmitting.set(false);
                                            if (retryCount >= 3) {
                                                sendChecksumFailure("trackQuizScore", getDataManager().getDeviceToken(), new Gson().toJson(request));
                                            }
                                        }
                                    } else {
                                        if (retryCount >= 3) {
                                            sendChecksumFailure("trackQuizScore", getDataManager().getDeviceToken(), new Gson().toJson(request));
                                        }
                                        AppUtils.showToast("Something went wrong");
                                    }
                                } catch (Throwable ignored) {
                                }
                            },
                            error -> {
                                isSubmitting.set(false);
                                // The error message is read but not used, and the error path only
                                // clears isSubmitting before the attempt-count check.
                                error.getMessage();
                                if (retryCount >= 3) {
                                    sendChecksumFailure("trackQuizScore", getDataManager().getDeviceToken(), new Gson().toJson(request));
                                }
                            }));
        } catch (Throwable ignored) {
            isSubmitting.set(false);

        }
    }
    /** Starts the countdown of the question on screen; duration is its full time in ms. */
    public final void startTimer(int millisInFuture, int duration) {
        // Any running timer is cancelled first, so only one QuestionTimer drives the view model at
        // a time.
        cancelTimer();
        // millisInFuture is what is left to count down, while duration is the full length.
        // Resuming with 6000 of 10000 ms left therefore yields an elapsed time of about 4100 after
        // the first tick.
        timer = new QuestionTimer(this, millisInFuture, duration).start();
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Reports that the questions could not be fetched in time. */
    public final void subscribeMyQuizzes(String uid, String requestJson) {
        // The request text goes into the report's gid field, labelled as a question-fetch failure.
        try {
            Single.create(new QuestionFailureRequestSource(this, "getQuestions", uid, requestJson))
                    .flatMap(new ChecksumFailureSender(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChecksumFailureObserver(this));
        } catch (Throwable ignored) { }
    }
    public final void showCurrentQuestion() {
        try {
            if(timer!=null){
                timer.cancel();
                timer = null;
            }
            // Passes the question, its 1-based position and the total count to the navigator,
            // after stopping the previous question's timer.
            getNavigator().showQuestion(questionResponse.getQuestions().get(currentIndex), currentIndex + 1, questionResponse.getQuestions().size());
        } catch (Exception e) { }
    }
    /**
     * Posts a failure report labelled as a submit-answer failure, carrying the API name, uid and
     * serialized request. Whether the post succeeds or fails, it ends loading and saving and shows
     * the error state. This is the final step after the third failed submission attempt.
     */
    public final void sendChecksumFailure(final String apiName,final String uid,final String requestJson) {
        try {
            String baseUrl = "https://events.quizhub.example/checksumfailure";
            Single
                    .create((SingleOnSubscribe<CheckSumFailRequest>) emitter -> {
                        CheckSumFailRequest request = new CheckSumFailRequest();
                        try {
                            request.apiname = apiName;
                            request.uid = uid;
                            request.aid  = android.os.Build.VERSION.RELEASE + "";
                            request.gaid = "SUBMIT_ANSWER_FAILURE";
                            request.gid = "Req- " + requestJson ;
                            request.imei = AppUtils.getNetworkType(AppContext.getInstance());
                        } catch (Throwable ignored) {
                        }
                        emitter.onSuccess(request);
                    })
                    .flatMap(request -> ApiClients.getApiService().postChecksumFailure(baseUrl, request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription joins the composite disposable, so the report call is
                    // disposed with the view model.
                    getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(BaseResponse response) {
                    try {
                        setShowError(true);
                        setIsLoading(false);
                        isSaving.set(false);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setShowError(true);
                    setIsLoading(false);
                    isSaving.set(false);
                }
            });
        } catch (Throwable ignored) { }
    }
}
