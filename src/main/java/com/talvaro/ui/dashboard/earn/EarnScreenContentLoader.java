/*
 * Chooses where the earn screen's texts come from: the cached copy or a fresh fetch. It also
 * records the cache write time and any server update time for screen 52 in the view model's
 * cacheTime52 and updateTime52. EarnScreenContentObserver reads those two values afterwards to
 * decide whether to store the result. It runs as the flatMap step after EarnScreenIdEmitter.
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

/**
 * Screen 52 counterpart of InviteScreenContentLoader. Change entries are matched by the screenId field
 * rather than by the requested id.
 */
public final class EarnScreenContentLoader implements Function {
	private EarnViewModel viewModel;
	/**
	 * Cast to int and compared with each change entry's screenId, so 52.0 matches entries with
	 * screenId 52.
	 */
	private double screenId = 52.0D;

	public EarnScreenContentLoader(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object apply(Object value) throws Exception {
		return this.loadScreenContent((Double) value);
	}

	private Single<List<ScreenContentResponse>> loadScreenContent(Double requestedScreenId) {
		Single<List<ScreenContentResponse>> single = null;
		try {
			DataManager dataManager = this.viewModel.getDataManager();
			// The key comes from the requested id, so 52.0 gives "SCR_52.0", which matches what
			// EarnScreenContentObserver writes.
			String cache = dataManager.getValue("SCR_".concat(String.valueOf(requestedScreenId)));
			if (!TextUtils.isEmpty(cache)) {
				// Cached entry is stored as "<timestamp>#@#<json>"
				String[] parts = cache.split("#@#");
				// A parse failure here, or a missing json part at parts[1] later, lands in the
				// catch, which fetches from the server.
				this.viewModel.cacheTime52 = Long.parseLong(parts[0]);
				String screenChanges = this.viewModel.getDataManager().getValue("SCR_CHANGES");
				if (screenChanges != null) {
					ApkUpdateResponse response = new Gson().fromJson(screenChanges, ApkUpdateResponse.class);
					if (response != null && response.getScreens() != null && response.getScreens().size() > 0) {
						for (int i = 0; i < response.getScreens().size(); i++) {
							// The loop does not stop at a match, so when several entries name
							// screen 52 the last one's updatedAt wins.
							if (((ApkUpdateResponse.Screen) response.getScreens().get(i)).screenId == (int) this.screenId) {
								// updateTime52 is only overwritten on a match, so a value from an
								// earlier load stays when the change list has no screen 52 entry.
								this.viewModel.updateTime52 = ((ApkUpdateResponse.Screen) response.getScreens().get(i)).updatedAt;
							}
						}
					}
				}

				// A server update newer than the cached copy forces a refetch. Otherwise the cache
				// is reused only on the day it was written.
				if (this.viewModel.updateTime52 != 0L && this.viewModel.cacheTime52 < this.viewModel.updateTime52) {
					single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId.doubleValue());
				} else if (AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTime52)) {
					final List<ScreenContentResponse> cachedList = new Gson().fromJson(parts[1], new TypeToken<List<ScreenContentResponse>>() {
					}.getType());
					// Wraps the cached list in a Single that completes at once without a network
					// call.
					single = new Single<List<ScreenContentResponse>>() {
						@Override
						public final void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
							observer.onSubscribe(Disposables.empty());
							observer.onSuccess(cachedList);
						}
					};
				} else {
					single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId.doubleValue());
				}
			} else {
				single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId.doubleValue());
			}
		} catch (Throwable e) {
			// Any failure in reading or parsing the cache falls back to a fresh fetch instead of
			// an error.
			single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId.doubleValue());
		}
		return single;
	}
}
