package com.talvaro.ui.splash;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class SplashViewModel$9 implements SingleOnSubscribe<String> {
	private SplashViewModel model;


	SplashViewModel$9(SplashViewModel modelIn) {
		model = modelIn;
	}

	@Override
	public void subscribe(SingleEmitter<String> singleEmitter) {
		singleEmitter.onSuccess(model.getDataManager().getDeviceToken());
	}
}
