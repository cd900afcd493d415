/*
 * A background action that marks practice as completed for the view model's current game through
 * the DataManager singleton. Any exception is swallowed, so the Completable always completes.
 */
package com.talvaro.ui.all_championships;

import io.reactivex.functions.Action;

import app.core.DataManager;

final class MarkPracticeCompletedAction implements Action {
    private PracticeWinningConsumer parent;

    MarkPracticeCompletedAction( PracticeWinningConsumer consumer){

        parent = consumer;
    }

    @Override
    public final void run() {
        try {
            DataManager.getInstance().markPracticeCompleted(parent.model.game.id);
        } catch (Throwable throwable) {
        }
    }
}
