/*
 * The error callback for the rank load clears the loading flag and raises the error flag on the
 * task's view model. Ranks stay as refresh cleared them.
 */
package com.talvaro.ui.leaderboard;

import io.reactivex.functions.Consumer;

final class RankErrorConsumer implements Consumer<Throwable> {


    private RankLoadTask parent;

    RankErrorConsumer(RankLoadTask loadTask) {
        this.parent = loadTask;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        parent.viewModel.setIsLoading(false);
        parent.viewModel.setShowError(true);
    }
}
