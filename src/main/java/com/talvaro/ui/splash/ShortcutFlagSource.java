package com.talvaro.ui.splash;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class ShortcutFlagSource implements SingleOnSubscribe<Boolean> {
	private SplashViewModel model;


	ShortcutFlagSource(SplashViewModel viewModel) {
		model = viewModel;
	}

	@Override
	public void subscribe(SingleEmitter<Boolean> singleEmitter) {
		boolean tutorialShown = false;
		try{
			tutorialShown = model.getDataManager().isTutorialShown();
		}catch (Throwable ignored){}
		singleEmitter.onSuccess(tutorialShown);
	}
}
