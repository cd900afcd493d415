package com.talvaro.ui.all_championships;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the practice-completed write. Its outcome is ignored, and the winner card opens
 * without waiting for it.
 */
final class AllChampionshipViewModel$2$1 implements CompletableObserver {
    private AllChampionshipViewModel$2 parent;

    AllChampionshipViewModel$2$1(AllChampionshipViewModel$2 vm){
        parent= vm;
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
