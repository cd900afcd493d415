package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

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
        Boolean success = (Boolean) result;
        try {
            if (success.booleanValue()) {
                EventBus.getInstance().post(new DownloadStateEvent(owner.downloadId, UploadStatus.COMPLETED, 0L));
            } else {
                EventBus.getInstance().post(new DownloadStateEvent(owner.downloadId, UploadStatus.FAILED, 0L));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            EventBus.getInstance().post(new DownloadStateEvent(owner.downloadId, UploadStatus.FAILED, 0L));
        } catch (Exception ignore) {
        }
    }
}
