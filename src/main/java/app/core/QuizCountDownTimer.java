/*
 * Drives the ten-second pre-quiz countdown on the practice screen. Each one-second tick shows the
 * remaining whole seconds and, once, starts the countdown sound. At the end it starts the quiz
 * through the view model, or shows the error panel if no questions have arrived.
 */
package app.core;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;

import com.talvaro.R;

final class QuizCountDownTimer extends CountDownTimer {
    private PracticeQuizActivity activity;

    QuizCountDownTimer(PracticeQuizActivity practiceQuizActivity) {
        // Ten seconds in one-second steps, matching the 1000 ms × 10-run pulse that onCreate
        // starts alongside.
        super(10000, 1000);
        activity = practiceQuizActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 5999 ms shows 5, and any value under 1000 leaves the last
        // number in place rather than showing 0.
        if (millisUntilFinished / 1000 > 0) {
            activity.binding.tvStartCounter.setText(millisUntilFinished / 1000 + "");
        }
        // The activity's flag keeps the sound to a single start, on the first tick at or below six
        // seconds left.
        if (millisUntilFinished <= 6000 && !activity.countdownSoundPlayed) {
            SoundPlayer soundPlayer;
            if (SoundPlayer.instance == null) {
                soundPlayer = new SoundPlayer();
                SoundPlayer.instance = soundPlayer;
            } else {
                soundPlayer = SoundPlayer.instance;
            }
            try {
                soundPlayer.mediaPlayer = MediaPlayer.create(AppContext.getInstance().getApplicationContext(), R.raw.quiz_countdown);
                soundPlayer.mediaPlayer.start();
            } catch (Throwable t) {

            }
            activity.countdownSoundPlayed = true;
        }
    }

    @Override
    public void onFinish() {
        try {
            activity.binding.tvStartCounter.clearAnimation();
            activity.viewModel.setIsLoading(false);
            // Without a loaded practiceResponse the quiz cannot start, so the error panel is shown
            // instead, with the exit button hidden.
            if (activity.viewModel.practiceResponse != null) {
                SoundPlayer soundPlayer;
                if (SoundPlayer.instance == null) {
                    soundPlayer = new SoundPlayer();
                    SoundPlayer.instance = soundPlayer;
                } else {
                    soundPlayer = SoundPlayer.instance;
                }
                soundPlayer.stop();
                activity.viewModel.setIsLoading(false);
                activity.viewModel.setShowError(false);
                activity.viewModel.showTimer.set(false);
                activity.viewModel.isRunning.set(true);
                activity.viewModel.showCurrentQuestion();
            } else {
                activity.viewModel.setShowError(true);
                activity.viewModel.showTimer.set(false);
                activity.binding.btnExit.setVisibility(View.GONE);
                activity.binding.tvShowError.setText("Not able to connect due to Slow internet connection\n\n" + "You are late for the quiz");
            }
        } catch (Throwable t) {

        }
    }
}
