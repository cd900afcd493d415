package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.BaseResponse;

import app.core.CallCallback;
import app.core.CallHandle;
import app.core.CallResponse;
import app.core.PrefKeys;

final class TournamentDetailViewModel$23$1 implements CallCallback<BaseResponse> {
    TournamentDetailViewModel$23$1(TournamentDetailViewModel$23 var1) {
        this.parent = var1;
    }

    public void onResponse(CallHandle<BaseResponse> call, CallResponse<BaseResponse> response) {
        this.parent.viewModel.getDataManager().putValue(PrefKeys.isFirstRegister, "false");
    }

    public void onFailure(CallHandle<BaseResponse> call, Throwable t) {
    }

    private TournamentDetailViewModel$23 parent;
}
