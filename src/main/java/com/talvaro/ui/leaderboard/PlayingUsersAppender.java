/*
 * Runs on the view model's handler one second after PlayingUsersConsumer builds its rows. It
 * appends those playing-user rows to ranks, and for listType 4 it also adds a blank trailing row.
 */
package com.talvaro.ui.leaderboard;

import com.talvaro.data.model.responses.AllRankResponse;

import java.util.List;

final class PlayingUsersAppender implements Runnable {

    private PlayingUsersConsumer owner;
    private List items;

    PlayingUsersAppender(PlayingUsersConsumer owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        // An empty list adds nothing, but a listType 4 list still gets the blank row.
        if (this.items.size() > 0) {
            owner.viewModel.ranks.addAll(items);
        }
        if (owner.viewModel.listType == 4) {
            AllRankResponse allRankResponse = new AllRankResponse();
            AllRankResponse.AllRank allRank = allRankResponse.new AllRank();
            owner.viewModel.ranks.add(allRank);
        }
    }
}
