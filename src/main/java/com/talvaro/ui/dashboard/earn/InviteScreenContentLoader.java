/*
 * Chooses between the cached invite texts for screen 53 and a fresh fetch, by the same rule as the
 * earn screen loader but through cacheTime53 and updateTime53 on the view model.
 * InviteLinkObserver runs it after InviteScreenIdEmitter. InviteScreenContentObserver then reads
 * the two times to decide whether to store what it receives.
 */
package com.talvaro.ui.dashboard.earn;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

final class InviteScreenContentLoader implements Function {
	private EarnViewModel viewModel;

	InviteScreenContentLoader(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object apply(Object value) throws Exception {
		return this.loadScreenContent((Double) value);
	}

	/**
	 * Returns either the server fetch or a Single replaying the cached list; each failure path
	 * ends in a fetch.
	 */
	private Single<List<ScreenContentResponse>> loadScreenContent(Double screenId) {
		Single<List<ScreenContentResponse>> single = null;
		try {
			DataManager dataManager = this.viewModel.getDataManager();
			// Appending a Double gives its decimal text, so 53.0 gives "SCR_53.0". This must match
			// the literal key that InviteScreenContentObserver writes.
			String cache = dataManager.getValue("SCR_".concat(String.valueOf(screenId)));
			if (!TextUtils.isEmpty(cache)) {
				// Cached entry is stored as "<timestamp>#@#<json>"
				String[] parts = cache.split("#@#");
				// parts[0] is the write time in milliseconds. A malformed entry throws here, and the
				// catch fetches the screen instead.
				this.viewModel.cacheTime53 = Long.parseLong(parts[0]);
				// SCR_CHANGES holds a JSON change list shaped as ApkUpdateResponse, and only its
				// screen entries are read here.
				String screenChanges = this.viewModel.getDataManager().getValue("SCR_CHANGES");
				if (screenChanges != null) {
					ApkUpdateResponse response = new Gson().fromJson(screenChanges, ApkUpdateResponse.class);
					if (response != null && response.getScreens() != null && response.getScreens().size() > 0) {
						for (int i = 0; i < response.getScreens().size(); i++) {
							// Matched against the literal 53, not the requested id; the loop keeps
							// going, so the last matching entry sets updateTime53.
							if (((ApkUpdateResponse.Screen) response.getScreens().get(i)).screenId == 53) {
								this.viewModel.updateTime53 = ((ApkUpdateResponse.Screen) response.getScreens().get(i)).updatedAt;
							}
						}
					}
				}

				// For example, a copy cached at time 100 with updatedAt 150 gives 100 < 150 and a
				// refetch. An updatedAt of 0 skips this check and leaves only the same-day test.
				if (this.viewModel.updateTime53 != 0L && this.viewModel.cacheTime53 < this.viewModel.updateTime53) {
					single = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
				} else if (AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTime53)) {
					// parts[1] is the JSON list written by the observer; a missing part throws,
					// and the catch fetches.
					final List<ScreenContentResponse> cachedList = new Gson().fromJson(parts[1], new TypeToken<List<ScreenContentResponse>>() {
					}.getType());
					single = new Single<List<ScreenContentResponse>>() {
						@Override
						public final void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
							// An empty disposable is handed over first, because a Single must call
							// onSubscribe before onSuccess.
							observer.onSubscribe(Disposables.empty());
							observer.onSuccess(cachedList);
						}
					};
				} else {
					single = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
				}
			} else {
				single = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
			}
		} catch (Throwable e) {
			single = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
		}
		return single;
	}
}
