/*
 * Converts each download progress report into a whole percentage held in the view model's
 * downloadProgress field.
 */
package com.talvaro.ui.update_card;

import app.core.ApkDownloadCallback;
import app.core.DownloadResult;

final class ApkDownloadProgressCallback implements ApkDownloadCallback
{
    private UpdateAppCardViewModel viewModel;
    
    ApkDownloadProgressCallback(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResult(final DownloadResult progress) {
        // Multiplying before dividing keeps the precision: 512 of 2048 bytes gives 51200 / 2048 =
        // 25, and a totalBytes of zero throws.
        final long weightedProgressTotal = progress.currentBytes * 100L / progress.totalBytes;
        this.viewModel.downloadProgress.set((int)weightedProgressTotal);
    }
}
