/*
 * Shows a quiz's prize ranks and a join/play card, and moves that card through registration and
 * the start of the quiz. On view creation it copies the quiz id, colour code, details and opted
 * flag from the hosting QuizChampDetailActivity into its view model, fills the ranks list and
 * picks the button state from the quiz info. Two CountDownTimers share the card: the registration
 * countdown runs until 10 seconds before the start, then the start countdown fills a progress bar
 * and opens QuizPlayActivity. A click goes through onComplete to ConfirmQuizEntryActivity, and an
 * OK result calls registerForQuiz; onSkip puts the card into the registered state. Timers and the
 * EventBus subscription are released in onDestroy.
 */
package app.core;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.data.model.responses.QuizInfo;
import com.talvaro.receivers.InAppNotificationReceiver;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid.QPrizeGridViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class QPrizeGridFragment extends DataBindingFragment implements PlaybackListener, QPrizeGridNavigator {
    /**
     * Registration countdown started by startRegisterCountdown; it ends 10 seconds before the quiz
     * starts.
     */
    CountDownTimer countdownTimer;
    /**
     * Final start countdown started by startQuizCountdown; at its end the play screen opens.
     */
    CountDownTimer startTimer;
    private QPrizeGridViewModel viewModel;
    QuizDetailResponse quizDetails;
    QPrizeGridBinding binding;
    /**
     * Copy of the host activity's opted flag, taken once in onViewCreated.
     */
    private boolean opted;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        // data-binding variable id of the view model
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_quiz_prize_grid;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so getViewModel already returns it if the base class
        // reads it during its own creation.
        this.viewModel = new QPrizeGridViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        // Paired with the unregister in onDestroy; the subscription is what delivers
        // QuizTimeUpEvent to onTimeUp.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (QPrizeGridBinding) viewDataBinding;
        long catId = 0;
        // Any failure here (a host that is not QuizChampDetailActivity, or missing quiz info)
        // returns early, leaving the list and button unset up.
        try {
            viewModel.quizId = (int) ((QuizChampDetailActivity) getActivity()).viewModel.quizId;
            viewModel.quizCode = ((QuizChampDetailActivity) getActivity()).viewModel.colourCode;
            viewModel.quizDetail = ((QuizChampDetailActivity) getActivity()).viewModel.quizDetail;
            quizDetails = viewModel.quizDetail;
            opted = ((QuizChampDetailActivity) getActivity()).viewModel.opted;
            // The category id taken here is the only input to the last-question fetch below; it
            // stays 0 only if this block threw.
            catId = quizDetails.getQuizInfo().getCatId().longValue();
        } catch (Throwable ignore) {
            return;
        }

        try {
            viewModel.fetchLastQuizQuestion(catId);
        } catch (Throwable ignore) {
        }

        try {
            RanksAdapter ranksAdapter = new RanksAdapter();
            binding.ranksRecyclerView.setLayoutManager(new CustomLLManager(getActivity()));
            binding.ranksRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.ranksRecyclerView.setNestedScrollingEnabled(false);
            binding.ranksRecyclerView.setAdapter(ranksAdapter);

            if (quizDetails != null) {
                // Appends to the view model's ranks, which the adapter set above presumably shows
                // through data binding.
                viewModel.ranks.addAll(quizDetails.getRanksDetails());
                binding.headerEligibilityText.setText(quizDetails.getQuizInfo().mWinMinScoreMsg);
                // Not joined: enabled and shimmering with the entry fee by default, then turned
                // into a disabled "Time up" when no start time remains, or a disabled "Full" when
                // active users equal the participant limit.
                if (!quizDetails.getQuizInfo().getOpted()) {
                    binding.shimmerLayout.startShimmer();
                    binding.joinLayout.setClickable(true);
                    binding.joinLayout.setEnabled(true);
                    binding.coinText.setText(AppContext.getInstance().getAppContext().getString(R.string.play_with_amount, quizDetails.getQuizInfo().getEntryFee()));
                    if (quizDetails.getQuizInfo().leftTimeStart <= 0) {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.clearAnimation();
                        binding.joinLayout.setClickable(false);
                        binding.joinLayout.setEnabled(false);
                        binding.coinText.setText("Time up");
                        binding.joinLayout.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.button_primary_gray));
                        binding.customPlayButton.setAlpha(0.4f);
                    } else if (quizDetails.getQuizInfo().getActiveUsers() == quizDetails.getQuizInfo().getMaxParticipants()) {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.clearAnimation();
                        binding.joinLayout.setClickable(false);
                        binding.joinLayout.setEnabled(false);
                        binding.coinText.setText("Full");
                        binding.joinLayout.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.button_red_rounded));
                        binding.customPlayButton.setAlpha(0.4f);
                    }
                } else if (quizDetails.getQuizInfo().getOpted()) {
                    if (quizDetails.getQuizInfo().leftTimeStart <= 0) {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.clearAnimation();
                        binding.joinLayout.setClickable(false);
                        binding.joinLayout.setEnabled(false);
                        binding.coinText.setText("Time up");
                        binding.joinLayout.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.button_primary_gray));
                        binding.customPlayButton.setAlpha(0.4f);
                    } else {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.clearAnimation();
                        binding.coinText.setText(AppContext.getInstance().getString(R.string.play));
                        binding.customPlayButton.setAlpha(0.4f);
                    }
                }

                // Runs after the branches above and overrides their label whenever the activity's
                // opted flag is false: the user neither joined the quiz nor can join it any more.
                if (!opted) {
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.clearAnimation();
                    binding.joinLayout.setClickable(false);
                    binding.joinLayout.setEnabled(false);
                    binding.coinText.setText("Completed");
                    binding.joinLayout.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_primary_yellow));
                    binding.customPlayButton.setAlpha(0.4f);
                }
            }
            // Countdown choice from the activity's leftTime: with 95,000 ms left the registration
            // countdown runs for 85,000 ms; with 6,000 ms left the start countdown runs for all
            // 6,000 ms; at 0 or below neither starts.
            if (quizDetails.getQuizInfo().getOpted() && ((QuizChampDetailActivity) getActivity()).leftTime > 10 * 1000L) {
                startRegisterCountdown(((QuizChampDetailActivity) getActivity()).leftTime - (10 * 1000L));
            } else if (quizDetails.getQuizInfo().getOpted() && ((QuizChampDetailActivity) getActivity()).leftTime > 0) {
                startQuizCountdown(((QuizChampDetailActivity) getActivity()).leftTime);
            }
        } catch (Throwable ignore) {
        }


    }

    @Override
    public final void onDestroy() {
        try {
            // Both timers are cancelled so no tick or finish callback touches the binding or
            // starts an activity after the fragment is gone.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (startTimer != null) {
                startTimer.cancel();
            }
            viewModel.destroy();
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignore) {
        }

        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the views can be changed directly; it applies the same
     * "Time up" look as onViewCreated and hides the countdown card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTimeUp(QuizTimeUpEvent quizTimeUpEvent) {
        binding.playCard.setVisibility(View.GONE);
        binding.joinLayout.setClickable(false);
        binding.joinLayout.setEnabled(false);
        binding.coinText.setText("Time up");
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.clearAnimation();
        binding.joinLayout.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.button_primary_gray));
        binding.customPlayButton.setAlpha(0.4f);
    }

    /**
     * Does nothing when the label reads "Full"; otherwise shows the card and counts down in
     * one-second steps, writing the formatted remaining time each tick.
     */
    private void startRegisterCountdown(long durationInMillis) {
        try {
            if (!binding.coinText.getText().toString().equalsIgnoreCase("Full")) {
                final QPrizeGridFragment fragment = this;
                binding.playCard.setVisibility(View.VISIBLE);
                if (quizDetails.getQuizInfo().getOpted()) {
                    binding.subTextOne.setText("Stay on this Screen. Quiz starts in");
                } else {
                    binding.subTextOne.setText("HURRY! Register Now. Quiz starts in");
                }
                // Only one registration countdown runs at a time; a second call replaces the
                // first.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                countdownTimer = new CountDownTimer(durationInMillis, 1000L) {
                    @Override
                    public final void onTick(long millisUntilFinished) {

                        try {
                            fragment.binding.subTextTwo.setText(AppUtils.formatDuration(millisUntilFinished));
                        } catch (Throwable ignore) {
                        }
                    }

                    @Override
                    public final void onFinish() {
                        try {
                            // Only when the quiz is opted and AppContext.isInBackground is set
                            // does the 10-second start countdown follow; in every other case the
                            // card switches to "Time up".
                            if (quizDetails.getQuizInfo().getOpted() && AppContext.isInBackground) {
                                startQuizCountdown(10 * 1000L);
                            } else {
                                fragment.binding.playCard.setVisibility(View.GONE);
                                fragment.binding.joinLayout.setClickable(false);
                                fragment.binding.joinLayout.setEnabled(false);
                                fragment.binding.coinText.setText("Time up");
                                fragment.binding.shimmerLayout.stopShimmer();
                                fragment.binding.shimmerLayout.clearAnimation();
                                fragment.binding.joinLayout.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.button_primary_gray));
                                fragment.binding.customPlayButton.setAlpha(0.4f);
                            }
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                                countdownTimer = null;
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                }.start();

            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void onMuteChanged(boolean value) {
        try {
            // true shows the small progress bar, false hides it.
            if (value) {
                binding.smallProgressBar.setVisibility(View.VISIBLE);
            } else {
                binding.smallProgressBar.setVisibility(View.GONE);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void onReset() {
        getActivity().finish();
    }

    @Override
    public final void onSkip() {

        try {
            // Marks the quiz as joined in the local details, so later checks of getOpted, such as
            // onComplete's branch, see the registered state.
            quizDetails.getQuizInfo().setOpted(true);
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.clearAnimation();
            binding.coinText.setText(AppContext.getInstance().getString(R.string.play));
            try {
                // The host's counter has the form "a/b"; for "41/100" it becomes "42/100". Text
                // without a slash or a number is left as it is.
                String questionText = ((QuizChampDetailActivity) getActivity()).binding.questionCountText.getText().toString();
                if (questionText != null) {
                    String[] questionNumbers = questionText.split("/");
                    int qNumber = Integer.parseInt(questionNumbers[0]);
                    qNumber++;
                    questionText = qNumber + "/" + questionNumbers[1];
                    ((QuizChampDetailActivity) getActivity()).binding.questionCountText.setText(questionText);
                }
            } catch (Exception ignore) {
            }
            binding.customPlayButton.setAlpha(0.4f);
            // With more than 70 seconds to go, an exact wake-up alarm is set 70 seconds before the
            // start: for 300,000 ms left it fires 230,000 ms from now.
            if (((QuizChampDetailActivity) getActivity()).leftTime > 70 * 1000) {
                long mRemainingTime = ((QuizChampDetailActivity) getActivity()).leftTime;
                long quizId = quizDetails.getQuizInfo().getQuizId();
                String catName = quizDetails.getQuizInfo().getCatName();
                AlarmManager alarm = (AlarmManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
                // The action carries the category name and quiz id, so each quiz gets its own
                // PendingIntent even though the request code and flags are both 0.
                intent.setAction(((String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u02bc").get(null)) + "_" + catName + "_" + quizId);
                PendingIntent pin = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 0, intent, 0);
                long firstTime = SystemClock.elapsedRealtime();
                firstTime += mRemainingTime;
                firstTime -= (70 * 1000);
                alarm.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, pin);
            }
            // Same countdown choice as onViewCreated, without re-checking opted in the first
            // branch, since it was set to true above.
            if (((QuizChampDetailActivity) getActivity()).leftTime > 10 * 1000L) {
                startRegisterCountdown(((QuizChampDetailActivity) getActivity()).leftTime - (10 * 1000L));
            } else if (quizDetails.getQuizInfo().getOpted() && ((QuizChampDetailActivity) getActivity()).leftTime > 0) {
                startQuizCountdown(((QuizChampDetailActivity) getActivity()).leftTime);
            }

            // The entry fee is logged as the amount of the registration event.
            Bundle bundle = new Bundle();
            bundle.putLong("Amount", quizDetails.getQuizInfo().getEntryFee());
            AnalyticsLogger.logEventWithUserId("Quiz_registered", bundle, false);


            final QuizInfo quizDetial = viewModel.quizDetail.getQuizInfo();

            // A summary of the joined quiz, including the colour code from the host, is stored
            // through the data manager.
            QuizChampList quizChamp = new QuizChampList();
            quizChamp.setStartTime(quizDetial.getStartTime());
            quizChamp.setPrizeMoney(quizDetial.getPrizeMoney());
            quizChamp.setQuesCount(quizDetial.getQuesCount());
            quizChamp.setName(quizDetial.getName());
            quizChamp.setCatName(quizDetial.getCatName());
            quizChamp.setColorCode(viewModel.quizCode);
            quizChamp.setMaxParticipants(quizDetial.getMaxParticipants());
            quizChamp.setActiveUsers(quizDetial.getActiveUsers());
            quizChamp.setRegCount(quizDetial.regCount);
            quizChamp.setQuizId(quizDetial.getQuizId());

            viewModel.getDataManager().setUserQuizStatus(quizChamp);
        } catch (Throwable ignore) {
        }

    }

    @Override
    public final void onComplete() {
        try {
            // A tampered install closes the screen before anything else runs.
            if (AppUtils.checkTamperedPackages()) {
                getActivity().finish();
                return;
            }
            // Time until the start countdown begins, which is 10 seconds before the quiz start.
            long timeLeft = ((QuizChampDetailActivity) getActivity()).leftTime - (10 * 1000L);
            // A "Play" label means the user has already joined, so a toast says when the quiz
            // starts: over 3,600,000 ms uses hours and minutes (leftTime 4,000,000 gives
            // 3,990,000, so hours), otherwise minutes and seconds.
            if (binding.coinText.getText().toString().equalsIgnoreCase(AppContext.getInstance().getString(R.string.play)) && timeLeft > 0) {
                if (timeLeft > 60 * 60 * 1000) {
                    AppUtils.showToast(AppContext.getInstance().getAppContext().getString(R.string.quiz_registered_sec, AppUtils.formatHoursMinutesLong(timeLeft)));
                } else {
                    AppUtils.showToast(AppContext.getInstance().getAppContext().getString(R.string.quiz_registered, AppUtils.formatMinutesSeconds(timeLeft)));
                }
            } else if (quizDetails != null && !quizDetails.getQuizInfo().getOpted()) {
                try {
                    SoundManager.getInstance().onPassed();
                    Intent intent = new Intent(getContext(), ConfirmQuizEntryActivity.class);
                    intent.putExtra("amount", quizDetails.getQuizInfo().getEntryFee());
                    startActivityForResult(intent, 112);
                    AnalyticsLogger.logEvent("Quiz_Register_try");
                } catch (Throwable ignore) {
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /** The join button and the play card: register (or say when the joined quiz starts). */
    @Override
    public final void onPlayCardClick() {
        onComplete();
    }

    /** The last quiz's answers strip. */
    @Override
    public final void onStartButtonClick() {
        openScoreboard();
    }

    @Override
    public final void onRetry() {
        binding.rankingDetailsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void openScoreboard() {
        try {
            Intent intent = new Intent(getContext(), QuizScoreboardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("quizLastQuestionResponse", viewModel.lastQuestionResponse);
            intent.putExtras(bundle);
            // The category image address is the response's prefix followed by the quiz's image
            // name.
            intent.putExtra("cat_image", (String.format("%s%s", quizDetails.getQuizCatImagePrefix(), quizDetails.getQuizInfo().catImg)));
            intent.putExtra("cat_name", quizDetails.getQuizInfo().getCatName());
            startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onPlay() {
        binding.joinLayout.setClickable(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed entry from the request started in onComplete registers; the join button
        // is made unclickable first so it cannot be pressed again while registration is under way.
        if (resultCode == Activity.RESULT_OK && requestCode == 112) {
            try {
                binding.joinLayout.setClickable(false);
                viewModel.registerForQuiz();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Shows the "Starting Quiz" card with a progress bar in place of the time text, and replaces
     * any running start countdown.
     */
    final void startQuizCountdown(long durationInMillis) {
        binding.playCard.setVisibility(View.VISIBLE);
        binding.progressBarLayout.setVisibility(View.VISIBLE);
        binding.timeLeftLayout.setVisibility(View.GONE);
        binding.subTextOne.setText("Starting Quiz");

        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }

        // The progress bar's range is the duration in milliseconds, and each 100 ms tick sets the
        // time already passed: for 10,000 ms with 7,300 left, progress is 2,700.
        binding.horizontalProgressBar.setMax((int) durationInMillis);
        final QPrizeGridFragment fragment = this;
        startTimer = new CountDownTimer(durationInMillis, 100L) {
            @Override
            public final void onTick(long millisUntilFinished) {

                try {
                    fragment.binding.horizontalProgressBar.setProgress((int) (durationInMillis - millisUntilFinished));
                } catch (Throwable ignore) {
                }
            }

            @Override
            public final void onFinish() {
                try {
                    // Opens the play screen with the quiz id as an extra, then closes the host
                    // activity so going back does not return to this countdown.
                    Intent intent = new Intent(getActivity(), QuizPlayActivity.class);
                    intent.putExtra((String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), quizDetails.getQuizInfo().getQuizId());
                    getActivity().startActivity(intent);
                    if (startTimer != null) {
                        startTimer.cancel();
                        startTimer = null;
                    }
                    getActivity().finish();
                } catch (Throwable thrown) {
                    // Rethrows whatever failed, checked or not, instead of ignoring it as the
                    // other callbacks do.
                    throw this.<RuntimeException>rethrow(thrown);
                }
            }

            // Rethrows any throwable, checked or not, without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }.start();
    }
}
