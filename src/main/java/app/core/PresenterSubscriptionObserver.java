package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Subscribed by the match list to the repository's delayed stream; keeps the subscription on the
 * presenter so the list can dispose it when it goes away.
 */
public final class PresenterSubscriptionObserver implements SingleObserver<Object> {
    private final MatchPresenter presenter;

    public PresenterSubscriptionObserver(MatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.subscription = disposable;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
