package com.talvaro.ui.all_championships;

import io.reactivex.functions.Action;

import app.core.DataManager;

/**
 * Marks practice done for model.game.id. Errors are swallowed, so the Completable always
 * completes.
 */
final class AllChampionshipViewModel$2$2 implements Action {
    private AllChampionshipViewModel$2 parent;

    AllChampionshipViewModel$2$2( AllChampionshipViewModel$2 vm){

        parent = vm;
    }

    @Override
    public final void run() {
        try {
            DataManager.getInstance().markPracticeCompleted(parent.model.game.id);
        } catch (Throwable throwable) {
        }
    }
}
