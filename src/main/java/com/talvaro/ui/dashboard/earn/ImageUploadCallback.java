/*
 * Completion handler for EarnViewModel.uploadImage; both callbacks are empty, so neither a
 * response nor a failure changes any state.
 */
package com.talvaro.ui.dashboard.earn;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class ImageUploadCallback implements Callback<LoginResponseOut> {
	private EarnViewModel viewModel;

	public ImageUploadCallback(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onFailure(Call<LoginResponseOut> call, Throwable e) {
	}

	@Override
	public final void onResponse(Call<LoginResponseOut> call, Response<LoginResponseOut> response) {
	}
}
