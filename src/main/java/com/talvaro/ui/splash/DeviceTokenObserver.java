package com.talvaro.ui.splash;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class DeviceTokenObserver implements SingleObserver<String> {
	private SplashViewModel model;


	DeviceTokenObserver(SplashViewModel viewModel) {
		model = viewModel;
	}

	@Override
	public void onSuccess(String deviceToken) {
		try {
			if (!TextUtils.isEmpty(deviceToken) && !"0".equalsIgnoreCase(deviceToken)) {
				model.getNavigator().onLoaded();
				Single
						.create(new ScreenIdSource(model))
						.flatMap(new ScreenContentLoader(model))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ScreenContentObserver(model));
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
