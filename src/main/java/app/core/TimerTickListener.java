/*
 * Countdown that drives QuizTimerActivity. Every second it writes the remaining time to the
 * activity's subTextTwo, and when it finishes it opens the live quiz through openLiveQuiz.
 */
package app.core;

import android.os.CountDownTimer;

final class TimerTickListener extends CountDownTimer {
    private QuizTimerActivity activity;

    TimerTickListener(QuizTimerActivity quizTimerActivity, long timerLeft) {
        super(timerLeft, 1000);
        this.activity = quizTimerActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try{
            activity.binding.subTextTwo.setText(AppUtils.formatDuration(millisUntilFinished));
        }catch (Throwable t){}
    }

    @Override
    public final void onFinish() {
        // openLiveQuiz rethrows failures unchecked; they are caught here so the timer callback
        // does not throw.
        try{
            QuizTimerActivity.openLiveQuiz(activity);
        }catch (Throwable t){}

    }
}
