package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Two roles under one name, as its callers use it: for the match list it passes the loaded
 * players of the match at a list position to the presenter's view; for the joined-contests
 * screen it is the step of the amount chain that passes the amount on.
 */
public final class MatchPlayersListener implements IUserInteractor.OnResponseMatchPlayersListener, Function<Double, SingleSource<Double>> {
    private final MatchPresenter presenter;
    private int position;
    private String matchGuid;
    private double amount;

    public MatchPlayersListener(MatchPresenter presenter, int position, String matchGuid) {
        this.presenter = presenter;
        this.position = position;
        this.matchGuid = matchGuid;
    }

    public MatchPlayersListener(MatchPresenter presenter, double amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void onSuccess(PlayersOutput playersOutput) {
        if (presenter.view != null) {
            presenter.view.onPlayersLoaded(playersOutput, position);
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onNotFound(String message) {
    }

    @Override
    public SingleSource<Double> apply(Double value) {
        return Single.just(value);
    }
}
