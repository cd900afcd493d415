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
        this.value = 11.0d;
    }

    public void onSuccess(List<ScreenContentResponse> screenContentResponseList) {
        try {
            if (screenContentResponseList != null) {
                if (!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.screenUpdatedAt)) {
                    String json = new Gson().toJson(screenContentResponseList);
                    StringBuilder sb = new StringBuilder();
                    sb.append(System.currentTimeMillis());
                    sb.append("#@#");
                    sb.append(json);
                    String dataToStore = sb.toString();
                    DataManager dataManager = this.viewModel.getDataManager();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("SCR_");
                    sb2.append(this.value);
                    dataManager.putValue(sb2.toString(), dataToStore);
                } else if (this.viewModel.lastShownAt != 0 && this.viewModel.screenUpdatedAt < this.viewModel.lastShownAt) {
                    String json2 = new Gson().toJson(screenContentResponseList);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(System.currentTimeMillis());
                    sb3.append("#@#");
                    sb3.append(json2);
                    String dataToStore2 = sb3.toString();
                    DataManager dataManager2 = this.viewModel.getDataManager();
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("SCR_");
                    sb4.append(this.value);
                    dataManager2.putValue(sb4.toString(), dataToStore2);
                }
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

    public void onSubscribe(Disposable disposable) {
        this.viewModel.getCompositeDisposable().add(disposable);
    }

    public void onError(Throwable throwable) {
    }

    private TournamentDetailViewModel viewModel;
    private double value;
}
