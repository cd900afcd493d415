/*
 * Bridges a WebView game's JavaScript calls to the app: start, restart, pause, resume, end and
 * quit each arrive through the annotated methods. Every score check reads the same localStorage
 * key, the game id and tournament id joined by an underscore, through evaluateJavascript, whose
 * callback receives the value JSON-encoded, hence the quote stripping. Start posts the bridge
 * itself to the main handler to read that key and set singleSession. End posts GameScoreCallback,
 * which may submit through the activity's view model. Quit waits two seconds, then
 * GameQuitCallback hands the stored value to ScoreSubmitTask. startTime, set on start or restart,
 * feeds every time-spent figure.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.singular.sdk.Singular;

/**
 * Runs as the start-of-game task and also receives the stored score read by that task, so run and
 * onReceiveValue below work as a pair.
 */
public final class GameJsBridge implements Runnable, ValueCallback {
    WebView     webView;
    /**
     * True when no score was stored for this game and tournament at start; ScoreSubmitTask reads
     * it when choosing callScore.
     */
    boolean     singleSession;
    /**
     * Set in onGameStart and onGameRestart; the end and quit paths subtract it from the current
     * time to get timeSpent in milliseconds.
     */
    long        startTime;
    WebGameActivity activity;
    /**
     * Main-looper handler; showToast and scheduleQuit create it again if it is still null.
     */
    Handler handler;
    public GameJsBridge(WebGameActivity webGameActivity, WebView webView) {
        try {
            this.activity = webGameActivity;
            this.webView = webView;
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
        } catch (Throwable t) {
        }
    }

