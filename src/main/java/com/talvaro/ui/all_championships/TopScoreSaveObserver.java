package com.talvaro.ui.all_championships;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the background top-score save. Completion and errors are both ignored.
 */
final class TopScoreSaveObserver implements CompletableObserver {

private AllChampionshipViewModel model;

    TopScoreSaveObserver( AllChampionshipViewModel vm){
        model = vm;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    /**
     * Called once the deferred computation completes normally.
     */
    @Override
    public final void onComplete() {
    }

    /**
     * Called once if the deferred computation 'throws' an exception.
     */
    @Override
    public final void onError(Throwable throwable) {
    }
}
