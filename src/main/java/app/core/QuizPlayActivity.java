/*
 * Runs a timed quiz screen. Five seconds after creation it starts a ten-second start countdown,
 * retrying the question fetch while it runs, and when it ends it either asks the view model to
 * show the current question or shows a late-arrival error. The view model gets this activity as
 * its navigator, so it can call showQuestion, updateTimer, the option getters and leaveQuiz.
 * Fields such as autoSubmitted, countdownTonePlayed, questionShown and the reused animations hold
 * state across those callbacks. Lifecycle methods toggle viewModel.timerEnabled and cancel timers,
 * pending handler work and sound, while back presses during play go through an exit confirmation
 * that pads missing answers before submitting.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.talvaro.R;
import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.requests.QuizDetailRequest;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.ui.qp_quiz.qp_quiz_play.QuizPlayViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizPlayActivity extends DataBindingActivity implements QuizPlayNavigator {
    QuizPlayViewModel viewModel;

    QuizPlayBinding binding;
    @Override
    public int getBindingVariable() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiz_play;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reused for two pulses: the ten-second start countdown label and the last seconds of each
     * question's timer. A new instance replaces it each time.
     */
    ScaleAnimation pulseAnimation;
    TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    /**
     * Stays false until the first showQuestion call. It decides whether a question appears at once
     * or after the slide-out and slide-in transition.
     */
    private boolean questionShown;
    /**
     * Keeps the in-countdown fetch retry, the one passing true and 3, to at most one run.
     */
    boolean autoSubmitted;
    /**
     * Keeps the countdown tone to a single play per start countdown.
     */
    boolean countdownTonePlayed;
    CountDownTimer countDownTimer;
    /**
     * Created in onCreate. onDestroy and onBackPressed clear it so the delayed start runnable
     * cannot fire after the screen is gone.
     */
    private Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Built before super.onCreate, so getViewModel already returns it if the base class
            // asks for it during its own onCreate.
            viewModel = new QuizPlayViewModel();
            // FLAG_SECURE blocks screenshots and screen recording of the quiz. A failure here is
            // swallowed so screen creation goes on.
            try { getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); } catch (Throwable th) { }
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            binding = (QuizPlayBinding) getViewDataBinding();

            if (handler == null) {
                handler = new Handler();
            }
            // the intent extra key is read reflectively from a static field
            viewModel.quizId = getIntent().getLongExtra((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), 0);
            viewModel.startTime = System.currentTimeMillis();
            // The first fetch starts at once, five seconds before the countdown, giving questions
            // time to arrive. Later retries pass true with 3 and true with 2 instead.
            viewModel.loadQuestions(false, 1);
            // Runs five seconds after creation. If the screen is destroyed or backed out of before
            // then, the handler cleanup drops it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.setIsLoading(false);
                    try {
                        AnalyticsLogger.logEvent("Quiz start");
                        viewModel.isLoadingVisible.set(true);
                        // Scales the label from full size to half size around its centre. At 1000
                        // ms per run with 9 repeats in REVERSE mode it makes 10 runs, about 10 s,
                        // which matches the countdown below.
                        pulseAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        pulseAnimation.setDuration(1000);
                        pulseAnimation.setInterpolator(new LinearInterpolator());
                        pulseAnimation.setRepeatCount(9);
                        pulseAnimation.setRepeatMode(Animation.REVERSE);
                        pulseAnimation.setFillAfter(false);
                        binding.quizStartCounterText.startAnimation(pulseAnimation);

                        // Ten-second countdown ticking about once a second. Its onFinish decides
                        // between showing questions and showing the late error.
                        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division gives whole seconds left, for example 9500 ms
                                // shows "9". Ticks under 1000 ms give 0 and are skipped, so the
                                // label never reads 0.
                                if ((millisUntilFinished/1000)>0) {
                                    binding.quizStartCounterText.setText(""+millisUntilFinished/1000);
                                }
                                // With under five seconds left and still no questions, it fires
                                // one more fetch. autoSubmitted stops later ticks from repeating
                                // it.
                                if (millisUntilFinished < 5000 && !autoSubmitted && viewModel.questionResponse == null) {
                                    autoSubmitted = true;
                                    viewModel.loadQuestions(true, 3);
                                }
                                // The tone plays on the first tick at or under six seconds, about
                                // six seconds before the questions appear.
                                if (millisUntilFinished <= 6000 && !countdownTonePlayed) {
                                    SoundPlayer.getInstance().playSound(R.raw.quiz_countdown);
                                    countdownTonePlayed = true;
                                }
                            }

                            @Override
                            public void onFinish() {
                                // By now any of the three fetch attempts may have filled
                                // questionResponse. Its being non-null is the only test for going
                                // ahead.
                                try {
                                    binding.quizStartCounterText.clearAnimation();
                                    if (viewModel.questionResponse != null) {
                                        // Releases the countdown sound before the first question
                                        // plays its own.
                                        SoundPlayer.getInstance().release();
                                        viewModel.setIsLoading(false);
                                        viewModel.setShowError(false);
                                        viewModel.isLoadingVisible.set(false);
                                        // isSubmitting true from here on makes onBackPressed ask
                                        // for exit confirmation instead of leaving at once.
                                        viewModel.isSubmitting.set(true);
                                        viewModel.showCurrentQuestion();
                                    } else {
                                        // No questions arrived, so the quiz id, narrowed to int,
                                        // and a retry count of 3 are serialised to JSON with Gson
                                        // and sent along with the device token.
                                        QuizDetailRequest quizDetailRequest = new QuizDetailRequest();
                                        quizDetailRequest.quizId = (int) viewModel.quizId;
                                        quizDetailRequest.retryCount = 3;
                                        viewModel.subscribeMyQuizzes(viewModel.getDataManager().getDeviceToken(), new Gson().toJson(quizDetailRequest));

                                        viewModel.setShowError(true);
                                        viewModel.isLoadingVisible.set(false);
                                        // Hides the next button so a player who missed the start
                                        // cannot move on from the error screen.
                                        binding.nextButton.setVisibility(View.GONE);
                                        binding.showErrorText.setText("Not able to connect due to Slow internet connection\n\n" + "You are late for the quiz");
                                    }
                                } catch (Exception exception){}
                            }
                        };
                        countDownTimer.start();
                    } catch (Exception exception) {}
                    // Sits outside the inner try, so this second retry still runs if the animation
                    // or timer setup threw. It is skipped if the first fetch already succeeded.
                    if (viewModel.questionResponse == null) {
                        viewModel.loadQuestions(true, 2);
                    }
                }

            }, 5*1000);
        } catch (Throwable ignored) { }
    }

    /**
     * EventBus delivers this on the main thread. It only logs the quiz id under a time-changed
     * analytics event and changes no quiz state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeChanged(TimeChangedEvent event) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TIME_CHANGED", viewModel.quizId+"");
            AnalyticsLogger.logEventWithUserId("TIME_CHANGED_EVENT", bundle, true);
        } catch (Throwable ignored) {}
    }

    /**
     * Called with whole seconds left for the current question. A positive value shows the counter
     * and sets the progress bar, whose max showQuestion set to the question's seconds, so the bar
     * drains toward zero.
     */
    @Override
    public void updateTimer(int time) {
        try {
            if (time > 0) {
                binding.timeUpText.setVisibility(View.VISIBLE);
                binding.timeCounterLayout.setVisibility(View.VISIBLE);
                binding.timeUpLayout.setVisibility(View.GONE);
                binding.timerText.setText(String.valueOf(time));
                binding.progressBar.setProgress(time);
                // At 3, 2 or 1 seconds, each call starts a fresh pulse: 334 ms with 3 repeats is 4
                // runs, about 1.3 s.
                if (time < 4) {
                    pulseAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    pulseAnimation.setDuration(334);
                    pulseAnimation.setInterpolator(new LinearInterpolator());
                    pulseAnimation.setRepeatCount(3);
                    pulseAnimation.setFillAfter(false);
                    binding.timerText.startAnimation(pulseAnimation);
                    pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                // At zero or below, the options are locked so no late answer can be picked. The
                // counter gives way to the time-up layout.
                disableOptions();
                binding.timeUpText.setVisibility(View.GONE);
                binding.timeCounterLayout.setVisibility(View.GONE);
                binding.timeUpLayout.setVisibility(View.VISIBLE);
                // Wobbles the time-up image through 0, 20, 0, -20 and 0 degrees. At 200 ms with 4
                // repeats that is 5 runs, about 1 s.
                ObjectAnimator animation = ObjectAnimator.ofFloat(binding.timeUpImage, "rotation", 0f, 20, 0,-20, 0f);
                animation.setRepeatCount(4);
                animation.setDuration(200);
                animation.start();
            }
        } catch (Throwable ignored) {}
    }

    @Override
    public void leaveQuiz() {
        try {
            if (AppContext.isInBackground) {
                Intent intent = new Intent(QuizPlayActivity.this, QuizFinishActivity.class);
                startActivity(intent);
            }
            finish();
        } catch (Throwable ignored) {}
    }

    /**
     * All cleanup shares one try, so a throw partway through skips the remaining steps.
     * super.onDestroy sits outside it and always runs.
     */
    @Override
    public void onDestroy() {
        try {
            viewModel.destroy();
            binding.catProgressBar.stop();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (viewModel != null) {
                viewModel.timerEnabled = false;
            }
            binding.questionLayout.clearAnimation();
            if (slideOutAnimation != null) {
                slideOutAnimation.cancel();
            }
            if (slideInAnimation != null) {
                slideInAnimation.cancel();
            }
            if (handler != null) {
                // Passing null removes every pending callback and message, including the
                // five-second start runnable if the screen dies early.
                handler.removeCallbacksAndMessages(null);
            }
            viewModel.cancelTimer();
            SoundManager.getInstance().stop();
            SoundPlayer.getInstance().release();
        } catch (Throwable th) { }
        super.onDestroy();
    }

    /**
     * Stops the slide transitions, the start countdown and the view model's timer flag. Unlike
     * onDestroy it leaves sound and the handler untouched.
     */
    @Override
    public void cancelAnimations() {
        try {
            if (slideOutAnimation != null) {
                slideOutAnimation.cancel();
            }
            if (slideInAnimation != null) {
                slideInAnimation.cancel();
            }

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (viewModel != null) {
                viewModel.timerEnabled = false;
            }
            binding.questionLayout.clearAnimation();
        } catch (Exception th) {

        }
    }

    /**
     * Pairs with onResume: the question timer flag goes off while paused and back on when resumed,
     * and sound is released.
     */
    @Override
    public void onPause() {
        try {
            if (viewModel != null) {
                viewModel.timerEnabled = false;
            }
            SoundPlayer.getInstance().release();
        } catch (Throwable th) { }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (viewModel != null) {
                viewModel.timerEnabled = true;
            }
        } catch (Throwable th) { }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached only when the exit confirmation started from onBackPressed returns RESULT_OK.
        if (requestCode == ExitQuizActivity.QUIZ_EXIT_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                viewModel.cancelTimer();
                if (viewModel.questionResponse != null) {
                    // Pads answers from its current size up to the question count, each with
                    // "back_empty" and 10000 ms. Example: 10 questions and 3 answers add entries
                    // for indices 3 to 9, seven in all.
                    for (int i = viewModel.answers.size(); i < viewModel.questionResponse.getQuestions().size(); i++) {
                        // AnsList is an inner class, so it needs an enclosing QuizAnswerRequest
                        // instance to be created.
                        QuizAnswerRequest.AnsList answerList = new QuizAnswerRequest().new AnsList();
                        answerList.setAnswer("back_empty");
                        answerList.setQTime(10 * 1000);
                        answerList.setQuesId(viewModel.questionResponse.getQuestions().get(i).getQuesId());
                        viewModel.answers.add(answerList);
                    }
                    // Cleared before submitting, so a later back press takes the direct exit path
                    // and not the confirmation.
                    viewModel.isSubmitting.set(false);
                    viewModel.submitAnswers(1);
                }
            } catch (Throwable ignored) { }
        }
    }

    /**
     * Marks option one as the pick with the blue background and white text. It locks all four
     * options so no second pick can follow, then returns the slot's shown text, or "" if any step
     * throws.
     */
    @Override
    public String getOptionAText() {
        String option = "";
        try {
            binding.optionOneText.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.optionOneText.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            option = binding.optionOneText.getText().toString();
        } catch (Throwable ignored) { }
        return option;
    }

    /**
     * Does for slot two what getOptionAText does for slot one.
     */
    @Override
    public String getOptionBText() {
        String option = "";
        try {
            binding.optionTwoText.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.optionTwoText.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            option = binding.optionTwoText.getText().toString();
        } catch (Throwable ignored) { }
        return option;
    }

    /**
     * Does for slot three what getOptionAText does for slot one.
     */
    @Override
    public String getOptionCText() {
        String option = "";
        try {
            binding.optionThreeText.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.optionThreeText.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            option = binding.optionThreeText.getText().toString();
        } catch (Throwable ignored) { }
        return option;
    }

    /**
     * Does for slot four what getOptionAText does for slot one.
     */
    @Override
    public String getOptionDText() {
        String option = "";
        try {
            binding.optionFourText.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.optionFourText.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            option = binding.optionFourText.getText().toString();
        } catch (Throwable ignored) { }
        return option;
    }


    /**
     * Sets the bar maximum to the question's seconds and the header, for example "Q3/10", and
     * resets all four options to the black unselected style. The first call shows the question at
     * once. Later calls run a slide-out, blank, slide-in sequence first.
     */
    @Override
    public void showQuestion(final QuizQuestionResponse.Question question, final int questionNumber, final int totalQuestions) {
        try {
            binding.progressBar.setMax(question.getQMaxSec());
            binding.questionNumberText.setText("Q"+questionNumber+"/"+totalQuestions);
            binding.optionOneText.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.optionOneText.setTextColor(Color.parseColor("#000000"));
            binding.optionTwoText.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.optionTwoText.setTextColor(Color.parseColor("#000000"));
            binding.optionThreeText.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.optionThreeText.setTextColor(Color.parseColor("#000000"));
            binding.optionFourText.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.optionFourText.setTextColor(Color.parseColor("#000000"));
            if (questionShown) {
                final View view = binding.questionLayout;

                if (slideOutAnimation == null) {
                    // Built once, using the layout width at first use plus 500 px. Later calls
                    // reuse that distance even if the width changes.
                    slideOutAnimation = new TranslateAnimation( 0f,view.getWidth()+500,0f, 0f);
                    slideOutAnimation.setDuration(1000);
                    slideOutAnimation.setFillAfter(false);
                }
                view.startAnimation(slideOutAnimation);
                // The listener is replaced on every call, so each transition closes over its own
                // question.
                slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            // clear the old question while it is off screen
                            try {
                                // Blanks the texts while the layout is off screen. This shuffle
                                // only decides which slots are visible, and displayQuestion
                                // reshuffles and sets visibility again afterwards.
                                if (question != null) {
                                    binding.questionText.setText("");
                                    List<String> options = new ArrayList<>();
                                    options.add(question.getOptionA());
                                    options.add(question.getOptionB());
                                    options.add(question.getOptionC());
                                    options.add(question.getOptionD());
                                    Collections.shuffle(options);
                                    if (!TextUtils.isEmpty(options.get(0))) {
                                        binding.optionOneLayout.setVisibility(View.VISIBLE);
                                        binding.optionOneText.setText("");
                                    } else {
                                        binding.optionOneLayout.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(options.get(1))) {
                                        binding.optionTwoLayout.setVisibility(View.VISIBLE);
                                        binding.optionTwoText.setText("");
                                    } else {
                                        binding.optionTwoLayout.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(options.get(2))) {
                                        binding.optionThreeLayout.setVisibility(View.VISIBLE);
                                        binding.optionThreeText.setText("");
                                    } else {
                                        binding.optionThreeLayout.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(options.get(3))) {
                                        binding.optionFourLayout.setVisibility(View.VISIBLE);
                                        binding.optionFourText.setText("");
                                    } else {
                                        binding.optionFourLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Throwable ignored) {}

                            if (slideInAnimation == null) {
                                // Enters from the left by the same width plus 500 px, mirroring
                                // the slide-out.
                                slideInAnimation = new TranslateAnimation( -(view.getWidth()+500),0f,0f, 0f);
                                slideInAnimation.setDuration(1000);
                                slideInAnimation.setFillAfter(false);
                            }
                            view.startAnimation(slideInAnimation);
                            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    try {
                                        // The question timer starts only after the slide-in ends,
                                        // so transition time is not counted. Example: 15 seconds
                                        // gives 15000 for both arguments.
                                        viewModel.startTimer(question.getQMaxSec() * 1000, question.getQMaxSec() * 1000);
                                        displayQuestion(question);
                                    } catch (Throwable th) {}
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        } catch (Throwable ignored) {}
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                // The first question skips the transition. Its timer and start sound begin
                // immediately.
                questionShown = true;
                viewModel.startTimer(question.getQMaxSec() * 1000, question.getQMaxSec() * 1000);

                SoundManager.getInstance().playSound();
                displayQuestion(question);
            }
        } catch (Throwable th) { }
    }

    /**
     * Shuffles options A to D into the four slots. A slot whose text is null or empty is hidden,
     * for example with B empty and order C, B, A, D, slot two is hidden. Options are enabled again
     * only after the texts are set.
     */
    void displayQuestion(final QuizQuestionResponse.Question question) {
        try {
            if (question != null) {
                binding.questionText.setText(question.getQuestion());
                List<String> options = new ArrayList<>();
                options.add(question.getOptionA());
                options.add(question.getOptionB());
                options.add(question.getOptionC());
                options.add(question.getOptionD());
                Collections.shuffle(options);
                if (!TextUtils.isEmpty(options.get(0))) {
                    binding.optionOneLayout.setVisibility(View.VISIBLE);
                    binding.optionOneText.setText(options.get(0));
                } else {
                    binding.optionOneLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(options.get(1))) {
                    binding.optionTwoLayout.setVisibility(View.VISIBLE);
                    binding.optionTwoText.setText(options.get(1));
                } else {
                    binding.optionTwoLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(options.get(2))) {
                    binding.optionThreeLayout.setVisibility(View.VISIBLE);
                    binding.optionThreeText.setText(options.get(2));
                } else {
                    binding.optionThreeLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(options.get(3))) {
                    binding.optionFourLayout.setVisibility(View.VISIBLE);
                    binding.optionFourText.setText(options.get(3));
                } else {
                    binding.optionFourLayout.setVisibility(View.GONE);
                }
                enableOptions();
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Both enabled and clickable are turned off on each option layout.
     */
    private void disableOptions() {
        try {
            binding.optionOneLayout.setEnabled(false);
            binding.optionTwoLayout.setEnabled(false);
            binding.optionThreeLayout.setEnabled(false);
            binding.optionFourLayout.setEnabled(false);
            binding.optionOneLayout.setClickable(false);
            binding.optionTwoLayout.setClickable(false);
            binding.optionThreeLayout.setClickable(false);
            binding.optionFourLayout.setClickable(false);
        } catch (Throwable ignored) {}
    }

    private void enableOptions() {
        try {
            binding.optionOneLayout.setEnabled(true);
            binding.optionTwoLayout.setEnabled(true);
            binding.optionThreeLayout.setEnabled(true);
            binding.optionFourLayout.setEnabled(true);
            binding.optionOneLayout.setClickable(true);
            binding.optionTwoLayout.setClickable(true);
            binding.optionThreeLayout.setClickable(true);
            binding.optionFourLayout.setClickable(true);
        } catch (Throwable ignored) {}
    }

    /**
     * isSubmitting becomes true once questions are shown, and then back opens the exit
     * confirmation. Before that, back stops the timer, the sounds and the pending start runnable
     * and leaves directly.
     */
    @Override
    public void onBackPressed() {
        try {
            if (viewModel.isSubmitting.get()) {
                Intent intent = new Intent(this, ExitQuizActivity.class);
                startActivityForResult(intent, ExitQuizActivity.QUIZ_EXIT_REQUEST_CODE);
            } else {
                viewModel.cancelTimer();
                SoundPlayer.getInstance().release();
                SoundManager.getInstance().stop();
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                super.onBackPressed();
            }
        } catch (Throwable ignored) { }
    }
}
