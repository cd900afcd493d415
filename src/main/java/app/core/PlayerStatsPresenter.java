package app.core;

import retrofit2.Call;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;

/**
 * <p> Holds the view and interactor used for the player fantasy stats call.
 */
public final class PlayerStatsPresenter {

	public FantasyStatsView view;
	public IUserInteractor interactor;
	public Call<ResponsePlayerFantasyStats> statsResult;

	/**
	 * Both are stored as given; callbacks later read view directly without checking it.
	 */
	public PlayerStatsPresenter(final FantasyStatsView view, final IUserInteractor interactor) {

		this.view = view;
		this.interactor = interactor;
	}
}
