package com.talvaro.ui.splash;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class ScreenIdSource implements SingleOnSubscribe<Double> {
	private SplashViewModel model;


	private double screenId;


	ScreenIdSource(SplashViewModel viewModel) {
		model = viewModel;
		screenId = 61.0;
	}

	@Override
	public void subscribe(SingleEmitter<Double> singleEmitter) {
		singleEmitter.onSuccess(screenId);
	}
}
