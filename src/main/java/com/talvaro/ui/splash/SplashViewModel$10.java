package com.talvaro.ui.splash;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class SplashViewModel$10 implements SingleObserver<String> {
	private SplashViewModel model;


	SplashViewModel$10(SplashViewModel modelIn) {
		model = modelIn;
	}

	@Override
	public void onSuccess(String s) {
		try {
			if (!TextUtils.isEmpty(s) && !"0".equalsIgnoreCase(s)) {
				model.getNavigator().onLoaded();
				Single
						.create(new SplashViewModel$4(model))
						.flatMap(new SplashViewModel$1(model))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SplashViewModel$3(model));
			} else {
				model.getNavigator().showProgress();
			}
		} catch (Throwable ignored) {
		}
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		model.getCompositeDisposable().add(disposable);
	}

	@Override
	public void onError(Throwable e) {
		model.getNavigator().showProgress();
	}
}
