/*
 * Error callback of the game lookup chain; accept receives the failure and leaves state and
 * navigation unchanged.
 */
package com.talvaro.ui.winner_card;

import io.reactivex.functions.Consumer;

public final class GameLookupErrorConsumer implements Consumer {
    private WinnerViewModel model;

    public GameLookupErrorConsumer(WinnerViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
    }
}
