/*
 * Loads the user's active championships into a bound list with a refresh flag, and asks the server
 * for a follow-up tournament from a row. loadLiveChampionships builds a MY_ACTIVE_TOURNMS request
 * carrying the device token and fetches it on the io scheduler. On the ui scheduler it saves the
 * rows through DataManager, prefixes image and share URLs, preloads share images into Glide and
 * replaces the list. A status 1 reply with an empty or missing list posts RecentGamesPageEvent(1)
 * on the EventBus, and a missing list also clears saved ids and WebView storage.
 * fetchNewTournament reports through this package's consumers to the ChampionshipNavigator.
 */
package com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.webkit.WebStorage;

import com.bumptech.glide.Glide;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.talvaro.data.model.responses.GamesPlayedResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import app.core.BaseViewModel;
import app.core.ChampionshipNavigator;
import app.core.AppContext;
import android.graphics.drawable.Drawable;
import app.core.DataManager;
import com.bumptech.glide.RequestBuilder;
import app.core.RecentGamesPageEvent;
import org.greenrobot.eventbus.EventBus;

public class LiveChampionShipsViewModel extends BaseViewModel<ChampionshipNavigator> {

    /**
     * Replaced wholesale on each status 1 reply with a non-null list; kept as it is on errors and
     * on other statuses.
     */
    public ObservableList<GamesPlayedResponse.TournamentsPlayed> tournaments = new ObservableArrayList<>();

    public final ObservableField<String> emptyMessage;
    public final ObservableBoolean showEmpty = new ObservableBoolean();
    /**
     * True from the start of a load until either handler below runs.
     */
    public final ObservableBoolean isRefreshing = new ObservableBoolean();

    public LiveChampionShipsViewModel() {
        this.showEmpty.set(false);


        this.emptyMessage = new ObservableField<>("No recent games");
    }

    //region Fetch Live Championships
    /** Asks for the next championship of a finished insta battle; row position picks the row to update. */
    public final void fetchNewTournament(int gameId, int tournamentId, int entryFeeType, String entryFee, int type, int position) {
        // Any exception while building the request or subscribing is swallowed, so no request is
        // made and neither consumer is called.
        try {
            NewTournamentDetailsRequest request = new NewTournamentDetailsRequest();
            request.gid = gameId;
            request.tid = tournamentId;
            request.entryFeeType = entryFeeType;
            request.entryFee = entryFee;
            request.chmType = type;
            // Uses RxJava's io scheduler and the Android main-thread scheduler directly instead of
            // getSchedulerProvider(). Both consumers end with code = position and range = gameId,
            // so row 4 of game 7 leads to openTournamentDetails(..., 4) or onGameSelected(7, 4).
            getCompositeDisposable().add(DataManager.fetchNewTournamentDetails(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TournamentDetailsConsumer(this, position, gameId), new TournamentDetailsErrorConsumer(this, gameId, position)));
        } catch (Throwable ignored) {
        }
    }

    public final void loadLiveChampionships() {
        showEmpty.set(false);
        isRefreshing.set(true);
        setIsLoading(true);
        setShowError(false);
        // The request is built on subscription, so getDeviceToken runs on the io scheduler. A
        // throw here is swallowed without signalling the emitter, so neither handler below runs.
        getCompositeDisposable().add(Single.create((SingleOnSubscribe<GamingApiRequest>) emitter -> {
                    try {
                        GamingApiRequest request = new GamingApiRequest();
                        request.reqName = "MY_ACTIVE_TOURNMS";
                        request.userId = getDataManager().getDeviceToken();
                        emitter.onSuccess(request);
                    } catch (Throwable ignore) {

                    }
                }).flatMap((Function<GamingApiRequest, SingleSource<GamesPlayedResponse>>) request -> getDataManager()
                        .fetchGamesPlayed(request))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(gamesPlayedResponse -> {
                    try {
                        setIsLoading(false);
                        isRefreshing.set(false);
                        // The empty state is reset first; only the empty-list case below turns it
                        // back on.
                        showEmpty.set(false);
                        if (gamesPlayedResponse.status == 1) {
                            setShowError(false);
                            if (gamesPlayedResponse.tournaments != null) {
                                try {
                                    // The rows are saved before the loop below rewrites their
                                    // URLs; a failed save is ignored and the rows are still shown.
                                    DataManager.getInstance().saveTournamentsPlayed(gamesPlayedResponse.tournaments);
                                } catch (Exception ignored) {
                                }
                                for (GamesPlayedResponse.TournamentsPlayed match :
                                        gamesPlayedResponse.tournaments) {
                                    try {
                                        // Unlike the completed list, there is no type 4 score
                                        // cleanup or creator image here. gameImage is prefixed
                                        // even when it is empty or null.
                                        match.gameImage = String.format("%s%s", gamesPlayedResponse.gameImagePrefix, match.gameImage);

                                        //Glide Image for caching
                                        if (!TextUtils.isEmpty(match.scoreShareUrl)) {
                                            match.scoreShareUrl = String.format("%s%s", gamesPlayedResponse.scoreUrlPrefix, match.scoreShareUrl);
                                            RequestBuilder<Drawable> imageRequest = Glide.with(AppContext.getInstance().getApplicationContext())
                                                    .load(match.scoreShareUrl);
                                            imageRequest.preload();
                                        }

                                    } catch (Throwable e) {
                                    }
                                }
                                // Clearing first makes a refresh replace the rows instead of
                                // appending to them.
                                tournaments.clear();
                                tournaments.addAll(gamesPlayedResponse.tournaments);
                                // An empty list shows the empty state and also posts
                                // a tab change to page 1.
                                if (!isLoading.get() && gamesPlayedResponse.tournaments.size() == 0) {
                                    showEmpty.set(true);
                                    EventBus.getDefault().post(new RecentGamesPageEvent(1));
                                } else {
                                    showEmpty.set(false);
                                }
                            } else {
                                // Status 1 with no list replaces the saved ids with an empty list,
                                // deletes all WebView web storage and requests page 1. The error
                                // stays hidden and the list keeps its previous rows.
                                try {
                                    DataManager.getInstance().saveCachedIds(new ArrayList<>());
                                    WebStorage.getInstance().deleteAllData();
                                    EventBus.getDefault().post(new RecentGamesPageEvent(1));
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            // Any status other than 1 shows the error and keeps the previous rows.
                            setShowError(true);
                            showEmpty.set(false);
                        }
                    } catch (Throwable ignore) {
                    }
                }, throwable -> {
                    // On a failed request both loading indicators stop and the error shows; the
                    // list is not touched.
                    setIsLoading(false);
                    isRefreshing.set(false);
                    setShowError(true);
                }));
    }

    //endregion
}