    /**
     * JavaScript interface calls arrive off the main thread, so the toast is posted to the main
     * looper; nothing shows if AppContext has no instance.
     */
    @JavascriptInterface
    public final void showToast(final String message) {
        try {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (AppContext.getInstance() != null) {
                        Toast.makeText(AppContext.getInstance(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Marks a new play: finishes the activity when checkTamperedPackages reports true, otherwise
     * stamps startTime, queues run for analytics and the singleSession check, then raises the
     * game's play count in the database.
     */
    @JavascriptInterface
    public final void onGameStart() {
        try {
            GameEntry gameInfo;
            if (AppUtils.checkTamperedPackages()) {
                this.activity.finish();
                return;
            }
            this.startTime = System.currentTimeMillis();
            // Posting this makes run execute on the main thread, where WebView calls such as
            // evaluateJavascript must be made.
            this.handler.post(this);
            gameInfo = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(this.activity.game.id));
            gameInfo.gamePlays++;
            DataManager.getInstance().store.database.getGameDao().update(gameInfo);
            // The topic is the game name with every character outside letters, digits and
            // underscore removed, plus a suffix: a name "Bubble Pop!" with 3 or more plays
            // subscribes to BubblePop_3, with 1 or 2 plays to BubblePop_1.
            if (gameInfo.gamePlays >= 3) {
                FirebaseMessaging.getInstance().subscribeToTopic(gameInfo.name.replaceAll("[^A-Za-z0-9_]+", "") + "_3");
            } else if (gameInfo.gamePlays > 0) {
                FirebaseMessaging.getInstance().subscribeToTopic(gameInfo.name.replaceAll("[^A-Za-z0-9_]+", "") + "_1");
            }
            // A stored index of 0 becomes 1 on the first started game; any other value is left as
            // it is.
            if (DataManager.getInstance().getStoredIndex() == 0) {
                DataManager.getInstance().saveStoredIndex(1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same play counting, topics and analytics as a start, but with no tamper check and no
     * localStorage read, so singleSession keeps the value found at the first start.
     */
    @JavascriptInterface
    public final void onGameRestart() {
        try {
            GameEntry gameInfo;
            this.startTime = System.currentTimeMillis();
            gameInfo = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(this.activity.game.id));
            gameInfo.gamePlays++;
            DataManager.getInstance().store.database.getGameDao().update(gameInfo);
            if (this.activity.newUserTournament) {
                AnalyticsEvents.logNewOrOldUserEvent("New_user_GameStart");
                AnalyticsLogger.logEventWithUserId("New_user_GameStart", new Bundle(), true);
            }
            // entryFeeType 1 is logged as a cash game; every other value is logged as a coin game.
            if (this.activity.tournament.entryFeeType == 1) {
                AnalyticsLogger.logUserType("GameP_" + this.activity.game.name + "_Cash_Start");
                AnalyticsEvents.logNewOrOldUserEvent("GameP_Cash_Start");
                AnalyticsLogger.logEvent("gameplay_cash");
                try {
                    Singular.event("gameplay_cash");
                } catch (Throwable e) {
                }

            } else {
                AnalyticsLogger.logUserType("GameP_" + this.activity.game.name + "_Coin_Start");
                AnalyticsEvents.logNewOrOldUserEvent("GameP_Coin_Start");
                AnalyticsLogger.logEvent("gameplay_coin");

                try {
                    Singular.event("gameplay_coin");
                } catch (Throwable e) {
                }
            }

            if (gameInfo.gamePlays >= 3) {
                FirebaseMessaging.getInstance().subscribeToTopic(gameInfo.name.replaceAll("[^A-Za-z0-9_]+", "") + "_3");
            } else if (gameInfo.gamePlays > 0) {
                FirebaseMessaging.getInstance().subscribeToTopic(gameInfo.name.replaceAll("[^A-Za-z0-9_]+", "") + "_1");
            }
        } catch (Throwable e) {
        }
    }

    @JavascriptInterface
    public final void onGamePause() {
        try {
            AnalyticsLogger.logEvent("GameP_" + this.activity.game.name + "_Pause");
        } catch (Throwable e) {
        }
    }

    @JavascriptInterface
    public final void onGameResume() {
        try {
            AnalyticsLogger.logEvent("GameP_" + this.activity.game.name + "_Resume");
        } catch (Throwable e) {
        }
    }

    /**
     * Schedules the same quit flow as onGameQuit and also logs a CheckRank event.
     */
    @JavascriptInterface
    public final void gameQuitEvent2(String message) {
        try {
            scheduleQuit(message);
            AnalyticsLogger.logEvent("GameP_" + this.activity.game.name + "_CheckRank");
        } catch (Throwable e) {
        }
    }

    /**
     * Hands the final score to GameScoreCallback on the WebView's thread; any failure here
     * finishes the activity.
     */
    @JavascriptInterface
    public final void onGameEnd(final String message) {
        try {
            if (AppUtils.checkTamperedPackages()) {
                this.activity.finish();
                return;
            }
            this.webView.post(new GameScoreCallback(message));
        } catch (Throwable th) {
            this.activity.finish();
        }
    }

    @JavascriptInterface
    public final void onGameQuit(String message) {
        scheduleQuit(message);
    }

    /**
     * Shared by both quit entry points: after the tamper check, the quit score waits two seconds
     * before the stored score is read.
     */
    private void scheduleQuit(String message) {
        try {
            if (AppUtils.checkTamperedPackages()) {
                this.activity.finish();
                return;
            }
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            this.webView.postDelayed(new GameQuitCallback(message), 2000);
        } catch (Exception e) {
        }
    }

    /**
     * Quit path: reads the stored score, then passes it with the quit score to ScoreSubmitTask,
     * which reads score and bridge directly.
     */
    final class GameQuitCallback implements Runnable, ValueCallback {
        String score;
        GameJsBridge bridge;

        GameQuitCallback(String message) {
            this.score = message;
            this.bridge = GameJsBridge.this;
        }

        public final void run() {
            try {
                GameJsBridge.this.webView.evaluateJavascript(new StringBuilder("javascript:localStorage.getItem('").append(GameJsBridge.this.activity.game.id).append("_").append(GameJsBridge.this.activity.tournament.id).append("')").toString(), this);
                AnalyticsLogger.logEvent("GameP_" + GameJsBridge.this.activity.game.name + "_Quit");
            } catch (Throwable th) {
                GameJsBridge.this.activity.finish();
            }
        }

        public final void onReceiveValue(Object value) {
            String storedValue = (String) value;
            try {
                // getItem's result arrives JSON-encoded, so a stored 150 comes in as "150" and
                // becomes 150, while a missing entry comes in as null and stays the text null.
                String storedScore = storedValue.replace("\"", "");
                GameJsBridge.this.handler.post(new ScoreSubmitTask(this, storedScore));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Posted from onGameStart: starts the stored-score read whose result lands in onReceiveValue
     * below, then sends start events; a failing tracker event is ignored, any other failure
     * finishes the activity.
     */
    public final void run() {
        try {
            webView.evaluateJavascript(new StringBuilder("javascript:localStorage.getItem('").append(activity.game.id).append("_").append(activity.tournament.id).append("')").toString(), this);
            String key = activity.game.name + "_" + "Start";
            try {
                Singular.event(key);
            } catch (Throwable e) {
            }
            if (this.activity.newUserTournament) {
                AnalyticsEvents.logNewOrOldUserEvent("New_user_GameStart");
                AnalyticsLogger.logEventWithUserId("New_user_GameStart", new Bundle(), true);
            }
            if (this.activity.tournament.entryFeeType == 1) {
                AnalyticsLogger.logUserType("GameP_" + this.activity.game.name + "_Cash_Start");
                AnalyticsEvents.logNewOrOldUserEvent("GameP_Cash_Start");
                AnalyticsLogger.logEvent("gameplay_cash");
                try {
                    Singular.event("gameplay_cash");
                } catch (Throwable th) {
                }
            } else {
                AnalyticsLogger.logUserType("GameP_" + this.activity.game.name + "_Coin_Start");
                AnalyticsEvents.logNewOrOldUserEvent("GameP_Coin_Start");
                AnalyticsLogger.logEvent("gameplay_coin");
                try {
                    Singular.event("gameplay_coin");
                } catch (Throwable th) {
                }
            }
        } catch (Throwable th) {
            this.activity.finish();
        }
    }

    /**
     * End path: compares the game's final score with the stored one and decides whether to open
     * the rank screen, submit or wait.
     */
    final class GameScoreCallback implements Runnable, ValueCallback {
        String finalScore;
        /** The bridge this callback belongs to, for GameResultRunnable. */
        final GameJsBridge outer = GameJsBridge.this;

        GameScoreCallback(String message) {
            this.finalScore = message;
        }

        public final void run() {
            try {
                GameJsBridge.this.webView.evaluateJavascript(new StringBuilder("javascript:localStorage.getItem('").append(GameJsBridge.this.activity.game.id).append("_").append(GameJsBridge.this.activity.tournament.id).append("')").toString(), this);
            } catch (Throwable th) {
            }
        }

        public final void onReceiveValue(Object value) {
            String storedScore = (String) value;
            try {
                storedScore = storedScore.replace("\"", "");
                // A stored score exists; with none, the else branch stores the final score and
                // posts GameResultRunnable after five seconds.
                if (!TextUtils.isEmpty(storedScore) && !storedScore.equalsIgnoreCase("null")) {
                    // championshipType 4 skips the comparison and opens the rank screen with
                    // callScore true and the stored score, not the final one.
                    if (GameJsBridge.this.activity.tournament.championshipType == 4) {
                        long timeSpent = System.currentTimeMillis() - GameJsBridge.this.startTime;
                        Intent intent = new Intent(GameJsBridge.this.activity, ScoreRankActivity.class);
                        intent.putExtra("score", storedScore);
                        intent.putExtra("game", GameJsBridge.this.activity.game);
                        intent.putExtra("tournament", GameJsBridge.this.activity.tournament);
                        intent.putExtra("isTournamentFinished", GameJsBridge.this.activity.gameOver);
                        intent.putExtra("callScore", true);
                        intent.putExtra("timeSpent", timeSpent);
                        intent.putExtra("New_user_tournament", GameJsBridge.this.activity.newUserTournament);
                        GameJsBridge.this.activity.startActivity(intent);
                    } else if (!GameJsBridge.this.activity.tournament.isHighScore() || Long.valueOf(this.finalScore).longValue() > Long.valueOf(storedScore).longValue()) {
                        GameJsBridge.this.webView.evaluateJavascript(new StringBuilder("javascript:localStorage.setItem('").append(GameJsBridge.this.activity.game.id).append("_").append(GameJsBridge.this.activity.tournament.id).append("','").append(this.finalScore).append("')").toString(), null);
                        String newScore = this.finalScore;
                        long currentTimeMillis = System.currentTimeMillis() - GameJsBridge.this.startTime;
                        WebGameActivity webGameActivity = GameJsBridge.this.activity;
                        // downloadPending and pendingUrl keep this submitted score on the activity
                        // so ScoreSubmitTask can use it if the player quits afterwards; retryCount
                        // starts again at 0 for this send.
                        webGameActivity.downloadPending = true;
                        webGameActivity.pendingUrl = newScore;
                        webGameActivity.viewModel.retryCount = 0;
                        webGameActivity.viewModel.sendScore(newScore, currentTimeMillis, webGameActivity.game.id, webGameActivity.tournament.id, webGameActivity.tournament.entryFeeType, webGameActivity.tournament.scoreFlag, webGameActivity.tournament.championshipType);
                    }
                } else {
                    GameJsBridge.this.webView.evaluateJavascript(new StringBuilder("javascript:localStorage.setItem('").append(GameJsBridge.this.activity.game.id).append("_").append(GameJsBridge.this.activity.tournament.id).append("','").append(this.finalScore).append("')").toString(), null);
                    GameJsBridge.this.handler.postDelayed(new GameResultRunnable(this), 5000);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Result of run's read: an empty or null stored value means no earlier score for this
     * tournament, so the page's setSingleSession function is called; any stored value clears
     * singleSession.
     */
    public final void onReceiveValue(Object value) {
        String storedScore = ((String) value).replace("\"", "");
        if (TextUtils.isEmpty(storedScore) || storedScore.equalsIgnoreCase("null")) {
            this.singleSession = true;
            this.webView.evaluateJavascript("javascript:setSingleSession();", null);
            return;
        }
        this.singleSession = false;
    }
}
