/*
 * Handles a high-score response. A successful list with at least one entry is stored on the data
 * manager and shown, and is then written into the local game table on the IO scheduler. Anything
 * else marks that no high score exists.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.HighScoreResponse;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

final class HighScoreConsumer implements Consumer<HighScoreResponse> {
    HighScoreConsumer(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(HighScoreResponse response) {
        try {
            // Status 1 counts as success. An empty or null list takes the else branch, the same as
            // a failed status.
            if (response != null && response.status == 1 && response.highScores != null && response.highScores.size() > 0) {
                viewModel.getDataManager().highScore = response;
                viewModel.loadHighScore();
                // The top scores are saved off the UI thread by SaveTopScoresAction.
                // SaveTopScoresObserver tracks the subscription.
                Completable.fromAction(new SaveTopScoresAction(this.viewModel, response)).subscribeOn(this.viewModel.getSchedulerProvider().io()).observeOn(this.viewModel.getSchedulerProvider().ui()).subscribe(new SaveTopScoresObserver(this.viewModel));
            } else {
                viewModel.hasHighScore.set(false);
            }
        }catch (Throwable ignored){

        }
    }

    private TournamentDetailViewModel viewModel;
}
