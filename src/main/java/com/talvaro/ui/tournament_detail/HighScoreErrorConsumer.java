/*
 * On a failed high-score load, clears the cached high score and blanks both displayed high-score
 * fields. Any exception while doing so is caught and ignored.
 */
package com.talvaro.ui.tournament_detail;

import io.reactivex.functions.Consumer;

final class HighScoreErrorConsumer implements Consumer<Throwable> {
    HighScoreErrorConsumer(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) {
        try {

            viewModel.getDataManager().highScore = null;
            viewModel.highScoreText.set("");
            viewModel.highScoreValue.set("");
        }catch (Throwable ignored){

        }
    }

    private TournamentDetailViewModel viewModel;
}
