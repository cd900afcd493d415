/*
 * Runs on the main handler after a quit to pick the score and callScore flag handed to the rank
 * screen. owner.score is the quit score and newScore the stored localStorage value. The labeled
 * block works them out in three guarded steps, and a step that throws leaves the later ones
 * undone. It then finishes the game activity, opening the rank screen first only while the
 * activity is resumed.
 */
package app.core;

import android.content.Intent;
import android.text.TextUtils;

final class ScoreSubmitTask implements Runnable {
    private GameJsBridge.GameQuitCallback owner;
    private String newScore;

    ScoreSubmitTask(GameJsBridge.GameQuitCallback gameQuitCallback, String newScore) {
        this.owner = gameQuitCallback;
        this.newScore = newScore;
    }

    public final void run() {
        try {
            boolean callScore = false;
            String finalScore = this.owner.score;
            scoring:
            {
                boolean keepStoredScore;
                try {
                    // True only when a stored score exists, the tournament is high-score and the
                    // quit score does not beat it: stored 100 with quit 80 keeps it. An unparsable
                    // score leaves the block with callScore false and the quit score.
                    keepStoredScore = !TextUtils.isEmpty(this.newScore) && !this.newScore.equalsIgnoreCase("null")
                            && this.owner.bridge.activity.tournament.isHighScore()
                            && !(Double.parseDouble(this.owner.score) > Double.parseDouble(this.newScore));
                } catch (Throwable th) {
                    break scoring;
                }
                try {
                    if (!keepStoredScore) {
                        // store the quit score locally when it beats the stored one or none is stored
                        this.owner.bridge.webView.evaluateJavascript(new StringBuilder("javascript:localStorage.setItem('").append(this.owner.bridge.activity.game.id).append("_").append(this.owner.bridge.activity.tournament.id).append("','").append(this.owner.score).append("')").toString(), null);
                        callScore = true;
                    }
                    // A score submitted at game end replaces the quit score when higher, e.g.
                    // pending 150 over quit 80 gives 150, and always requests a score call.
                    if (this.owner.bridge.activity.downloadPending && !TextUtils.isEmpty(this.owner.bridge.activity.pendingUrl)) {
                        double dPendingSubmitScore = Double.parseDouble(this.owner.bridge.activity.pendingUrl);
                        if (dPendingSubmitScore > Double.parseDouble(this.owner.score)) {
                            finalScore = this.owner.bridge.activity.pendingUrl;
                        }
                        callScore = true;
                    }
                } catch (Throwable th) {
                    callScore = true;
                    break scoring;
                }
                try {
                    // singleSession and championship types 1 and 4 request a score call; a stored
                    // value above the quit score becomes the final score, while a stored null
                    // fails parsing and leaves it unchanged.
                    if (this.owner.bridge.singleSession || this.owner.bridge.activity.tournament.championshipType == 1 || this.owner.bridge.activity.tournament.championshipType == 4) {
                        callScore = true;
                    }
                    double dNewScore = Double.parseDouble(this.newScore);
                    double dPrevHighScore = Double.parseDouble(this.owner.score);
                    if (dNewScore > dPrevHighScore) {
                        finalScore = this.newScore;
                    }
                } catch (Throwable th) {
                }
            }
            if (this.owner.bridge.activity.resumed) {
                long timeSpent = System.currentTimeMillis() - this.owner.bridge.startTime;
                try {
                    Integer.parseInt(this.owner.bridge.activity.tournament.users);
                } catch (Throwable ignored) {
                }
                Intent intent = new Intent(this.owner.bridge.activity, ScoreRankActivity.class);
                intent.putExtra("score", finalScore);
                intent.putExtra("game", this.owner.bridge.activity.game);
                intent.putExtra("tournament", this.owner.bridge.activity.tournament);
                intent.putExtra("isTournamentFinished", this.owner.bridge.activity.gameOver);
                intent.putExtra("callScore", callScore);
                intent.putExtra("timeSpent", timeSpent);
                intent.putExtra("New_user_tournament", this.owner.bridge.activity.newUserTournament);
                this.owner.bridge.activity.startActivity(intent);
            }
            // Closes the game activity whether or not the rank screen was opened.
            this.owner.bridge.activity.finish();
        } catch (Throwable ignored) {
        }
    }
}
