package com.talvaro.ui.splash;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import java.util.List;

import app.core.AppUtils;

final class ScreenContentLoader implements Function<Double, SingleSource<List<ScreenContentResponse>>> {
	private SplashViewModel model;


	private double screenId;


	ScreenContentLoader(SplashViewModel viewModel) {
		model = viewModel;
		screenId = 61.0;
	}

	@Override
	public SingleSource<List<ScreenContentResponse>> apply(Double screenIdIn) throws Exception {
		return loadScreens(screenIdIn);
	}

	private Single<List<ScreenContentResponse>> loadScreens(Double screenIdIn) {
		Single<List<ScreenContentResponse>> single = null;
		try {
			String cachedScreen = model.getDataManager().store.getValue("SCR_" + screenIdIn);
			if (!TextUtils.isEmpty(cachedScreen)) {
				String splits[] = cachedScreen.split("#@#");
				model.lastFetchTime = Long.parseLong(splits[0]);
				String apkScreenUpdate = model.getDataManager().store.getValue("SCR_CHANGES");
				if (apkScreenUpdate != null) {
					ApkUpdateResponse apkUpdateResponse = new Gson().fromJson(apkScreenUpdate, ApkUpdateResponse.class);
					if (apkUpdateResponse != null && apkUpdateResponse.getScreens() != null && apkUpdateResponse.getScreens().size() > 0) {
						for (int i = 0; i < apkUpdateResponse.getScreens().size(); i++) {
							if (apkUpdateResponse.getScreens().get(i).screenId == (int) screenId) {
								model.screenUpdatedAt = apkUpdateResponse.getScreens().get(i).updatedAt;
							}
						}
					}
				}
				// refetch when the screen was updated after the cached copy
				if (model.screenUpdatedAt != 0 && model.lastFetchTime < model.screenUpdatedAt) {
					single = model.getDataManager().fetchScreenContent(screenIdIn);
				} else if (AppUtils.isSameDay(System.currentTimeMillis(), model.lastFetchTime)) {
					final List<ScreenContentResponse> liveList = new Gson().fromJson(splits[1], new TypeToken<List<ScreenContentResponse>>() {
					}.getType());
					single = new Single<List<ScreenContentResponse>>() {
						@Override
						protected void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
							observer.onSubscribe(Disposables.empty());
							observer.onSuccess(liveList);
						}
					};
				} else {
					single = model.getDataManager().fetchScreenContent(screenIdIn);
				}
			} else {
				single = model.getDataManager().fetchScreenContent(screenIdIn);
			}
		} catch (Throwable e) {
			single = model.getDataManager().fetchScreenContent(screenIdIn);
		}
		return single;
	}
}
