/*
 * Loads and checks a downloaded web game and reports scores. loadGame checks the local files
 * against the server's checksum map on an io thread and reduces the outcome to a status code. On
 * the main thread, that code leads to session-expired, server-side verification, a fresh download,
 * or top-up. onGameEvent follows download events, updating progress and opening the index file on
 * completion, but only while the loading flag is set. sendScore builds a signed score request and
 * posts it to the weekly or normal rank endpoint, retrying at most once per instance.
 */
package com.talvaro.ui.webgame;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

import app.core.AnalyticsEvents;
import app.core.AnalyticsLogger;
import app.core.DataManager;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DownloadStateEvent;
import app.core.GameNavigator;
import app.core.NotificationHelper;
import app.core.PrefKeys;
import app.core.UserSession;
import app.core.AppContext;
import app.core.StatusCode;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WebGameViewModel extends BaseViewModel<GameNavigator> {

    /**
     * Must be set before loadGame or download events arrive. Its id names the local directory
     * under the app files dir.
     */
    public GamesResponse.Game game;
    /**
     * Takes the download progress from RUNNING events.
     */
    public ObservableInt progress = new ObservableInt();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Saved by sendScore so the flatMap and the retry read the same value. A value of 4 selects
     * the weekly rank endpoint.
     */
    private int mode;
    /**
     * At 0, one retry is allowed. The first retry sets it to 1, and nothing shown resets it, so
     * later sends from this instance never retry.
     */
    public int retryCount = 0;

    /**
     * Runs on the main thread. Events for other game ids are ignored, and so is everything while
     * the loading flag is false. Because of this, the flag must be set before a download starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameEvent(DownloadStateEvent cueEvent) {
        try {
            if (cueEvent != null && cueEvent.gameId == game.id && getIsLoading().get()) {
                // On completion the game opens only if the index file now exists. Otherwise a
                // download error is shown.
                if (cueEvent.status == StatusCode.COMPLETED) {
                    File gameUrl = AppUtils.findFileByName(new File(AppUtils.getAppFilesDir().getAbsolutePath() + "/" + game.id), "index");
                    if (gameUrl != null && gameUrl.exists()) {
                        setIsLoading(false);
                        getNavigator().loadGameFile(gameUrl.getAbsolutePath());
                        NotificationHelper.showNewGameNotification(game, 0);
                    } else {
                        getNavigator().showDownloadError();
                    }
                } else if (cueEvent.status == StatusCode.RUNNING) {
                    // The cast truncates, so a progress of 42.7 shows as 42.
                    progress.set((int) cueEvent.progress);
                } else {
                    // Any status other than COMPLETED or RUNNING counts as a failed download.
                    getNavigator().showDownloadError();
                }
            }
        } catch (Throwable ignored) {

        }
    }

    public final void loadGame() {
        try {
            setIsLoading(false);
            setShowError(true);
            // The subscription is added to the composite disposable so it is cleared with the view
            // model.
            getCompositeDisposable().add(
                    getDataManager()
                            .fetchCheckSumMap(game.id + "")
                            .map(new Function<HashMap<String, String>, Integer>() {
                                @Override
                                public Integer apply(HashMap<String, String> serverCheckSumData) throws Exception {
                                    return validate(serverCheckSumData);
                                }

                                // Returns 0 when the local files pass or the check hit an
                                // exception. It returns 1 when the files are missing or stale, 2
                                // on a checksum mismatch, and 3 when areAnimationsNormal is false.
                                private Integer validate(HashMap<String, String> serverCheckSumData) throws Exception {
                                    try {
                                        if (AppUtils.areAnimationsNormal()) {

                                            File mainGameDir = new File(AppUtils.getAppFilesDir(), game.id + "");
                                            try {
                                                // An empty server map or a missing directory gives
                                                // 1, which leads to a fresh download.
                                                if (serverCheckSumData.isEmpty() || !mainGameDir.exists()) {
                                                    return 1;
                                                } else if (serverCheckSumData.containsKey("vcode")) {
                                                    String vcode = "";
                                                    File vercodeFile = AppUtils.findFileByName(mainGameDir, "ver");
                                                    if (vercodeFile != null && vercodeFile.exists()) {
                                                        StringBuilder text = new StringBuilder();
                                                        try {
                                                            BufferedReader br = new BufferedReader(new FileReader(vercodeFile));
                                                            String line;
                                                            while ((line = br.readLine()) != null) {
                                                                text.append(line);
                                                            }
                                                            br.close();
                                                        } catch (Throwable ignored) {

                                                        }
                                                        // If the read fails partway, vcode holds only what
                                                        // was read before the failure.
                                                        vcode = text.toString();

                                                        if (!vcode.equalsIgnoreCase(serverCheckSumData.get("vcode"))) {
                                                            String gameVercode = serverCheckSumData.get("vcode");
                                                            AppUtils.deleteFilesById(game.id);
                                                            return 1;
                                                        }
                                                    } else {
                                                        AppUtils.deleteFilesById(game.id);
                                                        return 1;
                                                    }
                                                }

                                            } catch (Throwable ignored) {
                                            }

                                            // Every key except "vcode" names a local file, and its
                                            // MD5 must equal the server value, ignoring case. The
                                            // first mismatch logs analytics, deletes the files,
                                            // sends a "secure_game" tracking event, and returns 2.
                                            // An exception on one key skips that key.
                                            for (String key : serverCheckSumData.keySet()) {
                                                try {
                                                    if (!key.equalsIgnoreCase("vcode")) {
                                                        File gameFile = AppUtils.findFileByName(mainGameDir, key);
                                                        if (!serverCheckSumData.get(key).equalsIgnoreCase(AppUtils.md5OfFile(gameFile))) {
                                                            AnalyticsEvents.logAmountEvent("GameP_CheckSumMismatch", game.name);

                                                            Bundle params = new Bundle();
                                                            params.putString("GameName", game.name);
                                                            AnalyticsLogger.logEventWithUserId("GameP_CheckSumMismatch", params, true);
                                                            AppUtils.deleteFilesById(game.id);
                                                            getDataManager().sendTrackingEvent("secure_game", String.valueOf(game.id));
                                                            return 2;
                                                        }
                                                    }
                                                } catch (Throwable ignored) {

                                                }
                                            }
                                            // Every checked file matched, or its check was
                                            // skipped.
                                            return 0;
                                        } else {
                                            return 3;
                                        }

                                    } catch (Throwable ignored) {

                                    }
                                    // Reached only when an exception escapes the outer block, and
                                    // that case is treated as a pass.
                                    return 0;
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer status) throws Exception {
                                    try {
                                        // Status 3 opens session-expired. Status 0 goes to server
                                        // verification: CheckSumRequestOnSubscribe builds the hash
                                        // map, CheckSumVerifyFunction sends it, and
                                        // CheckSumResultObserver acts on the reply. Status 1
                                        // downloads again, and status 2 opens top-up.
                                        if (status == 3) {
                                            getNavigator().openSessionExpired();
                                        } else if (status == 0 || status > 2) {
                                            // files look intact locally, let the server verify their checksums
                                            Single.create(new CheckSumRequestOnSubscribe(WebGameViewModel.this))
                                                    .flatMap(new CheckSumVerifyFunction(WebGameViewModel.this))
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new CheckSumResultObserver(WebGameViewModel.this));
                                        } else {
                                            setShowError(false);
                                            // Loading is set true before the download, so
                                            // onGameEvent accepts the events it produces.
                                            setIsLoading(true);
                                            if (status == 2) {
                                                getNavigator().openTopUp();
                                            } else {
                                                AppContext.getInstance().startDownload(game.id, game.url, game.name);
                                            }
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    try {
                                        // If fetching the server map or validating fails, the
                                        // local files are deleted and downloaded again.
                                        AppUtils.deleteFilesById(game.id);
                                        setShowError(false);
                                        setIsLoading(true);
                                        AppContext.getInstance().startDownload(game.id, game.url, game.name);
                                    } catch (Throwable ignored) {

                                    }
                                }
                            })

            );
        } catch (Throwable ignored) {

        }

    }

    /**
     * Each call starts its own request. The retry calls this method again with the same arguments
     * and the stored mode.
     */
    public final void sendScore(final String score, final long timeSpent, final int gameId, final int tournamentId, final int entryType, final int scrType, int mode) {
        this.mode = mode;
        getCompositeDisposable().add(
                Single.create(new SingleOnSubscribe<GamingApiRequest>() {
                    @Override
                    public void subscribe(SingleEmitter<GamingApiRequest> emitter) {
                        try {
                            GamingApiRequest request = new GamingApiRequest();
                            request.reqName = "SEND_SCORE";

                            UserSession preferenceStore = getDataManager().store;
                            String key = PrefKeys.userMobileNo;
                            // The mobile number comes from the key-value store under
                            // PrefKeys.userMobileNo.
                            request.mob = preferenceStore.database.getKeyValueDao().getValue(key);
                            request.gameId = gameId;
                            request.tournamentId = tournamentId;
                            // An empty score or "0" is sent as "1".
                            if (!TextUtils.isEmpty(score) && !score.equalsIgnoreCase("0")) {
                                request.score = score;
                            } else {
                                request.score = "1";
                            }
                            request.userId = getDataManager().getDeviceToken();
                            request.entryType = entryType;
                            request.scrType = scrType;
                            request.timeSpent = timeSpent;
                            // ax is the current time in milliseconds. bx is the MD5 of the time,
                            // the score and the device token joined as strings. For example, time
                            // 5000, score "57" and token T hash "500057T".
                            Long time = System.currentTimeMillis();
                            request.ax = String.valueOf(time);
                            // A score of "null" is sent as is, but it is signed as "1" here.
                            if (!TextUtils.isEmpty(score) && !score.equalsIgnoreCase("0") && !score.equalsIgnoreCase("null")) {
                                request.bx = AppUtils.md5OfString(time + score + getDataManager().getDeviceToken());
                            } else {
                                request.bx = AppUtils.md5OfString(time + "1" + getDataManager().getDeviceToken());
                            }
                            emitter.onSuccess(request);
                        } catch (Throwable t) {
                            emitter.onError(t);
                        }
                    }
                }).flatMap(new Function<GamingApiRequest, SingleSource<ScoreRankResponse>>() {
                    @Override
                    public SingleSource<ScoreRankResponse> apply(GamingApiRequest request) throws Exception {
                        Single<ScoreRankResponse> response;
                        // Reads the stored field rather than the parameter, so a retry keeps the
                        // original mode.
                        if (WebGameViewModel.this.mode == 4) {
                            getDataManager();
                            response = DataManager.fetchWeeklyScoreRank(request);
                        } else {
                            getDataManager();
                            response = DataManager.fetchScoreRank(request);
                        }
                        return response;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ScoreRankResponse>() {
                            @Override
                            public void accept(ScoreRankResponse response) throws Exception {
                                try {
                                    // Status 1 clears the navigator's pending URL. Any other
                                    // reply, including null, uses up the single retry.
                                    if (response != null && response.status == 1) {
                                        getNavigator().clearPendingUrl();
                                    } else {
                                        if (WebGameViewModel.this.retryCount == 0) {
                                            WebGameViewModel.this.retryCount = 1;
                                            sendScore(score, timeSpent, gameId, tournamentId, entryType, scrType, WebGameViewModel.this.mode);
                                        }
                                    }
                                } catch (Throwable ignored) {

                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    // A failed call gets the same single retry as a non-success
                                    // reply.
                                    if (WebGameViewModel.this.retryCount == 0) {
                                        WebGameViewModel.this.retryCount = 1;
                                        sendScore(score, timeSpent, gameId, tournamentId, entryType, scrType, WebGameViewModel.this.mode);
                                    }
                                } catch (Throwable ignored) {

                                }
                            }
                        })
        );
    }
}
