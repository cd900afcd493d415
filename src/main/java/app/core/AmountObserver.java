package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * End of the joined-contests screen's amount chain; the subscription is kept on the presenter.
 */
public final class AmountObserver implements SingleObserver<Double> {
    private final MatchPresenter presenter;
    private final double amount;

    public AmountObserver(MatchPresenter presenter, double amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.subscription = disposable;
    }

    @Override
    public void onSuccess(Double value) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
