/*
 * Handles the end of a game download started by AppContext.startDownload. On completion it removes
 * the game from downloadIds and unpacks the archive on an IO thread, and DownloadResultObserver
 * posts the outcome on the main thread. On error it removes the entry, posts FAILED and, when a
 * name was given, logs an analytics event.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

final class DownloadCallback implements UploadCallback {
    private AppContext appContext;
    /**
     * Holds the game id from startDownload; it keys downloadIds, names the zip and tags every
     * DownloadStateEvent.
     */
    final int downloadId;
    private String gameName;

    DownloadCallback(AppContext context, int id, String name) {
        appContext = context;
        downloadId = id;
        gameName = name;
    }

    @Override
    public final void onComplete() {
        AppContext.downloadIds.delete(downloadId);
        Single.create(new ZipExtractor(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadResultObserver(this));
    }

    @Override
    public final void onError() {
        try {
            AppContext.downloadIds.delete(downloadId);
            EventBus.getDefault().post(new DownloadStateEvent(downloadId, StatusCode.FAILED, 0L));
            if (!TextUtils.isEmpty(gameName)) {
                Bundle params = new Bundle();
                params.putString("GameName", gameName);
                AnalyticsLogger.logEventWithUserId("GameP_DownloadFail", params, true);
            }
        } catch (Exception ignore) {
        }
    }
}
