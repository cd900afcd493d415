/*
 * Receives practice-game events from page scripts and acts on them in the app. These methods run
 * off the main thread, so toasts, the setSingleSession() script call in run() and the delayed
 * hand-off to the score screen are posted to a main-looper Handler. Game start logs analytics, a
 * restart bumps the stored play counters, and the end or quit events share one five-second finish
 * path.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

public final class PracticeGameJsBridge implements Runnable {

    WebGameActivity activity;
    private WebView webView;
    private Handler handler;

    public PracticeGameJsBridge(WebGameActivity webGameActivity, WebView webView) {

        this.activity = webGameActivity;

        this.webView = webView;

        if (handler == null) handler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public final void showToast(final String message) {

        try {

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }

            // A Toast must be shown on the main thread, so it is posted rather than shown from the
            // bridge thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (AppContext.getInstance() != null) {
                        Toast.makeText(AppContext.getInstance(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    @JavascriptInterface
    public final void onGameStart() {

        try {

            // finish() only requests closing, so the rest of this method still runs afterwards.
            if (AppUtils.checkTamperedPackages()) activity.finish();

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }

            // Posts this bridge's run(), which calls setSingleSession() in the page on the main
            // thread.
            handler.post(this);

            // The stored index moves from 0 to 1 on the first practice start; any other value is
            // left alone.
            if (DataManager.getInstance().getStoredIndex() == 0)
                DataManager.getInstance().saveStoredIndex(1);

            Bundle bundle = new Bundle();

            // Spaces are stripped from the name, so "Space Run" is logged as "SpaceRun".
            bundle.putString("GameName", activity.game.name.replace(" ", ""));

            AnalyticsLogger.logEventWithUserId("PracticeStart", bundle, false);

        } catch (Throwable e) {
        }
    }

    @JavascriptInterface
    public final void onGamePause() {
    }

    @JavascriptInterface
    public final void onGameResume() {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @JavascriptInterface
    public final void onGameEnd(String sessionKey) {
        finishWithDelay(sessionKey);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @JavascriptInterface
    public final void gameQuitEvent2(String sessionKey) {
        finishWithDelay(sessionKey);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @JavascriptInterface
    public final void onGameQuit(String sessionKey) {
        finishWithDelay(sessionKey);
    }

    @JavascriptInterface
    public final void onGameRestart() {

        try {

            // This update runs before the lookup below, so it still applies even if the game row
            // is missing.
            DataManager.getInstance().updatePracticeState(activity.game.id, true);

            DataManager gameRepository = DataManager.getInstance();

            int gameId = activity.game.id;

            // If no row matches, info is null and the increment throws into the outer catch, so
            // nothing is saved.
            GameEntry info = gameRepository.store.database.getGameDao().getGameById(String.valueOf(gameId));
            info.gamePlays++;
            try {
                // pracAttempt is kept as a numeric string: "3" becomes "4", while null, empty or
                // unparsable text becomes "1".
                if (!TextUtils.isEmpty(info.pracAttempt))
                    info.pracAttempt = String.valueOf(Integer.parseInt(info.pracAttempt) + 1);
                else info.pracAttempt = "1";
            } catch (Throwable ignored) {
                info.pracAttempt = "1";
            }

            DataManager.getInstance().store.database.getGameDao().update(info);

        } catch (Throwable e) {
        }
    }

    /**
     * After 5000 ms on the main thread, opens ScoreRankPracActivity only if the activity is
     * resumed and not finishing. Otherwise, or if that launch throws, it just finishes. Data
     * reaches the score screen through its static fields, which are set before startActivity.
     */
    private void finishWithDelay(final String sessionKey) {

        try {

            if (AppUtils.checkTamperedPackages()) activity.finish();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!activity.isFinishing() && activity.resumed) {

                        try {

                            Intent intent = new Intent(activity, ScoreRankPracActivity.class);

                            ScoreRankPracActivity.sessionKey = sessionKey;

                            ScoreRankPracActivity.game = activity.game;

                            ScoreRankPracActivity.tournament = activity.tournament;

                            ScoreRankPracActivity.practiceMode = activity.gameOver;

                            activity.startActivity(intent);

                            activity.finish();

                            return;

                        } catch (Throwable e) {
                        }
                    }
                    activity.finish();
                }
            }, 5000);

        } catch (Exception e) {
        }

    }

    @Override
    public final void run() {
        // evaluateJavascript must be called on the UI thread, which is why onGameStart posts this
        // object instead of calling run() directly.
        webView.evaluateJavascript("javascript:setSingleSession();", null);
    }
}
