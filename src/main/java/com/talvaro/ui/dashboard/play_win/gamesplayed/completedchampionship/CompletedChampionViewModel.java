/*
 * Loads the user's completed championships into a bound list, and asks the server for a follow-up
 * tournament from one of those rows. loadCompletedChampionships sends a MY_COMPLETED_TOURNMS
 * request on the io scheduler. It handles the reply on the ui scheduler: it prefixes each row's
 * image and share URLs, preloads remote images into Glide's cache, clears stored scores for type 4
 * rows and replaces the list. The loading, error and empty flags are set at the start of a load
 * and again by whichever handler runs. fetchNewTournament hands its reply to
 * TournamentDetailsConsumer or TournamentDetailsErrorConsumer, which report to the
 * TournamentListener navigator; both subscriptions go into the composite disposable.
 */
package com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.talvaro.data.model.responses.GamesPlayedResponse;

import io.reactivex.Single;

import app.core.BaseViewModel;
import app.core.TournamentListener;
import app.core.AppContext;
import android.graphics.drawable.Drawable;
import app.core.DataManager;
import app.core.PlayedScoreCleanObserver;
import app.core.PlayedScoreCleaner;
import com.bumptech.glide.RequestBuilder;

public class CompletedChampionViewModel extends BaseViewModel<TournamentListener> {

    /**
     * Bound rows; each status 1 reply with a non-null list clears it and adds the whole reply
     * list, including rows whose URL rewriting failed part way.
     */
    public ObservableList<GamesPlayedResponse.TournamentsPlayed> tournaments = new ObservableArrayList<>();

    public final ObservableField<String> emptyMessage;
    /**
     * Set true only when a status 1 reply brings zero rows; reset to false at the start of each
     * load and by any other reply.
     */
    public final ObservableBoolean showEmpty = new ObservableBoolean();

    public CompletedChampionViewModel() {
        this.showEmpty.set(false);
        this.emptyMessage = new ObservableField<>("No recent games");
    }

    //region Fetch Completed Championships
    public final void loadCompletedChampionships() {
        // Starts each load with empty and error hidden and loading shown, until one of the
        // handlers below runs.
        showEmpty.set(false);
        setIsLoading(true);
        setShowError(false);
        BaseRequest request = new BaseRequest();
        request.reqName = "MY_COMPLETED_TOURNMS";

        // Fetched on the io scheduler; the reply is handled on the ui scheduler, where the list
        // and flags are changed.
        getCompositeDisposable().add(getDataManager()
                .fetchGamesPlayedSummary(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(gamesPlayedResponse -> {
                    try {
                        setIsLoading(false);
                        // Only status 1 with a non-null list counts as success; any other status,
                        // or a null list, shows the error and keeps the previous rows.
                        if (gamesPlayedResponse.status == 1 &&
                                gamesPlayedResponse.tournaments != null) {
                            setShowError(false);
                            for (GamesPlayedResponse.TournamentsPlayed match: gamesPlayedResponse.tournaments) {
                                // Each row has its own catch, so a failure in one row skips the
                                // rest of that row's rewriting, but the row is still added below.
                                try {
                                    // Type 4 entries also drop the score and time cached locally
                                    // under the tournament id as a string.
                                    if (match.championship_type == 4) {
                                        DataManager dataManager = getDataManager();
                                        String tourId = String.valueOf(match.tournamentId);
                                        // Single.just and map do not switch threads, so the
                                        // cleaner and its observer run during subscribe, on the
                                        // thread handling the reply.
                                        Single.just(1).map(new PlayedScoreCleaner(dataManager, tourId))
                                                .subscribe(new PlayedScoreCleanObserver(dataManager));
                                    }
                                    // gameImage is prefixed with no empty check: prefix "img/"
                                    // with "x.png" gives "img/x.png", while a null image gives
                                    // "img/null".
                                    match.gameImage = String.format("%s%s", gamesPlayedResponse.gameImagePrefix, match.gameImage);

                                    //Glide Image for caching
                                    if (!TextUtils.isEmpty(match.scoreShareUrl)) {
                                        // The share URL is prefixed only when non-empty, so an
                                        // empty value stays empty instead of becoming the bare
                                        // prefix.
                                        match.scoreShareUrl = String.format("%s%s", gamesPlayedResponse.scoreUrlPrefix, match.scoreShareUrl);
                                        // Preloaded with the application context,
                                        // so this request is not tied to any screen.
                                        RequestBuilder<Drawable> imageRequest = Glide.with(AppContext.getInstance().getApplicationContext())
                                                .load(match.scoreShareUrl);
                                        imageRequest.preload();
                                    }
                                    if (!TextUtils.isEmpty(match.creator_img)) {
                                        // The creator image gets profImagePrefix and the same
                                        // application-context preload as the share image.
                                        match.creator_img = String.format("%s%s", gamesPlayedResponse.profImagePrefix, match.creator_img);
                                        RequestBuilder<Drawable> imageRequest = Glide.with(AppContext.getInstance().getApplicationContext())
                                                .load(match.creator_img);
                                        imageRequest.preload();
                                    }
                                } catch (Throwable ignore) {
                                }
                            }
                            // Cleared before adding, so a reload replaces the rows instead of
                            // appending to them.
                            tournaments.clear();
                            tournaments.addAll(gamesPlayedResponse.tournaments);
                            // Zero rows show the empty message, and one or more hide it; for
                            // example, 3 rows give showEmpty false.
                            if (!isLoading.get() && tournaments.size() == 0) {
                                showEmpty.set(true);
                            } else {
                                showEmpty.set(false);
                            }
                        } else {
                            setShowError(true);
                            showEmpty.set(false);
                        }
                    } catch (Throwable ignore) {
                    }
                }, throwable -> {
                    // A failed request hides the spinner and shows the error; the list and
                    // showEmpty keep their values.
                    setIsLoading(false);
                    setShowError(true);
                }));
    }

    //endregion

    /**
     * "Play New Game" of a type 4 row: asks for a new tournament like this one; status 1 opens it,
     * anything else or an error opens all championships of the game.
     */
    public final void fetchNewTournament(int gameId, int tournamentId, int entryFeeType, String entryFee, int type, int position) {
        // The game, tournament, entry fee type and amount, and championship type are passed
        // through from the caller unchanged.
        NewTournamentDetailsRequest request = new NewTournamentDetailsRequest();
        request.gid = gameId;
        request.tid = tournamentId;
        request.entryFeeType = entryFeeType;
        request.entryFee = entryFee;
        request.chmType = type;
        // The two consumers take their arguments in opposite orders, but both end with code =
        // position and range = gameId. For row 2 of game 15, status 1 calls
        // onTournamentSelected(..., 2), while another status or an error calls onRangeChanged(15,
        // 2).
        getCompositeDisposable().add(DataManager.fetchNewTournamentDetails(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new TournamentDetailsConsumer(this, position, gameId), new TournamentDetailsErrorConsumer(this, gameId, position)));
    }
}
