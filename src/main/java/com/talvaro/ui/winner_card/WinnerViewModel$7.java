package com.talvaro.ui.winner_card;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.GameEntry;

/**
 * Looks up a game by the given id, converted to a string key, and emits it. If the lookup throws,
 * the emitter signals the error.
 */
public final class WinnerViewModel$7 implements SingleOnSubscribe<GameEntry> {
    private int screenId;
    private WinnerViewModel model;

    public WinnerViewModel$7(WinnerViewModel model, int id) {
        super();
        this.model = model;
        this.screenId = id;
    }

    @Override
    public final void subscribe(SingleEmitter<GameEntry> emitter) {
        try {
            emitter.onSuccess(this.model.getDataManager().store.database.getGameDao().getGameById(String.valueOf(this.screenId)));
        } catch(Throwable e) {
            emitter.onError(e);
        }
    }
}
