/*
 * Emits DataManager's streak count as a Single, looked up when the Single is subscribed. Any
 * exception from the lookup is passed to onError.
 */
package com.talvaro.ui.dashboard.quiz;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class QuizStreakSource implements SingleOnSubscribe<Integer> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizStreakSource(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // subscribe
    public final void subscribe(SingleEmitter<Integer> emitter) {
        try {
       	 emitter.onSuccess(viewModel.getDataManager().getStreakCount());
       } catch (Exception e) {
    	   emitter.onError(e);
       }	
    }
}
