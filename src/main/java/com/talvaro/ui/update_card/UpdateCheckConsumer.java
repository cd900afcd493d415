/*
 * Handles the update-check response by first clearing the card-visible and checking flags. A
 * successful response that carries a background APK URL with the optional flag set either loads
 * the screen content, when that APK already exists in the APK directory, or switches to the
 * downloading state and starts the download. A successful response without that flag or URL shows
 * the up-to-date state, and any exception in these steps is swallowed.
 */
package com.talvaro.ui.update_card;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;

import io.reactivex.functions.Consumer;

import java.io.File;

import app.core.AppUtils;

public final class UpdateCheckConsumer implements Consumer<ApkUpdateResponse>
{
    private UpdateAppCardViewModel viewModel;
    
    public UpdateCheckConsumer(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public void accept(final ApkUpdateResponse response) throws Exception {
        try {
            this.viewModel.cardVisible.set(false);
            this.viewModel.checkingUpdate.set(false);
            // Success means a non-null response with an empty error code and status 1; any other
            // response leaves only the two flags cleared.
            if (response != null && TextUtils.isEmpty((CharSequence)response.errorCode) && response.status == 1) {
                if (response.optionalFlag && !TextUtils.isEmpty((CharSequence)response.bgApkUrl)) {
                    // The file name is everything after the last slash, so a/b/game.apk gives
                    // game.apk; with no slash, lastIndexOf returns -1 and the whole URL is used.
                    final String fileName = response.bgApkUrl.substring(response.bgApkUrl.lastIndexOf('/') + 1, response.bgApkUrl.length());
                    final File apkFile = new File(AppUtils.getApkDir(), fileName);
                    if (apkFile.exists()) {
                        this.viewModel.loadScreenContent(response.bgApkUrl, response.optionalFlag);
                    }
                    else {
                        this.viewModel.checkingUpdate.set(false);
                        this.viewModel.downloading.set(true);
                        this.viewModel.getNavigator().showDownloading();
                        UpdateAppCardViewModel.startApkDownload(this.viewModel, response.bgApkUrl, fileName, response.optionalFlag);
                    }
                }
                else {
                    this.viewModel.cardVisible.set(false);
                    this.viewModel.getNavigator().showUpToDate();
                }
            }
        }
        catch (Throwable t) {}
    }
}
