package com.talvaro.ui.feedback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class FeedbackViewModel$2 implements SingleObserver<String> {
    private FeedbackViewModel viewModel;

    public FeedbackViewModel$2(FeedbackViewModel viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Copies the emitted string into the title field. onSubscribe and onError do nothing.
     */
    public final void onSuccess(String value) {
        String text = value;
        this.viewModel.title.set(text);
    }

    public final void onSubscribe(Disposable disposable) {
    }

    public final void onError(Throwable e) {
    }
}
