/*
 * Holds the championship view and user interactor, which the join listener and ticker observer
 * reach through its public fields.
 */
package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;

public final class ContestJoinController {
    public ChampionshipView contestHelper;
    public IUserInteractor userInteractor;

    public ContestJoinController(ChampionshipView championshipView, IUserInteractor userInteractor) {
        this.contestHelper = championshipView;
        this.userInteractor = userInteractor;
    }
}
