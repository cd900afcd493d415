/*
 * Puts the emitted mobile number into FeedbackViewModel.title. The subscription is not kept and
 * errors are dropped, so on failure the field stays as it was.
 */
package com.talvaro.ui.feedback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class MobileNumberObserver implements SingleObserver<String> {
    private FeedbackViewModel viewModel;

    public MobileNumberObserver(FeedbackViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final void onSuccess(String value) {
        String text = value;
        this.viewModel.title.set(text);
    }

    public final void onSubscribe(Disposable disposable) {
    }

    public final void onError(Throwable e) {
    }
}
