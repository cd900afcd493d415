package com.talvaro.ui.splash;

import io.reactivex.functions.Consumer;

final class ShortcutErrorConsumer implements Consumer<Throwable> {
	private SplashViewModel model;


	ShortcutErrorConsumer(SplashViewModel viewModel) {
		model = viewModel;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		throwable.getMessage();
	}
}
