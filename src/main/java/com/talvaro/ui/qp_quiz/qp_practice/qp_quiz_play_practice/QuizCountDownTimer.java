/*
 * Counts down one practice question and moves the round on when time runs out. It ticks each
 * second, plays a sound while the view model's soundEnabled is set, and passes the whole seconds
 * left to the navigator. On finish it records a blank answer if the current question has none,
 * advances currentIndex, and then either shows the next question or ends the round and hands the
 * response to the navigator. It reads and writes the view model's public fields directly.
 */
package com.talvaro.ui.qp_quiz.qp_practice.qp_quiz_play_practice;

import android.os.CountDownTimer;

import com.talvaro.data.model.requests.QuizAnswerRequest;

import app.core.SoundManager;

public final class QuizCountDownTimer extends CountDownTimer {
    private QuizPlayPracticeViewModel viewModel;

    /**
     * millisInFuture is the total duration in milliseconds.
     */
    public QuizCountDownTimer(QuizPlayPracticeViewModel model, long millisInFuture) {
        // The 1000 ms interval gives one tick per second.
        super(millisInFuture, 1000);

        viewModel = model;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            if (viewModel.soundEnabled) {
                // A tick with more than a second left plays sound 3; the final tick plays sound 4.
                if (millisUntilFinished > 1000) {
                    SoundManager soundManager = SoundManager.getInstance();
                    try {
                        soundManager.soundPool.play(3, 1.0F, 1.0F, 1, 0, 1.0F);
                    } catch (Throwable th) {

                    }
                } else {
                    SoundManager soundManager = SoundManager.getInstance();
                    try {
                        soundManager.soundPool.play(4, 1.0F, 1.0F, 1, 0, 1.0F);
                    } catch (Throwable th) {

                    }
                }
            }
            // update progress
            viewModel.getNavigator().updateTimer((int) (millisUntilFinished / 1000));
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onFinish() {
        try {
            // answers holds one entry per handled question, in order, so fewer than currentIndex +
            // 1 entries means the current question went unanswered. For example, currentIndex 2
            // with 2 entries adds a blank third entry.
            if (viewModel.answers.size() < viewModel.currentIndex + 1) {
                // Time ran out without an answer: record an empty one
                QuizAnswerRequest request = new QuizAnswerRequest();
                QuizAnswerRequest.AnsList ansList = request.new AnsList();
                ansList.setAnswer("");
                // Both the request entry and the question record 10000 ms for a timed-out
                // question, whatever length the timer was started with.
                ansList.setQTime(10000);
                ansList.setQuesId(viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex).getQuesId());

                // Add to the request list
                viewModel.answers.add(ansList);

                // Mark the question as unanswered
                viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex).setUserAnsTime(10000);
                viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex).setUserAnsOption("");
            }

            viewModel.currentIndex = viewModel.currentIndex + 1;
            viewModel.getNavigator().updateTimer(0);

            if (viewModel.currentIndex < viewModel.practiceResponse.getQuestions().size()) {
                // Next Question available, show it
                viewModel.showCurrentQuestion();
                // showCurrentQuestion has already cancelled the timer, and no new timer is started
                // here.
                if (viewModel.timer != null) {
                    viewModel.timer.cancel();
                }

            } else {
                // Finished push to Result screen.
                viewModel.isRunning.set(false);

                viewModel.getNavigator().clearSelection();

                SoundManager.getInstance().stop();
                viewModel.getNavigator().showResponse(viewModel.practiceResponse);

            }
        } catch (Throwable th) {

        }
    }
}
