package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.functions.Function;

public final class TournamentDetailViewModel$19 implements Function {
    public TournamentDetailViewModel$19(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
    }

    public Object apply(Object obj) throws Exception {
        return this.viewModel.getDataManager().fetchWeeklyScoreRank((GamingApiRequest) obj);
    }

    private TournamentDetailViewModel viewModel;
}
