package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Start of the joined-contests screen's amount chain: emits the amount it was given.
 */
public final class AmountSource implements SingleOnSubscribe<Double> {
    private final MatchPresenter presenter;
    private final double amount;

    public AmountSource(MatchPresenter presenter, double amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void subscribe(SingleEmitter<Double> emitter) {
        emitter.onSuccess(amount);
    }
}
