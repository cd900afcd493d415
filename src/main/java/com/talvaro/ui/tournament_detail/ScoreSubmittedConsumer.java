/*
 * After a score submission returns status 1, stores the value "submit" under the tournament id,
 * marking that tournament as submitted. Any other status leaves storage unchanged.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.ScoreRankResponse;

import io.reactivex.functions.Consumer;

public final class ScoreSubmittedConsumer implements Consumer<ScoreRankResponse> {
    public ScoreSubmittedConsumer(TournamentDetailViewModel tournamentDetailViewModel, int tournamentId) {
        this.viewModel = tournamentDetailViewModel;
        this.tournamentId = tournamentId;
    }

    public void accept(ScoreRankResponse response) throws Exception {
        if (response.status == 1) {
            // The key is the bare decimal id: tournament 42 is stored under "42".
            this.viewModel.getDataManager().putValue(this.tournamentId + "", "submit");
        }
    }

    private TournamentDetailViewModel viewModel;
    private int tournamentId;
}
