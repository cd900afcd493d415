package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.requests.HighScoreRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class TournamentDetailViewModel$14 implements SingleOnSubscribe<HighScoreRequest> {
    TournamentDetailViewModel$14(TournamentDetailViewModel var1) {
        this.viewModel = var1;
    }

    public void subscribe(SingleEmitter<HighScoreRequest> emitter) {
        try {

            HighScoreRequest request = new HighScoreRequest();
            request.reqName = "HIGH_SCORE";
            request.userId = viewModel.getDataManager().getDeviceToken();
            emitter.onSuccess(request);
        }catch (Throwable ignored){

        }
    }

    private TournamentDetailViewModel viewModel;
}
