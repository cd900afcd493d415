/*
 * Backs an update-app card with observable flags for data binding and a navigator that shows the
 * prompt. loadScreenContent emits a fixed id, loads screen content through
 * UpdateScreenContentLoader on the io scheduler, and handles the result on the main thread. There
 * it may rewrite the cached copy, then reveals the card. Every failure path still reveals the
 * card, with empty text. The static startApkDownload checks storage permission, clears the APK
 * directory and starts an UploadJob whose progress and result callbacks are bound to the given
 * model.
 */
package com.talvaro.ui.update_card;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Build;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.AppContext;
import app.core.UpdateAppView;
import app.core.UploadJob;
import app.core.WakeLockId;
import app.core.DataManager;

public class UpdateAppCardViewModel extends BaseViewModel<UpdateAppView> {

    public final ObservableBoolean cardVisible = new ObservableBoolean(false);
    public final ObservableBoolean checkingUpdate = new ObservableBoolean(false);
    public final ObservableBoolean downloading = new ObservableBoolean(false);
    private int appIconRes = R.drawable.app_icon;
    public ObservableInt downloadProgress = new ObservableInt();

    /**
     * Zero means unknown; the day check alone then decides whether the cache is rewritten.
     */
    long screenUpdatedAt = 0;
    /**
     * Time in milliseconds of the cached entry, compared by calendar day with now and by value
     * with screenUpdatedAt.
     */
    long cacheTimestamp;

    /**
     * Starts in the checking state with the card hidden until loadScreenContent reports.
     */
    public UpdateAppCardViewModel() {

        cardVisible.set(false);
        downloading.set(false);
        checkingUpdate.set(true);
    }

    public final void loadScreenContent(final String screenKey, final boolean optionalFlag) {
        try {
            // Also forms the cache key; concatenating a double gives "SCR_42.0".
            final double screenId = 42;
            Single.create(new SingleOnSubscribe<Double>() {
                @Override
                public void subscribe(SingleEmitter<Double> emitter) {

                    try {
                        emitter.onSuccess(screenId);
                    } catch (Throwable t) {

                    }
                }
            }).flatMap(new UpdateScreenContentLoader(this)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding it to the composite means disposing that composite cancels a
                            // pending load.
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onSuccess(List<ScreenContentResponse> response) {

                            try {
                                // A null response does nothing, leaving the card hidden. An empty
                                // list throws here and falls into the catch below.
                                if(response != null && response.get(0) != null) {
                                    // Cached entries are stored as "<timestamp>#@#<json>"
                                    if (!AppUtils.isSameDay(System.currentTimeMillis(), cacheTimestamp)) {
                                        String updateApkResponseString = new Gson().toJson(response);
                                        // Stored value is the current millis, "#@#", then the
                                        // whole list as a JSON array.
                                        updateApkResponseString = System.currentTimeMillis() + "#@#" + updateApkResponseString;
                                        DataManager.getInstance().putValue("SCR_" + screenId, updateApkResponseString);
                                    } else if (screenUpdatedAt != 0 && cacheTimestamp < screenUpdatedAt) {
                                        String updateApkResponseString = new Gson().toJson(response);
                                        updateApkResponseString = System.currentTimeMillis() + "#@#" + updateApkResponseString;
                                        DataManager.getInstance().putValue("SCR_" + screenId, updateApkResponseString);
                                    }
                                    downloading.set(false);
                                    cardVisible.set(true);
                                    // Only the first element's text is shown.
                                    getNavigator().showUpdateAvailable(screenKey, response.get(0).screenText, optionalFlag);
                                }
                            } catch (Throwable e) {

                                // Falls back to the card with empty text rather than hiding the
                                // prompt.
                                downloading.set(false);
                                cardVisible.set(true);
                                getNavigator().showUpdateAvailable(screenKey, "", optionalFlag);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                downloading.set(false);
                                cardVisible.set(true);
                                getNavigator().showUpdateAvailable(screenKey, "", optionalFlag);
                            } catch (Throwable ignored) {

                            }
                        }
                    });
        } catch (Throwable error) {

            downloading.set(false);
            cardVisible.set(true);
            getNavigator().showUpdateAvailable(screenKey, "", optionalFlag);
        }
    }

    /**
     * Static, so the model whose navigator and callbacks are used is passed explicitly.
     */
    static void startApkDownload(UpdateAppCardViewModel model, String apkUrl, String fileName, boolean optionalFlag) {
        // Below API 23 storage permission comes with installation. Otherwise a runtime grant is
        // required, and without it the method returns silently.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || AppContext.getInstance().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Empties the APK directory before the new file is written into it.
                AppUtils.clearApkDir();
                WakeLockId config = new WakeLockId(apkUrl, AppUtils.getApkDir().getAbsolutePath(), fileName);
                config.payload = 100;
                UploadJob task = new UploadJob(config);
                // The progress callback is attached before start so it is in place when the job
                // begins.
                task.config = new ApkDownloadProgressCallback(model);
                task.start(new ApkDownloadResultCallback(model, apkUrl, optionalFlag));
            } catch (Exception e) {
                try {
                    model.getNavigator().dismiss();
                    AppUtils.showToast("Failed to download game, please try again");
                } catch (Throwable error) {

                }
            }
        }
    }
}
