package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.beanOutput.MyContestMatchesOutput;

/**
 * The joined-contests screen as JoinedContestPresenter sees it: pages of joined contests (or of
 * matches with joined contests) and the messages of a load, on top of the screen's navigator
 * calls that show and hide its loader.
 */
public interface JoinedContestView extends ProfileNavigator {
    void onContestsLoaded(JoinedContestOutput data);

    void onMoreContestsLoaded(JoinedContestOutput data);

    void onContestsLoaded(MyContestMatchesOutput data);

    void onMyContestsMore(MyContestMatchesOutput data);

    void onLoadComplete();

    void onInfo(String info);

    void onWarning(String msg);

    void onSubmitError(String message);

    void onStatusMessage(String statusMessage);
}
