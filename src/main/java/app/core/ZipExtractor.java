/*
 * Unpacks the archive at <files dir>/<game id>.zip, emitting TRUE on success and passing any
 * exception to onError.
 */
package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

final class ZipExtractor implements SingleOnSubscribe<Boolean> {
    private DownloadCallback owner;

    ZipExtractor(DownloadCallback callback) {
        owner = callback;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emmiter) {
        try {
            AppUtils.extractArchive(new File(new StringBuilder().append(AppUtils.getAppFilesDir().getAbsolutePath()).append("/").append(owner.downloadId).append(".zip").toString()),
                    owner.downloadId);
            // Success is signalled only after extractArchive returns without throwing.
            emmiter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emmiter.onError(e);
        }
    }
}
