/*
 * Acts on the server's checksum verdict on the main thread. If status is 1 with error code "422",
 * it opens top-up. If status is 1 otherwise, it opens the local "index" file, or starts a download
 * when that file is absent. Any other response, and any error, deletes the game's local files and
 * downloads them again. Its subscription is registered with the view model's composite disposable.
 */
package com.talvaro.ui.webgame;

import android.text.TextUtils;

import com.talvaro.data.model.responses.BaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import app.core.AppUtils;
import app.core.AppContext;

final class CheckSumResultObserver implements SingleObserver<BaseResponse> {
	private WebGameViewModel viewModel;

	CheckSumResultObserver(WebGameViewModel wgvm) {
		this.viewModel = wgvm;
	}

	@Override
	public final void onSuccess(BaseResponse response) {
		try {
			// The "422" case is tested first, because it also has status 1 and would otherwise
			// take the plain success branch.
			if ((response != null) && (response.status == 1) && (!TextUtils.isEmpty(response.errorCode)) && (response.errorCode.equalsIgnoreCase("422"))) {
				this.viewModel.setShowError(false);
				this.viewModel.setIsLoading(true);
				this.viewModel.getNavigator().openTopUp();
			} else if ((response != null) && (response.status == 1)) {
				this.viewModel.setShowError(false);
				this.viewModel.setIsLoading(false);
				// The entry file is looked up by the name "index" in the directory named by the
				// game id.
				File gameUrl = AppUtils.findFileByName(new File(AppUtils.getAppFilesDir().getAbsolutePath() + "/" + this.viewModel.game.id), "index");
				if ((gameUrl != null) && (gameUrl.exists())) {
					this.viewModel.getNavigator().loadGameFile(gameUrl.getAbsolutePath());
				} else {
					// Loading is set true before the download, so the view model's download-event
					// handler will react to it.
					this.viewModel.setShowError(false);
					this.viewModel.setIsLoading(true);
					AppContext.getInstance().startDownload(this.viewModel.game.id, this.viewModel.game.url, this.viewModel.game.name);
				}
			} else {
				// A null or non-success response discards the local copy before downloading again.
				AppUtils.deleteFilesById(this.viewModel.game.id);
				this.viewModel.setShowError(false);
				this.viewModel.setIsLoading(true);
				AppContext.getInstance().startDownload(this.viewModel.game.id, this.viewModel.game.url, this.viewModel.game.name);
			}
		} catch (Throwable ignored) {

		}
	}

	@Override
	public final void onSubscribe(Disposable d) {
		// The disposable is added so the view model can cancel the pending verification.
		this.viewModel.getCompositeDisposable().add(d);
	}

	@Override
	public final void onError(Throwable e) {
		try {
			AppUtils.deleteFilesById(this.viewModel.game.id);
			this.viewModel.setShowError(false);
			this.viewModel.setIsLoading(true);
			AppContext.getInstance().startDownload(this.viewModel.game.id, this.viewModel.game.url, this.viewModel.game.name);
		} catch (Throwable ignored) {

		}
	}
}
