/*
 * Counts down once per second for TournamentDetailActivity, showing the formatted remaining time
 * and writing it into the view model's tournament, which is then set back through its observable
 * field. On finish it shows zeros, zeroes the play button's tournament time, switches the button
 * to state 4 and requests a fresh time-left load for the tournament.
 */
package app.core;

import android.os.CountDownTimer;

import com.talvaro.data.model.responses.Tournament;

final class TournamentCountDown extends CountDownTimer {
    private TournamentDetailActivity activity;

    TournamentCountDown(TournamentDetailActivity activity, long duration) {
        super(duration, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            activity.views.timerRemainText.setText(AppUtils.formatDuration(millisUntilFinished));

            Tournament tournament = activity.viewModel.tournament.get();
            if (tournament != null) {
                tournament.leftTime = millisUntilFinished;
                activity.viewModel.tournament.set(tournament);
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onFinish() {
        try {
            activity.views.timerRemainText.setText("00:00:00");
            activity.views.customPlayButton.tournament.leftTime = 0L;
            activity.views.customPlayButton.setState(4);
            activity.viewModel.loadTimeLeft(activity.tournament.id);
        } catch (Throwable t) {
        }
    }
}
