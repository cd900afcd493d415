/*
 * Screen contract driven by ContestPresenter and DreamTeamListener: match and contest results,
 * dream-team loading and errors, and isActive, which the presenter checks before showing match
 * results.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;

public interface MatchDetailView {

    boolean isActive();

    void hideLoading();

    void showMatchLoading();

    void showMatchError(String err);

    void showMatchEmpty();

    void showContest(ContestDetailOutput contestDetailOutput);

    void showDreamTeamLoading();

    void showDreamTeam(DreamTeamOutput dreamTeamOutput);

    void showDreamTeamError(String err);

    void showMatch(MatchDetailOutPut output);
}
