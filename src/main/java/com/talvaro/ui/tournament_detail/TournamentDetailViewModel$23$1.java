package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.BaseResponse;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.core.PrefKeys;

final class TournamentDetailViewModel$23$1 implements Callback<BaseResponse> {
    TournamentDetailViewModel$23$1(TournamentDetailViewModel$23 var1) {
        this.parent = var1;
    }

    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        this.parent.viewModel.getDataManager().putValue(PrefKeys.isFirstRegister, "false");
    }

    public void onFailure(Call<BaseResponse> call, Throwable t) {
    }

    private TournamentDetailViewModel$23 parent;
}
