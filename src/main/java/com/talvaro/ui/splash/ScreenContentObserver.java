package com.talvaro.ui.splash;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppContext;
import app.core.AppUtils;

final class ScreenContentObserver implements SingleObserver<List<ScreenContentResponse>> {
	private SplashViewModel model;


	private double screenId;


	ScreenContentObserver(SplashViewModel viewModel) {
		model = viewModel;
		screenId = 61.0;
	}

	@Override
	public void onSuccess(List<ScreenContentResponse> response) {
		if (response != null) {
			try {
				if (response.size() > 0) {
					if (!AppUtils.isSameDay(System.currentTimeMillis(), model.lastFetchTime)) {
						String modifiedJson = new Gson().toJson(response);
						modifiedJson = System.currentTimeMillis() + "#@#" + modifiedJson;
						model.getDataManager().putValue("SCR_" + screenId, modifiedJson);
					} else if (model.screenUpdatedAt != 0 && model.lastFetchTime < model.screenUpdatedAt) {
						String modifiedJson = new Gson().toJson(response);
						modifiedJson = System.currentTimeMillis() + "#@#" + modifiedJson;
						model.getDataManager().putValue("SCR_" + screenId, modifiedJson);
					}

					if (response != null && response.size() > 0) {
						AppContext.cachedTokens = response.get(0).screenText.replaceAll("\"", "").split(",");
					}
				}
			} catch (Throwable ignored) {
			}
		}
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		model.getCompositeDisposable().add(disposable);
	}

	@Override
	public void onError(Throwable e) {
	}
}
