package com.talvaro.ui.leaderboard;

import io.reactivex.functions.Consumer;

final class AllRankViewModel$4$1 implements Consumer<Throwable> {


    private AllRankViewModel$4 parent;

    AllRankViewModel$4$1(AllRankViewModel$4 allRankViewModel$4) {
        this.parent = allRankViewModel$4;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        // A failed rank fetch ends loading and shows the error state, and the list stays as
        // refresh cleared it.
        parent.viewModel.setIsLoading(false);
        parent.viewModel.setShowError(true);
    }
}
