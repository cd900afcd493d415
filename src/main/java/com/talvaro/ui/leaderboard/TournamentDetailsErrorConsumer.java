/*
 * On a failed details fetch, reports the error for this position through the navigator, then
 * clears details loading and marks the details missing.
 */
package com.talvaro.ui.leaderboard;

import io.reactivex.functions.Consumer;

public final class TournamentDetailsErrorConsumer implements Consumer<Throwable> {


    private AllRankViewModel viewModel;
    private int position;

    public TournamentDetailsErrorConsumer(AllRankViewModel allRankViewModel, int position) {
        this.viewModel = allRankViewModel;
        this.position = position;
    }

    @Override
    public final void accept(Throwable thr) throws Exception {
        // showError runs first without a guard, so if it throws, the two flags below keep their
        // previous values.
        viewModel.getNavigator().showError(position);
        viewModel.isDetailsLoading.set(false);
        viewModel.isDetailsMissing.set(true);
    }
}
