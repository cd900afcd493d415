/*
 * Counts a tournament's remaining time down once per second for TournamentDetailActivity, storing
 * each value in the activity's tournament and showing it formatted. At the end it shows zeros and
 * asks the view model to reload the time left.
 */
package app.core;

import android.os.CountDownTimer;

final class LeftTimeCountDown extends CountDownTimer {
    private TournamentDetailActivity activity;

    LeftTimeCountDown(TournamentDetailActivity activity, long duration) {
        super(duration, 1000);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        try {
            activity.tournament.leftTime = millisUntilFinished;
            activity.views.timerRemainText.setText(AppUtils.formatDuration(millisUntilFinished));
        } catch (Throwable t) {
        }
    }

    @Override
    public void onFinish() {
        try {
            activity.views.timerRemainText.setText("00:00:00");
            activity.viewModel.loadTimeLeft(activity.tournament.id);
        } catch (Throwable t) {
        }
    }
}
