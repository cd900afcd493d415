/*
 * A flatMap step that turns a HighScoreRequest into the data manager's fetchHighScore Single. Its
 * input type matches what HighScoreRequestSource emits, and its output type matches what
 * HighScoreConsumer accepts.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.requests.HighScoreRequest;
import com.talvaro.data.model.responses.HighScoreResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class HighScoreFetcher implements Function<HighScoreRequest, SingleSource<? extends HighScoreResponse>> {
    HighScoreFetcher(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public SingleSource<? extends HighScoreResponse> apply(HighScoreRequest highScoreRequest) throws Exception {
        return this.viewModel.getDataManager().fetchHighScore(highScoreRequest);
    }

    private TournamentDetailViewModel viewModel;
}
