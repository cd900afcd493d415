/*
 * Emits a Tournament whose leftTime is the practice time remaining for the view model's current
 * game, derived from its stored practiceStartTime and the practice tournament's pDuration; any
 * failure while reading them is emitted as an error instead.
 */
package com.talvaro.ui.scorerank_practice;

import com.talvaro.data.model.responses.Tournament;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.AppContext;
import app.core.DataManager;
import app.core.GameEntry;

/**
 * Implementation of {@link SingleOnSubscribe}.
 */
public final class PracticeTimeLeftSource implements SingleOnSubscribe<Tournament> {
    private GSRPracViewModel model;
    public PracticeTimeLeftSource(GSRPracViewModel model) {
        this.model = model;
    }

    @Override
    public final void subscribe(SingleEmitter<Tournament> singleEmitter) {
        Tournament t = new Tournament();
        try {
            long endDatetime, currTime;
            GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(this.model.game.get().id));
            new Tournament();
            currTime = System.currentTimeMillis();
            endDatetime = game.practiceStartTime + AppContext.practiceTourn.pDuration;
            long difference = endDatetime - currTime;
            // Remaining time longer than one pDuration is cut down modulo pDuration: with
            // pDuration 100 and a start 150 ms ahead of now, 250 becomes 50. Negative values pass
            // through unchanged.
            if (difference > AppContext.practiceTourn.pDuration) {
                long remainder = difference % (AppContext.practiceTourn.pDuration);
                difference = remainder;
            }
            t.leftTime = difference;
            singleEmitter.onSuccess(t);
        }catch (Throwable error) {
            singleEmitter.onError(error);
        }
    }
}
