/*
 * Holds the leaderboard state for one tournament list and runs a two-stage load. refresh clears
 * the rows and raises the loading flags, then after 3000 ms posts a RankLoadTask that fetches the
 * ranked rows. RankResponseConsumer then calls loadPlayingUsers, which adds users still playing
 * who have no rank yet. The shared handler is also used by PlayingUsersConsumer to post its
 * appends. For listType 4, several paths add a blank trailing row.
 */
package com.talvaro.ui.leaderboard;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Handler;

import com.talvaro.data.model.requests.PlayingUserLeaderBoardRequest;
import com.talvaro.data.model.responses.AllRankResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.TournamentView;

public class AllRankViewModel extends BaseViewModel<TournamentView> {
    /**
     * Rows are filled by RankResponseConsumer and later appended by PlayingUsersAppender; the
     * playing-user dedup reads this list, so ranked rows must be added first.
     */
    public ObservableArrayList<AllRankResponse.AllRank> ranks = new ObservableArrayList<>();
    public final ObservableBoolean isEmptyState = new ObservableBoolean(false);
    public final ObservableBoolean isPlayerVisible = new ObservableBoolean(false);
    int position;
    public long timeLeft;
    public String tournamentId;
    public String gameId;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this view model
     * must be created on a looper thread such as the main thread.
     */
    Handler handler = new Handler();
    int listType;
    boolean isActive;
    public final ObservableBoolean isDetailsLoading = new ObservableBoolean(false);
    public final ObservableBoolean isDetailsMissing = new ObservableBoolean(false);
    public boolean isPersonal;

    public AllRankViewModel(String gameId, String tournamentId, int position, long timeleft, boolean isActive, int listType) {
        this.gameId = gameId;
        this.tournamentId = tournamentId;
        this.position = position;
        this.timeLeft = timeleft;
        this.isActive = isActive;
        this.listType = listType;

        // isPersonal is set only for listType 4 with position 0 to 3. For example, position 2
        // gives true and position 5 gives false. RankFetcher uses it to choose the paged endpoint.
        if (position >= 0 && position <= 3 && listType == 4)
            isPersonal = true;
    }

    // Fetches the users still playing the tournament and appends those that have no rank yet
    static void loadPlayingUsers(AllRankViewModel model) {
        // The fetch runs only when tournamentId is non-empty and position is not -1 and at most
        // 10. A non-numeric id makes parseInt throw, and the catch in RankResponseConsumer
        // swallows that.
        if (!model.tournamentId.isEmpty() && model.position != -1 && model.position <= 10) {
            PlayingUserLeaderBoardRequest playingUser = new PlayingUserLeaderBoardRequest();
            playingUser.tournamentId = Integer.parseInt(model.tournamentId);
            CompositeDisposable compositeDisposable = model.getCompositeDisposable();
            DataManager.getInstance();
            compositeDisposable.add(DataManager.fetchPlayingUserLeaderboard(playingUser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlayingUsersConsumer(model), new PlayingUsersErrorConsumer(model)));
        } else if (model.listType == 4) {
            // When no fetch is made, a listType 4 list still gets its blank trailing row.
            AllRankResponse emptyResponse = new AllRankResponse();
            AllRankResponse.AllRank allRank = emptyResponse.new AllRank();
            model.ranks.add(allRank);
        }
    }

    /**
     * Each call posts a new delayed load and does not remove an earlier pending one, so two quick
     * calls run two loads into the same list.
     */
    public final void refresh() {
        try {
            // A failure while clearing is ignored, so the flag resets below still run.
            ranks.clear();
        } catch (Throwable e) {

        }

        try {

            setIsLoading(true);
            setShowError(false);
            isEmptyState.set(false);
            isPlayerVisible.set(false);
            handler.postDelayed(new RankLoadTask(this), 3000);

        } catch (Throwable e) {

        }

    }

}
