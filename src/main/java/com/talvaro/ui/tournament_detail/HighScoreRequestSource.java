/*
 * When subscribed, emits one request named HIGH_SCORE whose userId is the device token.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.requests.HighScoreRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class HighScoreRequestSource implements SingleOnSubscribe<HighScoreRequest> {
    HighScoreRequestSource(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void subscribe(SingleEmitter<HighScoreRequest> emitter) {
        try {

            HighScoreRequest request = new HighScoreRequest();
            request.reqName = "HIGH_SCORE";
            request.userId = viewModel.getDataManager().getDeviceToken();
            // If building the request throws, the catch sends no signal, so subscribers receive
            // neither success nor error.
            emitter.onSuccess(request);
        }catch (Throwable ignored){

        }
    }

    private TournamentDetailViewModel viewModel;
}
