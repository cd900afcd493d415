package com.talvaro.ui.splash;

import io.reactivex.functions.Consumer;

final class SplashViewModel$5 implements Consumer<Throwable> {
	private SplashViewModel model;


	SplashViewModel$5(SplashViewModel modelIn) {
		model = modelIn;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		throwable.getMessage();
	}
}
