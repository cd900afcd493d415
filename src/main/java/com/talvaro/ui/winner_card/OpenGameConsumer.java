/*
 * Passes the looked-up game entry to the navigator's onResult on the main thread. Exceptions
 * thrown by the navigator are caught and dropped.
 */
package com.talvaro.ui.winner_card;

import io.reactivex.functions.Consumer;

import app.core.GameEntry;

public final class OpenGameConsumer implements Consumer {
    private WinnerViewModel model;

    public OpenGameConsumer(WinnerViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        GameEntry entry = (GameEntry)value;
        try {
            this.model.getNavigator().onResult(entry);
        }
        catch(Throwable e) {
        }
    }
}
