/*
 * Reads the values stored under PrefKeys.userMobileNo and PrefKeys.userEmailId from the key-value
 * DAO into QuizViewModel's quizLogoUrl and howToPlayUrl. It then signals success with an empty
 * string.
 */
package com.talvaro.ui.dashboard.quiz;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

public final class QuizPrefsSubscriber implements SingleOnSubscribe<String> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizPrefsSubscriber(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // subscribe
    public final void subscribe(SingleEmitter<String> emitter) {
        // A failure on the first read is ignored and the second read still runs. A failure on the
        // second read is reported through onError instead of success, though quizLogoUrl may
        // already be set.
        try {
       	 viewModel.quizLogoUrl.set(viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
       } catch (Exception e) {}

       try {
    	   viewModel.howToPlayUrl.set(viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userEmailId));
       } catch (Exception e) {
    	   emitter.onError(e);
    	   return;
       }	
       emitter.onSuccess("");
        
    }
}
