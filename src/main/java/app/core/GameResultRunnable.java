/*
 * Closes the game screen after a scored game. Only while that activity is still resumed does it
 * first open ScoreRankActivity with the score, game, tournament and time played.
 */
package app.core;

import android.content.Intent;

final class GameResultRunnable implements Runnable {

    private GameJsBridge.GameScoreCallback owner;

    GameResultRunnable(GameJsBridge.GameScoreCallback target) {
        this.owner = target;
    }

    @Override
    public final void run() {

        try {

            if (owner.outer.activity.resumed) {

                // calculate how long user played the game
                long timeSpent = System.currentTimeMillis() - owner.outer.startTime;

                // timeSpent is in milliseconds since owner.outer.startTime; e.g. a start of 1000
                // and a current time of 61000 gives 60000.
                Intent intent = new Intent(owner.outer.activity, ScoreRankActivity.class);

                intent.putExtra("score", owner.finalScore);

                intent.putExtra("game", owner.outer.activity.game);

                intent.putExtra("tournament", owner.outer.activity.tournament);

                intent.putExtra("isTournamentFinished", owner.outer.activity.gameOver);

                intent.putExtra("callScore", true);

                intent.putExtra("timeSpent", timeSpent);

                intent.putExtra("New_user_tournament", owner.outer.activity.newUserTournament);

                owner.outer.activity.startActivity(intent);
            }
            // This call sits inside the try, so if building or starting the intent throws, the
            // activity is left open.
            owner.outer.activity.finish();
        } catch (Throwable e) {
        }
    }
}
