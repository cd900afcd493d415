package com.talvaro.ui.update_card;

import app.core.ApkDownloadCallback;
import app.core.DownloadResult;

final class UpdateAppCardViewModel$9 implements ApkDownloadCallback
{
    private UpdateAppCardViewModel viewModel;
    
    UpdateAppCardViewModel$9(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResult(final DownloadResult progress) {
        final long weightedProgressTotal = progress.currentBytes * 100L / progress.totalBytes;
        this.viewModel.downloadProgress.set((int)weightedProgressTotal);
    }
}
