/*
 * Hosts one game in a full-screen WebView, loaded either from its remote URL or from an index file
 * unpacked under the app files directory for the game id. onCreate reads the game and tournament
 * extras and attaches PracticeGameJsBridge or GameJsBridge. It also confines navigation and file
 * requests to the game's host and directory and schedules endGameRunnable to end play before time
 * runs out. Load errors trigger a throttled re-download, and the view model reports back through
 * the GameNavigator methods. The bridges read resumed, game, tournament and gameOver.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.webgame.WebGameViewModel;

import java.io.File;

public class WebGameActivity extends DataBindingActivity implements GameNavigator {

    private String tag = WebGameActivity.class.getSimpleName();
    /**
     * onPause posts clearGameOverRunnable on this handler, and onResume removes everything pending
     * on it.
     */
    private Handler handler;
    /**
     * When true, back press behaves normally; when false, it asks the page to pause instead. It is
     * set true before loadGame or a re-download starts, and false in loadGameFile.
     */
    private boolean exitAllowed = false;
    public Tournament tournament;
    /**
     * Set true in onResume and false in onPause; PracticeGameJsBridge and GameResultRunnable check
     * it before opening a score screen.
     */
    public boolean resumed = false;
    public GamesResponse.Game game;
    /**
     * clearPendingUrl resets this flag together with pendingUrl.
     */
    public boolean downloadPending = false;
    public boolean newUserTournament = false;
    public String pendingUrl = "";
    WebGameViewModel viewModel;
    private WebGameBinding binding;
    private WebView webView;
    /**
     * Holds the time of the last error-triggered re-download, or 0 before the first. The three
     * error callbacks share it so that a retry happens at most once per 10 s.
     */
    private long lastLaunchTime = 0;
    public boolean gameOver;
    private String gameUrl;
    /**
     * Holds the time of the last onPause, or 0 before any; onResume finishes the activity if more
     * than 12000 ms have passed since then.
     */
    private long pausedAt;

    @Override
    public BaseViewModel getViewModel() {

        return viewModel;

    }

    @Override
    public int getBindingVariable() {

        return 61;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_web_games;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The view model is created before super.onCreate so that getViewModel already returns it
        // during that call.
        viewModel = new WebGameViewModel();

        super.onCreate(savedInstanceState);

        if (handler == null) handler = new Handler();

        // AppContext.isReady is set false in onCreate and onResume, and set true in onPause,
        // onStop and onDestroy.
        AppContext.isReady = false;
        try {

            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) actionBar.hide();

        } catch (Exception e) {
        }

        try {
            binding = (WebGameBinding) viewDataBinding;

            tournament = (Tournament) getIntent().getSerializableExtra("tournament");

            game = (GamesResponse.Game) getIntent().getSerializableExtra("game");

            // A missing game extra makes this line throw, and the outer catch then finishes the
            // activity.
            gameUrl = game.url;

            boolean isPracticeMode = getIntent().getBooleanExtra("isPracticeMode", false);

            newUserTournament = getIntent().getBooleanExtra("New_user_tournament", false);

            binding.setGame(game);

            viewModel.game = game;

            viewModel.isLoading.set(isPracticeMode);

            viewModel.setNavigator(this);

            webView = binding.webView;

            binding.executePendingBindings();

            viewModel.setIsLoading(true);


            WebSettings webSettings = webView.getSettings();
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowFileAccess(true);

            webSettings.setJavaScriptEnabled(true);

            // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it is stale, and goes to the
            // network only when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            // Practice mode gets PracticeGameJsBridge. Either bridge is exposed to page scripts as the
            // "Plaza" object.
            if (isPracticeMode) {

                webView.addJavascriptInterface(new PracticeGameJsBridge(this, webView), "Plaza");

            } else {

                webView.addJavascriptInterface(new GameJsBridge(this, webView), "Plaza");

            }

            final WebGameActivity activity = this;

            webView.setWebViewClient(new WebViewClient() {

                // Returning true stops the WebView from loading the URL. File URLs load only
                // inside the game directory; other URLs load only when their host matches
                // gameUrl's host, ignoring case. If gameUrl has no host, every non-file navigation
                // is blocked.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    Uri target = Uri.parse(url);

                    if ("file".equalsIgnoreCase(target.getScheme())) return isOutsideGameDir(url);

                    String gameHost = Uri.parse(gameUrl).getHost();

                    return gameHost == null || !gameHost.equalsIgnoreCase(target.getHost());

                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                    // A file URL outside the game directory gets an empty text/plain response
                    // instead of the real file; non-file URLs pass through unchanged.
                    if (isOutsideGameDir(url)) return new WebResourceResponse("text/plain", "UTF-8", null);

                    return super.shouldInterceptRequest(view, url);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                    // Applies the same rule for the request-object variant; null requests and null
                    // URLs go to the default handling.
                    if (request != null && request.getUrl() != null && isOutsideGameDir(request.getUrl().toString())) {
                        return new WebResourceResponse("text/plain", "UTF-8", null);
                    }

                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                    try {

                        // This throttle passes only when no retry has happened yet or more than
                        // 10000 ms have passed; e.g. errors at 0 s, 3 s and 11 s trigger retries
                        // at 0 s and 11 s only.
                        if (lastLaunchTime == 0 || System.currentTimeMillis() > lastLaunchTime + 10000) {

                            lastLaunchTime = System.currentTimeMillis();

                            // The stored files for this game are deleted before downloading again,
                            // so the next load starts from a fresh download.
                            AppUtils.deleteFilesById(activity.game.id);

                            exitAllowed = true;

                            AppContext.getInstance().startDownload(activity.game.id, activity.game.url, activity.game.name);

                            viewModel.setShowError(false);

                            viewModel.setIsLoading(true);

                        }

                    } catch (Exception e) {
                    }

                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                    try {

                        // Uses the same 10-second throttle and re-download as the older callback,
                        // sharing lastLaunchTime with it.
                        if (lastLaunchTime == 0 || System.currentTimeMillis() > lastLaunchTime + 10000) {

                            lastLaunchTime = System.currentTimeMillis();

                            AppUtils.deleteFilesById(activity.game.id);

                            exitAllowed = true;

                            AppContext.getInstance().startDownload(activity.game.id, activity.game.url, activity.game.name);

                            viewModel.setShowError(false);

                            viewModel.setIsLoading(true);

                        }

                    } catch (Exception e) {
                    }

                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                    try {

                        // HTTP error responses, including those for sub-resources, also trigger
                        // the throttled re-download.
                        if (lastLaunchTime == 0 || System.currentTimeMillis() > lastLaunchTime + 10000) {

                            lastLaunchTime = System.currentTimeMillis();

                            AppUtils.deleteFilesById(activity.game.id);

                            exitAllowed = true;

                            AppContext.getInstance().startDownload(activity.game.id, activity.game.url, activity.game.name);

                            viewModel.setShowError(false);

                            viewModel.setIsLoading(true);

                        }

                    } catch (Exception e) {
                    }

                    super.onReceivedHttpError(view, request, errorResponse);
                }

            });

            //noinspection deprecation
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {

                    try {
                        // Grants 5 * 1024 * 1024 = 5,242,880 bytes of database quota.
                        quotaUpdater.updateQuota(5 * 1024 * 1024);
                    } catch (Exception e) {
                    }
                }

            });


            // For championship type 4 with a play time, the end runs 8000 ms before the shorter of
            // that time and leftTime; otherwise it runs 8000 ms before leftTime. E.g. gamePlayTime
            // "60" gives 60000 ms: with leftTime 90000 the delay is 52000, and with leftTime 40000
            // it is 32000.
            if (tournament.championshipType == 4 && !TextUtils.isEmpty(game.gamePlayTime)) {

                // gamePlayTime is in seconds; a non-numeric value throws here, and the outer catch
                // finishes the activity.
                long timeDiff = Long.parseLong(game.gamePlayTime) * 1000;

                if (timeDiff < tournament.leftTime) webView.postDelayed(endGameRunnable, timeDiff - 8000);

                    // otherwise end the game when the tournament's remaining time runs out
                else webView.postDelayed(endGameRunnable, tournament.leftTime - 8000);

            } else webView.postDelayed(endGameRunnable, tournament.leftTime - 8000);

            // A ".zip" game is played from unpacked files. When the "checked" extra is true and an
            // index file exists under the files directory for the game id, it loads directly.
            // Otherwise the view model loads the game, and back press keeps its default behaviour
            // meanwhile.
            if (gameUrl.endsWith(".zip")) {

                if (getIntent().getBooleanExtra("checked", false)) {

                    File dirFile = new File(AppUtils.getAppFilesDir().getAbsolutePath() + "/" + game.id);

                    File indexFile = AppUtils.findFileByName(dirFile, "index");

                    if (indexFile != null && indexFile.exists()) {

                        viewModel.setIsLoading(false);

                        viewModel.setShowError(false);

                        // Orientation 1 locks the screen to sensor portrait; any other value locks
                        // it to sensor landscape.
                        if (game.orientation == 1) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

                        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                        webView.loadUrl("file:///" + indexFile.getAbsolutePath());

                    } else {
                        exitAllowed = true;
                        viewModel.loadGame();
                    }
                } else {
                    exitAllowed = true;
                    viewModel.loadGame();
                }
            } else {

                if (game.orientation == 1) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

                else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                webView.loadUrl(gameUrl);

                // endGameRunnable was already posted above, so it is removed before reposting to
                // leave a single pending end-of-game call.
                webView.removeCallbacks(endGameRunnable);

                if (tournament.championshipType == 4 && !TextUtils.isEmpty(game.gamePlayTime)) {

                    long timeDiff = Long.parseLong(game.gamePlayTime) * 1000;

                    if (timeDiff < tournament.leftTime) webView.postDelayed(endGameRunnable, timeDiff - 8000);

                        // otherwise end the game when the tournament's remaining time runs out
                    else webView.postDelayed(endGameRunnable, tournament.leftTime - 8000);

                } else webView.postDelayed(endGameRunnable, tournament.leftTime - 8000);

            }

        } catch (Throwable e) {
            // Any setup failure, such as a missing game or tournament, closes the screen.
            finish();
        }
    }

    /**
     * Returns true for a file URL whose canonical path is neither the game directory nor inside
     * it, and false for every non-file URL. Canonical paths resolve "..", so with directory
     * <files>/42 the path <files>/42/../43/a.html counts as outside. Adding the separator to the
     * prefix check keeps <files>/420 from matching. If resolving a path fails, the URL is treated
     * as outside.
     */
    private boolean isOutsideGameDir(String url) {

        Uri uri = Uri.parse(url);

        if (!"file".equalsIgnoreCase(uri.getScheme())) return false;

        try {
            String base = new File(AppUtils.getAppFilesDir().getAbsolutePath() + "/" + game.id).getCanonicalPath();
            String path = new File(uri.getPath()).getCanonicalPath();
            return !(path.equals(base) || path.startsWith(base + File.separator));
        } catch (Throwable e) {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            resumed = true;
            AppContext.isReady = false;

            // A pause longer than 12000 ms closes the game instead of resuming it; e.g. returning
            // after 15 s finishes, while returning after 4 s resumes.
            if (pausedAt != 0 && System.currentTimeMillis() - pausedAt > 12000) finish();

            else {
                webView.onResume();
                webView.resumeTimers();
                // This clears everything pending on the handler, including the
                // clearGameOverRunnable queued by onPause, so returning within 5 s cancels it.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            AppContext.isReady = true;
            resumed = false;
            pausedAt = System.currentTimeMillis();
            webView.onPause();
            // pauseTimers affects the timers of every WebView in the app, not only this one.
            webView.pauseTimers();
            // end the game if it is still paused after 5 seconds
            handler.postDelayed(clearGameOverRunnable, 5000);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroy() {

        try {
            AppContext.isReady = true;
            // All these calls share one try, so if destroying the WebView throws, the loader and
            // view model are not released; super.onDestroy still runs.
            webView.destroy();
            binding.catLoader.release();
            viewModel.getCompositeDisposable().clear();
            viewModel.destroy();
        } catch (Throwable e) {
        }

        super.onDestroy();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @SuppressWarnings("deprecation")
    @Override
    public void loadGameFile(String indexPath) {

        try {
            // Once the index file is loading, back press goes back to pausing the page instead of
            // leaving.
            exitAllowed = false;
            if (game.orientation == 1) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            webView.loadUrl("file:///" + indexPath);
        } catch (Throwable e) {
        }
    }

    @Override
    public void clearPendingUrl() {

        pendingUrl = "";

        downloadPending = false;
    }

    @Override
    public void showDownloadError() {

        try {
            AppUtils.showToast("Failed to download game, please try again");
            finish();
        } catch (Exception e) {
        }

    }

    @Override
    public void openTopUp() {

        try {
            Intent intent = new Intent(this, ChecksumCardActivity.class);
            // Request code 111 is matched in onActivityResult, which restarts the game download
            // whatever the result code.
            startActivityForResult(intent, 111);
        } catch (Throwable e) {
        }
    }

    @Override
    public void openSessionExpired() {

        try {
            // Request code 112 makes onActivityResult finish this activity once the started screen
            // returns.
            startActivityForResult(new Intent(this, DevSettingsActivity.class), 112);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Only the request code decides the outcome here; resultCode and data are not read.
            if (requestCode == 111) {
                AppContext.getInstance().startDownload(viewModel.game.id, viewModel.game.url, viewModel.game.name);
            } else if (requestCode == 112) {
                finish();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onStart() {

        try {
            // Hides the status and navigation bars in sticky immersive mode before the activity
            // becomes visible; onWindowFocusChanged and uiHandler apply the same flags again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } catch (Throwable e) {
        }

        super.onStart();
    }

    @Override
    public void onStop() {

        AppContext.isReady = true;

        super.onStop();
    }

    @Override
    public void onBackPressed() {

        try {
            // While exitAllowed is false, back press does not leave; it calls the page's
            // forcePause() and c2_callFunction('pause') hooks instead.
            if (exitAllowed) {
                super.onBackPressed();
            } else {
                webView.evaluateJavascript("javascript:forcePause();", null);
                webView.evaluateJavascript("javascript:c2_callFunction('pause');", null);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reapplies the immersive flags when message 0 arrives; the visibility listener below
     * schedules that message 1000 ms after the system bars change.
     */
    @SuppressLint("HandlerLeak")
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } catch (Throwable e) {
        }

        try {
            final WebGameActivity activity = this;
            // Setting the listener replaces any earlier one, so registering it on each focus
            // change still leaves only one listener.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    try {
                        // Dropping the pending message first turns a burst of visibility changes
                        // into a single reapply, 1 s after the last change.
                        activity.uiHandler.removeMessages(0);
                        activity.uiHandler.sendEmptyMessageDelayed(0, 1000);
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Sets gameOver to true. PracticeGameJsBridge passes it on as practiceMode, and GameResultRunnable as
     * isTournamentFinished.
     */
    @SuppressWarnings("CanBeFinal")
    private Runnable endGameRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Does nothing once the activity is finishing; otherwise it flags the game over
                // and calls both page hooks, endGame() and c2_callFunction('gameover').
                if (!WebGameActivity.this.isFinishing()) {
                    WebGameActivity.this.gameOver = true;
                    webView.evaluateJavascript("javascript:endGame();", null);
                    webView.evaluateJavascript("javascript:c2_callFunction('gameover');", null);
                }
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Posted 5000 ms after onPause and cancelled by onResume, this clears gameOver and calls the
     * same two page hooks as endGameRunnable.
     */
    @SuppressWarnings("CanBeFinal")
    private Runnable clearGameOverRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!WebGameActivity.this.isFinishing()) {
                    WebGameActivity.this.gameOver = false;
                    webView.evaluateJavascript("javascript:endGame();", null);
                    webView.evaluateJavascript("javascript:c2_callFunction('gameover');", null);
                }
            } catch (Throwable e) {
            }
        }
    };
}
