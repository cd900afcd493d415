package com.talvaro.ui.leaderboard;

import com.talvaro.data.model.requests.GamingGetRankRequest;
import com.talvaro.data.model.responses.AllRankResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.DataManager;

/**
 * Chooses the endpoint for the built request. Personal lists (type 4, positions 0 to 3) use the
 * paged fetch, and all others use the full leaderboard.
 */
final class AllRankViewModel$4$5 implements Function<GamingGetRankRequest, Single<AllRankResponse>> {


    private AllRankViewModel$4 parent;

    AllRankViewModel$4$5(AllRankViewModel$4 allRankViewModel$4) {
        this.parent = allRankViewModel$4;
    }

    @Override
    public final Single<AllRankResponse> apply(GamingGetRankRequest jsonObject) throws Exception {
        Single<AllRankResponse> single;
        if (parent.viewModel.isPersonal) {
            parent.viewModel.getDataManager();
            single = DataManager.fetchAllRankPage(jsonObject);
        } else {
            parent.viewModel.getDataManager();
            single = DataManager.fetchAllRank(jsonObject);
        }
        return single;

    }
}
