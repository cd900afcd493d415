/*
 * Takes a count and, while it is below five, asks the navigator to show the tool tip and stores
 * the count plus one under PrefKeys.quizHomeScreenToolTip. The write runs on the io scheduler
 * through DatabaseSubscription with an EmptyObserver. Subscription and error callbacks do nothing.
 */
package com.talvaro.ui.dashboard.quiz;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.core.DataManager;
import app.core.UserSession;
import app.core.DatabaseSubscription;
import app.core.EmptyObserver;
import app.core.PrefKeys;

public final class QuizToolTipObserver implements SingleObserver<Integer> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizToolTipObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // onSuccess
	public final void onSuccess(Integer integer) {
        // A null count fails when unboxed in the comparison, and the catch swallows it, so no tip
        // is shown.
        try {
            // the tool tip is shown at most five times
            if (integer < 5) {
                viewModel.getNavigator().showTooltip();
                DataManager dataManager = viewModel.getDataManager();
                // For example, a count of 2 shows the tip and stores "3". Once "5" is stored,
                // later counts of 5 show nothing.
                int count = integer + 1;
                UserSession store = dataManager.store;
                String key = PrefKeys.quizHomeScreenToolTip;
                String value = String.valueOf(count);
                Observable.create(new DatabaseSubscription(store, key, value)).subscribeOn(Schedulers.io()).subscribe(new EmptyObserver(store));
            }
        } catch (Exception e) {}
    }

    // onSubscribe
    public final void onSubscribe(Disposable disposable) {}

    // onError
    public final void onError(Throwable e) {}
}
