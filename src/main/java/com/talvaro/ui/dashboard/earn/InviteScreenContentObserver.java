/*
 * Stores the screen 53 list when it is stale or new, then uses its first three texts to open the
 * share screen through the navigator. The share text ends with the referral code that
 * InviteLinkObserver set before this chain started. Any exception is swallowed, so a failed store
 * or a malformed list just shows nothing.
 */
package com.talvaro.ui.dashboard.earn;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;
import app.core.EarnNavigator;

final class InviteScreenContentObserver implements SingleObserver {
	private EarnViewModel viewModel;

	InviteScreenContentObserver(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		// Tracked in the view model's composite, so disposing it cancels a pending share.
		this.viewModel.getCompositeDisposable().add(disposable);
	}

	@Override
	public final void onSuccess(Object value) {
		List list = (List) value;
		if (list != null) {
			try {
				// An empty list stores nothing and opens no share screen.
				if (list.size() > 0) {
					String screenData;
					// Uses the same store rule as EarnScreenContentObserver, applied to the screen 53
					// times.
					if (!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTime53)) {
						Gson gson = new Gson();
						screenData = gson.toJson(list);
						StringBuilder builder = new StringBuilder();
						builder.append(System.currentTimeMillis());
						builder.append("#@#");
						builder.append(screenData);
						screenData = builder.toString();
						// This literal must equal the key that InviteScreenContentLoader builds from 53.0.
						this.viewModel.getDataManager().putValue("SCR_53.0", screenData);
					} else if (this.viewModel.updateTime53 != 0L && this.viewModel.cacheTime53 < this.viewModel.updateTime53) {
						Gson gson = new Gson();
						screenData = gson.toJson(list);
						StringBuilder builder = new StringBuilder();
						builder.append(System.currentTimeMillis());
						builder.append("#@#");
						builder.append(screenData);
						screenData = builder.toString();
						this.viewModel.getDataManager().putValue("SCR_53.0", screenData);
					}

					// All three of the first texts must be non-empty, or no screen opens.
					if (list != null && list.size() >= 3 && !TextUtils.isEmpty(((ScreenContentResponse) list.get(0)).screenText) && !TextUtils.isEmpty(((ScreenContentResponse) list.get(1)).screenText) && !TextUtils.isEmpty(((ScreenContentResponse) list.get(2)).screenText)) {
						EarnNavigator navigator = this.viewModel.getNavigator();
						String title = ((ScreenContentResponse) list.get(0)).screenText;
						String message = ((ScreenContentResponse) list.get(1)).screenText;
						StringBuilder shareBuilder = new StringBuilder();
						shareBuilder.append(((ScreenContentResponse) list.get(2)).screenText);
						// Appended without a separator, so "Use my code " plus "AB12" gives "Use
						// my code AB12"; a null referral code appends "null".
						shareBuilder.append(this.viewModel.referralCode.get());
						// Entry 0 becomes the title and entry 1 the message.
						navigator.openShareScreen(title, message, shareBuilder.toString());
					}
				}
			} catch (Throwable e) {
			}
		}

	}

	@Override
	public final void onError(Throwable e) {
	}
}
