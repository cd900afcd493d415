package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;

/**
 * <p> {@link IUserInteractor.OnPlayerFantasyStatsListener} for the player fantasy stats call
 */
public final class PlayerStatsListener implements IUserInteractor.OnPlayerFantasyStatsListener {

	private PlayerStatsPresenter presenter;

	public PlayerStatsListener(final PlayerStatsPresenter presenter) {

		this.presenter = presenter;
	}

	/**
	 * Passes the stats response on to the view.
	 *
	 * @param response the received stats.
	 */
	@Override
	public final void onSuccess(final ResponsePlayerFantasyStats response) {

		// The presenter's view must be set before the call completes, since both callbacks
		// dereference it unchecked.
		presenter.view.showStats(response);
	}

	/**
	 * Passes the error message on to the view.
	 *
	 * @param errorMessage the error message.
	 */
	@Override
	public final void onError(final String errorMessage) {

		presenter.view.showError(errorMessage);
	}
}
