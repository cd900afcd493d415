/*
 * Runs one timed practice quiz for a category. onCreate starts loading questions and, after a
 * five-second delay, a ten-second countdown; when QuizCountDownTimer finishes, questions arrive
 * through showQuestion. showQuestion binds the first question at once and later ones after a
 * slide-out and slide-in chain through QuestionSlideInListener and AnswerSlideOutListener. The
 * option methods highlight the chosen row and lock all four rows, and updateTimer draws the
 * per-question countdown. The quiz ends in showResponse, which opens the finish screen, or through
 * the exit dialog and refresh; sound is muted on pause, and timers, handler posts, animations and
 * the shared SoundPlayer are stopped on back and destroy.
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
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.ui.qp_quiz.qp_practice.qp_quiz_play_practice.QuizPlayPracticeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class PracticeQuizActivity extends DataBindingActivity<QuizPlayPracticeBinding, QuizPlayPracticeViewModel> implements PracticeView {

    /**
     * Package-private, like binding, slideInAnimation and countdownSoundPlayed, because
     * QuizCountDownTimer and the animation listeners read and write these fields directly.
     */
    QuizPlayPracticeViewModel viewModel;
    QuizPlayPracticeBinding binding;
    /**
     * Used both for the ten-second intro pulse on the question area and for the short pulses on
     * the timer text; each use builds a new instance.
     */
    ScaleAnimation pulseAnimation;
    /**
     * QuizCountDownTimer sets this to true the first time it starts the countdown sound, so the
     * sound starts only once.
     */
    boolean countdownSoundPlayed;
    /**
     * Category id from the "cat_id" extra, 0 when absent; it is passed to the view model and on to
     * the finish screen.
     */
    private long categoryId = 0;
    CountDownTimer countDownTimer;
    /**
     * Read from the "from_detail" extra; when true, refresh skips posting its two events.
     */
    private boolean fromDetail;
    private String categoryImage;
    private String categoryName;
    private Handler handler;
    TranslateAnimation slideInAnimation;
    /**
     * Created on the second showQuestion call and then reused, so its distance is fixed by the
     * panel width at that moment.
     */
    private TranslateAnimation slideOutAnimation;
    /**
     * False until the first showQuestion call, which binds without animation; every later call
     * goes through the slide chain.
     */
    private boolean firstQuestionShown;

    @Override
    public QuizPlayPracticeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 35;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiz_play_practice;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Created first, so getViewModel already returns it while super.onCreate runs.
            viewModel = new QuizPlayPracticeViewModel();
            try {
                // FLAG_SECURE keeps the quiz out of screenshots and screen recordings; if setting
                // it fails, start-up carries on.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            } catch (Throwable t) {

            }
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            // Read only after super.onCreate has run the base setup.
            binding = viewDataBinding;
            categoryId = getIntent().getLongExtra("cat_id", 0);
            fromDetail = getIntent().getBooleanExtra("from_detail", false);
            viewModel.categoryId = categoryId;
            // Loading starts at once with false; the delayed block below retries with true if no
            // response exists by then.
            viewModel.loadQuestions(false);
            if (handler == null) {
                handler = new Handler();
            }
            // Start time of the whole session, taken before the five-second intro delay.
            viewModel.startTimeMs = System.currentTimeMillis();
            categoryImage = getIntent().getStringExtra("cat_image");
            categoryName = getIntent().getStringExtra("cat_name");
            BindingAdapters.loadImage(binding.ivIcon, categoryImage);
            binding.tvCatName.setText(categoryName);
            // After five seconds the intro ends: the loading state is cleared, the timer view is
            // shown, and the question area pulses while QuizCountDownTimer counts down ten
            // seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.setIsLoading(false);
                    try {
                        AnalyticsLogger.logEvent("Quiz start");
                        viewModel.showTimer.set(true);
                        // Shrinks to half size around the view centre. At 1000 ms per run, REVERSE
                        // mode with 9 repeats gives 10 runs, five shrink-and-grow cycles over the
                        // same 10 s as the countdown.
                        pulseAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        pulseAnimation.setDuration(1000);
                        pulseAnimation.setInterpolator(new LinearInterpolator());
                        pulseAnimation.setRepeatCount(9);
                        pulseAnimation.setRepeatMode(Animation.REVERSE);
                        pulseAnimation.setFillAfter(false);
                        binding.llQuestion.startAnimation(pulseAnimation);

                        countDownTimer = new QuizCountDownTimer(PracticeQuizActivity.this);
                        countDownTimer.start();
                    } catch (Throwable t) {

                    }
                    // Checked outside the inner try, so the retry happens even if the animation or
                    // timer setup failed.
                    if (viewModel.practiceResponse == null) {
                        viewModel.loadQuestions(true);
                    }

                }

            }, 5000);
        } catch (Throwable t) {

        }
    }

    /**
     * Draws the per-question countdown. For count > 0 it shows the number and sets the progress
     * bar, whose maximum showQuestion sets to getQMaxSec, so count is measured in that unit. At 0
     * or below it locks the options and swaps the counter for the time-up panel.
     */
    @Override
    public void updateTimer(int count) {
        try {
            if (count > 0) {
                binding.tvTimeUp.setVisibility(View.VISIBLE);
                binding.rlTimeCounter.setVisibility(View.VISIBLE);
                binding.llTimeUp.setVisibility(View.GONE);
                binding.tvTimerText.setText(String.valueOf(count));
                binding.progressBar.setProgress(count);
                // For the last three values (3, 2, 1) the number pulses: 334 ms per run and 3
                // repeats give 4 runs, about 1.3 s. In the default restart mode each run shrinks
                // from full size.
                if(count<4){
                    pulseAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    pulseAnimation.setDuration(334);
                    pulseAnimation.setInterpolator(new LinearInterpolator());
                    pulseAnimation.setRepeatCount(3);
                    pulseAnimation.setFillAfter(false);
                    binding.tvTimerText.startAnimation(pulseAnimation);
                    PracticeQuizActivity activity = this;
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
                disableOptions();
                binding.tvTimeUp.setVisibility(View.GONE);
                binding.rlTimeCounter.setVisibility(View.GONE);
                binding.llTimeUp.setVisibility(View.VISIBLE);
                // Wobbles the time-up icon through 0°, 20°, 0°, −20°, 0°; at 200 ms per run, 4
                // repeats make five runs, one second in all.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivTimeUp, "rotation", 0f, 20f, 0f, -20f, 0f);
                animator.setRepeatCount(4);
                animator.setDuration(200);
                animator.start();
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Hands the finished quiz to PracticeFinishCardActivity with the category extras and the
     * response as a Serializable, then finishes so back does not return to the quiz.
     */
    @Override
    public void showResponse(QuizQuestionPracticeResponse response) {
        try {
            Intent intent = new Intent(this, PracticeFinishCardActivity.class);
            intent.putExtra("cat_id", categoryId);
            intent.putExtra("cat_image", categoryImage);
            intent.putExtra("cat_name", categoryName);
            Bundle bundle = new Bundle();
            bundle.putSerializable("quizQuestionResponse", response);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Throwable t) {

        }

    }

    /**
     * Leaves the quiz. Unless from_detail was true, it first posts a contest event and a
     * screen-change event on the default EventBus for its subscribers.
     */
    @Override
    public void refresh() {
        try {
            if (!fromDetail) {
                EventBus.getDefault().post(new Events.ContestEvent(1));
                EventBus.getDefault().post(new ChangeScreenEvent(0, 0, ""));
            }
            finish();
        } catch (Throwable t) {

        }
    }

    /**
     * Stops every source of later callbacks: the loader, view model, countdown, slide animations,
     * handler posts, question timer and both sound players. super.onDestroy sits outside the try,
     * so it runs even if a step throws.
     */
    @Override
    public void onDestroy() {
        try {
            binding.catLoader.stop();
            viewModel.destroy();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (viewModel != null) {
                viewModel.soundEnabled = false;
            }
            binding.rlAnswerOptions.clearAnimation();
            if (slideOutAnimation != null) {
                slideOutAnimation.cancel();
            }
            if (slideInAnimation != null) {
                slideInAnimation.cancel();
            }
            if (handler != null) {
                // A null token removes every pending post, including the five-second intro block
                // if the screen closes early.
                handler.removeCallbacksAndMessages(null);
            }
            try {
                if (viewModel.timer != null) {
                    viewModel.timer.cancel();
                    viewModel.timer = null;
                }
            } catch (Throwable t) {

            }
            SoundManager.getInstance().stop();
            SoundPlayer soundPlayer;
            // SoundPlayer is a lazily created shared instance; one is created here if missing, so
            // stop() can always be called.
            if (SoundPlayer.instance == null) {
                soundPlayer = new SoundPlayer();
                SoundPlayer.instance = soundPlayer;
            } else {
                soundPlayer = SoundPlayer.instance;
            }
            soundPlayer.stop();
        } catch (Throwable t) {

        }
        super.onDestroy();
    }

    /**
     * Stops the slide animations and the intro countdown and mutes sound, but leaves the question
     * timer and handler posts alone.
     */
    @Override
    public void clearSelection() {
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
                viewModel.soundEnabled = false;
            }
            binding.rlAnswerOptions.clearAnimation();
        } catch (Throwable t) {

        }
    }


    /**
     * Mutes the view model and stops the shared player before pausing; onResume turns sound back
     * on but restarts nothing that was playing.
     */
    @Override
    public void onPause() {
        try {
            if (viewModel != null) {
                viewModel.soundEnabled = false;
            }
            SoundPlayer soundPlayer;
            if (SoundPlayer.instance == null) {
                soundPlayer = new SoundPlayer();
                SoundPlayer.instance = soundPlayer;
            } else {
                soundPlayer = SoundPlayer.instance;
            }
            soundPlayer.stop();
        } catch (Throwable t) {

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (viewModel != null) {
                viewModel.soundEnabled = true;
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Acts only on a confirmed exit from ExitQuizActivity; a cancelled dialog leaves the quiz
     * running with its timer untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExitQuizActivity.QUIZ_EXIT_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                if (viewModel.timer != null) {
                    viewModel.timer.cancel();
                }
                // Without a loaded response, nothing is filled in and the activity stays open.
                if (viewModel.practiceResponse != null) {
                    //Answering all questions
                    for (int count = viewModel.answers.size(); count < viewModel.practiceResponse.getQuestions().size(); count++) {
                        // AnsList is an inner class, so it needs an enclosing QuizAnswerRequest
                        // instance.
                        QuizAnswerRequest.AnsList ansList = new QuizAnswerRequest().new AnsList();
                        ansList.setAnswer("");
                        ansList.setQTime(10000);
                        ansList.setQuesId(viewModel.practiceResponse.getQuestions().get(count).getQuesId());
                        viewModel.answers.add(ansList);
                        viewModel.practiceResponse.getQuestions().get(count).setUserAnsTime(10000);
                        viewModel.practiceResponse.getQuestions().get(count).setUserAnsOption("");
                    }
                    // refresh runs on the navigator that onCreate set to this activity; it posts
                    // the events and finishes.
                    viewModel.getNavigator().refresh();
                }
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Marks option one as chosen with a blue background and white text, then locks all four rows
     * so no second answer can be picked. Returns the option's text, or "" if any step fails.
     */
    @Override
    public String selectFirstOption() {
        String selectedOption = "";
        try {
            binding.tvOptionOne.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.tvOptionOne.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            selectedOption = binding.tvOptionOne.getText().toString();
        } catch (Throwable t) {

        }
        return selectedOption;
    }

    /**
     * Same as selectFirstOption, applied to the second option row (tvOptionTwo).
     */
    @Override
    public String getSubtitle() {
        String selectedOption = "";
        try {
            binding.tvOptionTwo.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.tvOptionTwo.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            selectedOption = binding.tvOptionTwo.getText().toString();
        } catch (Throwable t) {

        }
        return selectedOption;
    }

    /**
     * Same as selectFirstOption, applied to the third option row (tvOptionThree).
     */
    @Override
    public String getFooter() {
        String selectedOption = "";
        try {
            binding.tvOptionThree.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.tvOptionThree.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            selectedOption = binding.tvOptionThree.getText().toString();
        } catch (Throwable t) {

        }
        return selectedOption;
    }

    /**
     * Same as selectFirstOption, applied to the fourth option row (tvOptionFour).
     */
    @Override
    public String getHint() {
        String selectedOption = "";
        try {
            binding.tvOptionFour.setBackground(getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
            binding.tvOptionFour.setTextColor(Color.parseColor("#FFFFFF"));
            disableOptions();
            selectedOption = binding.tvOptionFour.getText().toString();
        } catch (Throwable t) {

        }
        return selectedOption;
    }

    /**
     * Prepares a question: the progress maximum becomes getQMaxSec, the label reads e.g. "Q3/10"
     * for currentIndex 3 of 10, and every row loses the selection style. The first question is
     * bound here; later ones are bound by AnswerSlideOutListener only after the answer panel
     * slides out and back in.
     */
    @Override
    public void showQuestion(QuizQuestionPracticeResponse.Question question, int currentIndex, int size) {
        try {
            binding.progressBar.setMax(question.getQMaxSec());
            binding.tvAnswerHint.setText("Q" + currentIndex + "/" + size);
            binding.tvOptionOne.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.tvOptionOne.setTextColor(Color.parseColor("#000000"));
            binding.tvOptionTwo.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.tvOptionTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvOptionThree.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.tvOptionThree.setTextColor(Color.parseColor("#000000"));
            binding.tvOptionFour.setBackground(getResources().getDrawable(R.drawable.btn_black_quiz_bg));
            binding.tvOptionFour.setTextColor(Color.parseColor("#000000"));
            if (firstQuestionShown) {
                View answerView = binding.rlAnswerOptions;
                if (slideOutAnimation == null) {
                    // Moves the panel right by its width plus 500 px over 1000 ms, e.g. 1100 px
                    // for a 600 px panel.
                    slideOutAnimation = new TranslateAnimation(0, answerView.getWidth() + 500, 0, 0);
                    slideOutAnimation.setDuration(1000);
                    slideOutAnimation.setFillAfter(false);
                }
                answerView.startAnimation(slideOutAnimation);
                // Set after the animation starts. Each call replaces the listener, so only the
                // newest question is carried into the slide-in step.
                slideOutAnimation.setAnimationListener(new QuestionSlideInListener(this, question, answerView));
            } else {
                firstQuestionShown = true;
                // The first question skips the slide chain, so its timeout, start sound and
                // binding happen here instead of in AnswerSlideOutListener.
                viewModel.setQuestionTimeout(question.getQMaxSec() * 1000);
                SoundManager.getInstance().playSound();
                bindQuestion(question);
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Shows the question and its four options in random order. Shuffled slot 0 goes to
     * llOptionB/tvOptionOne, 1 to llOptionD/tvOptionTwo, 2 to llOptionC/tvOptionThree and 3 to
     * llOptionA/tvOptionFour. An empty or null option hides its row, all rows are then enabled,
     * and a null question changes nothing.
     */
    void bindQuestion(QuizQuestionPracticeResponse.Question question) {
        try {
            if (question != null) {

                binding.tvQuestion.setText(question.getQuestion());

                List<String> optionList = new ArrayList<>();
                optionList.add(question.getOptionA());
                optionList.add(question.getOptionB());
                optionList.add(question.getOptionC());
                optionList.add(question.getOptionD());

                // Because of the shuffle, a question with only three options hides a different row
                // from one showing to the next.
                Collections.shuffle(optionList);

                if (!TextUtils.isEmpty(optionList.get(0))) {
                    binding.llOptionB.setVisibility(View.VISIBLE);
                    binding.tvOptionOne.setText(optionList.get(0));
                } else {
                    binding.llOptionB.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(optionList.get(1))) {
                    binding.llOptionD.setVisibility(View.VISIBLE);
                    binding.tvOptionTwo.setText(optionList.get(1));
                } else {
                    binding.llOptionD.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(optionList.get(2))) {
                    binding.llOptionC.setVisibility(View.VISIBLE);
                    binding.tvOptionThree.setText(optionList.get(2));
                } else {
                    binding.llOptionC.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(optionList.get(3))) {
                    binding.llOptionA.setVisibility(View.VISIBLE);
                    binding.tvOptionFour.setText(optionList.get(3));
                } else {
                    binding.llOptionA.setVisibility(View.GONE);
                }
                enableOptions();
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Locks all four rows; called once an option is chosen and when time runs out.
     */
    private void disableOptions() {
        try {
            binding.llOptionB.setEnabled(false);
            binding.llOptionD.setEnabled(false);
            binding.llOptionC.setEnabled(false);
            binding.llOptionA.setEnabled(false);
            binding.llOptionB.setClickable(false);
            binding.llOptionD.setClickable(false);
            binding.llOptionC.setClickable(false);
            binding.llOptionA.setClickable(false);
        } catch (Throwable t) {

        }
    }


    /**
     * Unlocks all four rows; bindQuestion calls it after setting the new options.
     */
    private void enableOptions() {
        try {
            binding.llOptionB.setEnabled(true);
            binding.llOptionD.setEnabled(true);
            binding.llOptionC.setEnabled(true);
            binding.llOptionA.setEnabled(true);
            binding.llOptionB.setClickable(true);
            binding.llOptionD.setClickable(true);
            binding.llOptionC.setClickable(true);
            binding.llOptionA.setClickable(true);
        } catch (Throwable t) {

        }
    }

    /**
     * While a round is running (isRunning, set when the intro countdown ends), back opens
     * ExitQuizActivity for confirmation instead of leaving. Otherwise pending posts, the question
     * timer and sound are stopped and the screen closes normally.
     */
    @Override
    public void onBackPressed() {
        try {
            if (viewModel.isRunning.get()) {
                // The choice comes back to onActivityResult under QUIZ_EXIT_REQUEST_CODE.
                startActivityForResult(new Intent(PracticeQuizActivity.this, ExitQuizActivity.class), ExitQuizActivity.QUIZ_EXIT_REQUEST_CODE);
            } else {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                try {
                    if (viewModel.timer != null) {
                        viewModel.timer.cancel();
                        viewModel.timer = null;
                    }
                } catch (Throwable t) {

                }
                SoundPlayer soundPlayer;
                if (SoundPlayer.instance == null) {
                    soundPlayer = new SoundPlayer();
                    SoundPlayer.instance = soundPlayer;
                } else {
                    soundPlayer = SoundPlayer.instance;
                }
                soundPlayer.stop();
                super.onBackPressed();
            }
        } catch (Throwable t) {

        }
    }
}
