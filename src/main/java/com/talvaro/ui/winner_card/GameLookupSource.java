package com.talvaro.ui.winner_card;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.GameEntry;

/**
 * Looks up a game by the given id, converted to a string key, and emits it. If the lookup throws,
 * the emitter signals the error.
 */
public final class GameLookupSource implements SingleOnSubscribe<GameEntry> {
    private int gameId;
    private WinnerViewModel model;

    public GameLookupSource(WinnerViewModel model, int gameId) {
        super();
        this.model = model;
        this.gameId = gameId;
    }

    @Override
    public final void subscribe(SingleEmitter<GameEntry> emitter) {
        try {
            emitter.onSuccess(this.model.getDataManager().store.database.getGameDao().getGameById(String.valueOf(this.gameId)));
        } catch(Throwable e) {
            emitter.onError(e);
        }
    }
}
