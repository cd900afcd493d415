/*
 * Receives the screen content list, rewrites the cache entry when the content did not come from
 * today's cache, and shows up to four screen texts. The rewrite conditions mirror the two cases in
 * which ScreenContentLoader fetched from the network: a save time (screenUpdatedAt) not from
 * today, or a recorded change newer than it.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

public final class ScreenContentObserver implements SingleObserver<List<ScreenContentResponse>> {
    public ScreenContentObserver(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
        this.screenId = 11.0d;
    }

    public void onSuccess(List<ScreenContentResponse> screenContentResponseList) {
        try {
            if (screenContentResponseList != null) {
                // The stored value is the current time in milliseconds, then "#@#", then the JSON
                // list. Example: time 5000 stores "5000#@#[...]", which ScreenContentLoader splits
                // back into time and list.
                if (!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.screenUpdatedAt)) {
                    String json = new Gson().toJson(screenContentResponseList);
                    StringBuilder sb = new StringBuilder();
                    sb.append(System.currentTimeMillis());
                    sb.append("#@#");
                    sb.append(json);
                    String dataToStore = sb.toString();
                    DataManager dataManager = this.viewModel.getDataManager();
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append("SCR_");
                    // Appending the double 11.0 gives the key "SCR_11.0", the same key
                    // ScreenContentLoader reads when it is passed 11.0.
                    keyBuilder.append(this.screenId);
                    dataManager.putValue(keyBuilder.toString(), dataToStore);
                } else if (this.viewModel.lastShownAt != 0 && this.viewModel.screenUpdatedAt < this.viewModel.lastShownAt) {
                    String json = new Gson().toJson(screenContentResponseList);
                    StringBuilder sb = new StringBuilder();
                    sb.append(System.currentTimeMillis());
                    sb.append("#@#");
                    sb.append(json);
                    String dataToStore = sb.toString();
                    DataManager dataManager = this.viewModel.getDataManager();
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append("SCR_");
                    keyBuilder.append(this.screenId);
                    dataManager.putValue(keyBuilder.toString(), dataToStore);
                }
                // Items fill the four text fields by position. A shorter list leaves the remaining
                // fields at their earlier values, and items past the fourth are not shown.
                if (screenContentResponseList.size() > 0) {
                    this.viewModel.screenText1.set(screenContentResponseList.get(0).screenText);
                }
                if (screenContentResponseList.size() > 1) {
                    this.viewModel.screenText2.set(screenContentResponseList.get(1).screenText);
                }
                if (screenContentResponseList.size() > 2) {
                    this.viewModel.screenText3.set(screenContentResponseList.get(2).screenText);
                }
                if (screenContentResponseList.size() > 3) {
                    this.viewModel.screenText4.set(screenContentResponseList.get(3).screenText);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * The subscription joins the view model's composite disposable, so it is disposed with the
     * view model's other subscriptions.
     */
    public void onSubscribe(Disposable disposable) {
        this.viewModel.getCompositeDisposable().add(disposable);
    }

    /**
     * A failed load leaves the cache and the screen texts unchanged.
     */
    public void onError(Throwable throwable) {
    }

    private TournamentDetailViewModel viewModel;
    private double screenId;
}
