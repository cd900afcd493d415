/*
 * The error callback for the playing-users fetch ignores the failure. Ranks keep only the ranked
 * rows, and no listType 4 blank row is added.
 */
package com.talvaro.ui.leaderboard;

import io.reactivex.functions.Consumer;

final class PlayingUsersErrorConsumer implements Consumer<Throwable> {

    private AllRankViewModel viewModel;

    PlayingUsersErrorConsumer(AllRankViewModel allRankViewModel) {
        this.viewModel = allRankViewModel;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
    }
}
