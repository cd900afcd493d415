package com.talvaro.ui.splash;

import io.reactivex.functions.Consumer;

final class ShortcutErrorConsumer implements Consumer<Throwable> {
	private SplashViewModel model;


	ShortcutErrorConsumer(SplashViewModel modelIn) {
		model = modelIn;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		throwable.getMessage();
	}
}
