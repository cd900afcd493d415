/*
 * Builds the rank request at subscription time from the view model's tournament and game ids, a
 * fixed request name, the device token as user id, and isActive. It emits that request once for
 * RankFetcher.
 */
package com.talvaro.ui.leaderboard;

import com.talvaro.data.model.requests.GamingGetRankRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class RankRequestSource implements SingleOnSubscribe<GamingGetRankRequest> {


    private RankLoadTask parent;

    RankRequestSource(RankLoadTask loadTask) {
        this.parent = loadTask;
    }

    @Override
    public final void subscribe(SingleEmitter<GamingGetRankRequest> emitter) {
        // If anything here throws, the emitter is never signalled, so neither response consumer
        // runs and loading stays raised.
        try {
            GamingGetRankRequest rankRequest = new GamingGetRankRequest();
            rankRequest.tournamentId = parent.viewModel.tournamentId;
            rankRequest.gameId = parent.viewModel.gameId;
            rankRequest.reqName = "LEADERBOARD";
            rankRequest.userId = parent.viewModel.getDataManager().getDeviceToken();
            // The boolean flag is sent as an int: true becomes 1 and false becomes 0.
            if (parent.viewModel.isActive)
                rankRequest.isActive = 1;
            else
                rankRequest.isActive = 0;
            emitter.onSuccess(rankRequest);
        } catch (Throwable e) {
        }

    }
}
