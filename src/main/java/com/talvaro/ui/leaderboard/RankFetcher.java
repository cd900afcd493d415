/*
 * This is the second stage of RankLoadTask's chain. It maps the request from RankRequestSource to
 * a network call: fetchAllRankPage when the view model is personal, and fetchAllRank otherwise.
 * Because subscribeOn is applied downstream, this runs on the io scheduler.
 */
package com.talvaro.ui.leaderboard;

import com.talvaro.data.model.requests.GamingGetRankRequest;
import com.talvaro.data.model.responses.AllRankResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.DataManager;

final class RankFetcher implements Function<GamingGetRankRequest, Single<AllRankResponse>> {


    private RankLoadTask parent;

    RankFetcher(RankLoadTask loadTask) {
        this.parent = loadTask;
    }

    @Override
    public final Single<AllRankResponse> apply(GamingGetRankRequest rankRequest) throws Exception {
        Single<AllRankResponse> single;
        // isPersonal is fixed in the constructor, so the endpoint choice never changes for a given
        // view model.
        if (parent.viewModel.isPersonal) {
            parent.viewModel.getDataManager();
            single = DataManager.fetchAllRankPage(rankRequest);
        } else {
            parent.viewModel.getDataManager();
            single = DataManager.fetchAllRank(rankRequest);
        }
        return single;

    }
}
