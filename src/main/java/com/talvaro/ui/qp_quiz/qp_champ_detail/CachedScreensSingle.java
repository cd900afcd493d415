/*
 * Wraps an already decoded screen list as a Single, so ScreenCacheFunction can return cached
 * content as the same type as a network fetch.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail;

import com.talvaro.data.model.responses.ScreenContentResponse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

import java.util.List;

final class CachedScreensSingle extends Single<List<ScreenContentResponse>> {
    private ScreenCacheFunction owner;

    private List screens;

    CachedScreensSingle(ScreenCacheFunction owner, List screens) {
        this.owner = owner;
        this.screens = screens;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
        // Nothing is left to cancel, so a disposed handle goes first, then the list at once on the
        // subscribing thread.
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess((List<ScreenContentResponse>) screens);
    }
}
