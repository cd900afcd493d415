package com.talvaro.ui.splash;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class DeviceTokenSource implements SingleOnSubscribe<String> {
	private SplashViewModel model;


	DeviceTokenSource(SplashViewModel viewModel) {
		model = viewModel;
	}

	@Override
	public void subscribe(SingleEmitter<String> singleEmitter) {
		singleEmitter.onSuccess(model.getDataManager().getDeviceToken());
	}
}
