/*
 * Observer whose four callbacks all do nothing, so subscribing it just starts a stream and drops
 * every value, error and completion signal.
 */
package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that ignores all events.
 */
public final class EmptyObserver implements Observer {

    private UserSession owner;

    public EmptyObserver(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(Object o) {

    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {

    }
}
