/*
 * Receives the screen 52 text list from EarnScreenContentLoader, refreshes the "SCR_52.0" cache
 * entry when needed, and copies the entries into the view model's bound text fields. A list
 * replayed from today's unchanged cache is not written again. Failures and errors are swallowed,
 * leaving the fields as they were.
 */
package com.talvaro.ui.dashboard.earn;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;

public final class EarnScreenContentObserver implements SingleObserver {
	private EarnViewModel viewModel;
	private double screenId;

	public EarnScreenContentObserver(EarnViewModel viewModel) {
		this.viewModel = viewModel;
		this.screenId = 52.0D;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		// Adding the subscription to the view model's composite disposable lets it be cancelled
		// together with the view model's other work.
		this.viewModel.getCompositeDisposable().add(disposable);
	}

	@Override
	public final void onSuccess(Object value) {
		List list = (List) value;
		if (list != null) {
			try {
				// An empty list touches neither the cache nor the fields.
				if (list.size() > 0) {
					String screenData;
					// The first branch covers a missing or older cache, and the second a cache
					// from today that the server has since changed. Either way the new text is
					// stamped with the current time.
					if (!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTime52)) {
						Gson gson = new Gson();
						screenData = gson.toJson(list);
						StringBuilder builder = new StringBuilder();
						builder.append(System.currentTimeMillis());
						builder.append("#@#");
						builder.append(screenData);
						screenData = builder.toString();
						builder = new StringBuilder();
						builder.append("SCR_");
						// A double appends as "52.0", which gives the key "SCR_52.0" that
						// EarnScreenContentLoader reads.
						builder.append(this.screenId);
						this.viewModel.getDataManager().putValue(builder.toString(), screenData);
					} else if (this.viewModel.updateTime52 != 0L && this.viewModel.cacheTime52 < this.viewModel.updateTime52) {
						Gson gson = new Gson();
						screenData = gson.toJson(list);
						StringBuilder builder = new StringBuilder();
						builder.append(System.currentTimeMillis());
						builder.append("#@#");
						builder.append(screenData);
						screenData = builder.toString();
						builder = new StringBuilder();
						builder.append("SCR_");
						builder.append(this.screenId);
						this.viewModel.getDataManager().putValue(builder.toString(), screenData);
					}

					try {
						// Entries are mapped by position, so fewer than seven leave every field as
						// it was; the seventh entry feeds both buttonText and shareText.
						if (list != null && list.size() >= 7) {
							this.viewModel.titleText.set(((ScreenContentResponse) list.get(0)).screenText);
							this.viewModel.descriptionText.set(((ScreenContentResponse) list.get(1)).screenText);
							this.viewModel.footerText.set(((ScreenContentResponse) list.get(2)).screenText);
							this.viewModel.tipText.set(((ScreenContentResponse) list.get(3)).screenText);
							this.viewModel.hintText.set(((ScreenContentResponse) list.get(4)).screenText);
							this.viewModel.noticeText.set(((ScreenContentResponse) list.get(5)).screenText);
							this.viewModel.buttonText.set(((ScreenContentResponse) list.get(6)).screenText);
							this.viewModel.shareText.set(((ScreenContentResponse) list.get(6)).screenText);
						}
					} catch (Throwable e) {
					}
				}
			} catch (Exception e) {
			}
		}

	}

	@Override
	public final void onError(Throwable e) {
	}
}
