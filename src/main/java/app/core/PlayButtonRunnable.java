/*
 * Reveals the play-new-game layout with its label showing the entry fee after the rupee sign, so a
 * fee of "10" reads "Play New Game ₹10".
 */
package app.core;

import android.view.View;

final class PlayButtonRunnable implements Runnable {
    private ScoreRankActivity activity;

    PlayButtonRunnable(ScoreRankActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.binding.playNewGameText.setText("Play New Game ₹" + activity.tournament.entryFee);
        activity.binding.playNewGameLayout.setVisibility(View.VISIBLE);
    }
}
