/*
 * Turns the archive extraction result into a DownloadStateEvent for the game: COMPLETED on a true
 * result, and FAILED on a false result or any error.
 */
package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

final class DownloadResultObserver implements SingleObserver {
    private DownloadCallback owner;

    DownloadResultObserver(DownloadCallback callback) {
        owner = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSuccess(Object result) {
        // As a raw SingleObserver it must cast the result. ZipExtractor emits only TRUE, and its
        // failures arrive in onError.
        Boolean success = (Boolean) result;
        try {
            if (success.booleanValue()) {
                EventBus.getDefault().post(new DownloadStateEvent(owner.downloadId, StatusCode.COMPLETED, 0L));
            } else {
                EventBus.getDefault().post(new DownloadStateEvent(owner.downloadId, StatusCode.FAILED, 0L));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            EventBus.getDefault().post(new DownloadStateEvent(owner.downloadId, StatusCode.FAILED, 0L));
        } catch (Exception ignore) {
        }
    }
}
