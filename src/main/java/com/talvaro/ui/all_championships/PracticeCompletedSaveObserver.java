package com.talvaro.ui.all_championships;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the practice-completed write. Its outcome is ignored, and the winner card opens
 * without waiting for it.
 */
final class PracticeCompletedSaveObserver implements CompletableObserver {
    private PracticeWinningConsumer parent;

    PracticeCompletedSaveObserver(PracticeWinningConsumer consumer){
        parent= consumer;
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
