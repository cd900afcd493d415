package com.talvaro.ui.splash;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class SplashViewModel$4 implements SingleOnSubscribe<Double> {
	private SplashViewModel model;


	private double screenId;


	SplashViewModel$4(SplashViewModel modelIn) {
		model = modelIn;
		screenId = 61.0;
	}

	@Override
	public void subscribe(SingleEmitter<Double> singleEmitter) {
		singleEmitter.onSuccess(screenId);
	}
}
