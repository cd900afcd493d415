package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.functions.Function;

public final class ScoreRankFetcher implements Function {
    public ScoreRankFetcher(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
    }

    public Object apply(Object request) throws Exception {
        return this.viewModel.getDataManager().fetchWeeklyScoreRank((GamingApiRequest) request);
    }

    private TournamentDetailViewModel viewModel;
}
