/*
 * Final step of updateProfileImage: on a successful upload it saves the returned image URL under
 * PrefKeys.userImg and claims the reward with the request given to updateProfileImage. Errors are
 * ignored, and the subscription is not tracked.
 */
package com.talvaro.ui.dashboard.earn;

import android.text.TextUtils;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.ImageUploadResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

public final class ProfilePicUploadObserver implements SingleObserver<ImageUploadResponse> {
	private EarnRewardGridRequest request;
	private EarnViewModel viewModel;

	public ProfilePicUploadObserver(EarnViewModel viewModel, EarnRewardGridRequest request) {
		this.viewModel = viewModel;
		this.request = request;
	}

	@Override
	public final void onError(Throwable e) {
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
	}

	@Override
	public final void onSuccess(ImageUploadResponse response) {
		// Both a status of 1 and a non-empty URL are required; otherwise no claim is sent.
		if (response.status == 1 && !TextUtils.isEmpty(response.imgUrl)) {
			this.viewModel.getDataManager().putValue(PrefKeys.userImg, response.imgUrl);
			this.viewModel.claimReward(this.request);
		}
	}
}
