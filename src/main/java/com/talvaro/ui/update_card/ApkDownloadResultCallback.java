/*
 * Reacts to the end of an APK download. On success it loads the screen content for the stored key
 * and flag. On failure it dismisses the navigator's view and shows a retry toast.
 */
package com.talvaro.ui.update_card;

import app.core.AppUtils;
import app.core.UploadCallback;

final class ApkDownloadResultCallback implements UploadCallback
{
    private UpdateAppCardViewModel viewModel;
    private String screenKey;
    private boolean optionalFlag;
    
    ApkDownloadResultCallback(final UpdateAppCardViewModel viewModel, final String screenKey, final boolean optionalFlag) {
        super();
        this.viewModel = viewModel;
        this.screenKey = screenKey;
        this.optionalFlag = optionalFlag;
    }
    
    @Override
    public void onComplete() {
        this.viewModel.loadScreenContent(this.screenKey, this.optionalFlag);
    }
    
    @Override
    public void onError() {
        // Any failure while dismissing or toasting is swallowed, so the error path never throws
        // back to the caller.
        try {
            this.viewModel.getNavigator().dismiss();
            AppUtils.showToast("Failed to download game, please try again");
        }
        catch (Throwable t) {}
    }
}
