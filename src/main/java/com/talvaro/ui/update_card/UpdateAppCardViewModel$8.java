package com.talvaro.ui.update_card;

import app.core.AppUtils;
import app.core.DownloadListener;

final class UpdateAppCardViewModel$8 implements DownloadListener
{
    private UpdateAppCardViewModel viewModel;
    private String screenKey;
    private boolean optionalFlag;
    
    UpdateAppCardViewModel$8(final UpdateAppCardViewModel viewModel, final String screenKey, final boolean optionalFlag) {
        super();
        this.viewModel = viewModel;
        this.screenKey = screenKey;
        this.optionalFlag = optionalFlag;
    }
    
    @Override
    public void onDownloadComplete() {
        this.viewModel.loadScreenContent(this.screenKey, this.optionalFlag);
    }
    
    @Override
    public void onDownloadFailed() {
        try {
            this.viewModel.getNavigator().dismiss();
            AppUtils.showToast("Failed to download game, please try again");
        }
        catch (Throwable t) {}
    }
}
