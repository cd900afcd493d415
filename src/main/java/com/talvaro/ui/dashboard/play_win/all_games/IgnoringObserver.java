/*
 * A SingleObserver whose three callbacks all do nothing, so a Single subscribed with it runs only
 * for its side effects and any result or error is dropped.
 */
package com.talvaro.ui.dashboard.play_win.all_games;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class IgnoringObserver implements SingleObserver {
    private AllGameModel model;

    IgnoringObserver(AllGameModel model) {
        this.model = model;
    }

    public void onSubscribe(final Disposable disposable) {
    }

    public void onSuccess(final Object result) {
    }

    public void onError(final Throwable t) {
    }
}
