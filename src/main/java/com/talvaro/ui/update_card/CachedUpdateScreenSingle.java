/*
 * Wraps an already loaded list of screen contents as a Single, so cached data can go through the
 * same reactive chain as a network fetch, and each subscriber gets the list at once.
 */
package com.talvaro.ui.update_card;

import com.talvaro.data.model.responses.ScreenContentResponse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

import java.util.List;

final class CachedUpdateScreenSingle extends Single<List<ScreenContentResponse>>
{
    private UpdateScreenContentLoader parent;
    private List<ScreenContentResponse> screenContents;
    
    CachedUpdateScreenSingle(final UpdateScreenContentLoader parent, final List screenContents) {
        super();
        this.parent = parent;
        this.screenContents = screenContents;
    }
    
    @Override
    public void subscribeActual(final SingleObserver<? super List<ScreenContentResponse>> observer) {
        // Single's contract needs onSubscribe before onSuccess, and an empty disposable is enough
        // since there is nothing to cancel.
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(this.screenContents);
    }
}
