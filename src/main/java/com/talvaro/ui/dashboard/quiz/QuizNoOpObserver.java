/*
 * A SingleObserver whose three callbacks are all empty, so any value, subscription or error it
 * receives is ignored and nothing is kept for disposal.
 */
package com.talvaro.ui.dashboard.quiz;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class QuizNoOpObserver implements SingleObserver<Object> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizNoOpObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // onSuccess
    public final void onSuccess(Object value) {}

    // onSubscribe
    public final void onSubscribe(Disposable disposable) {}

    // onError
    public final void onError(Throwable e) {}
}
