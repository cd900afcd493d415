/*
 * Backs the tournament detail screen. It loads a game and a tournament into bindable fields and
 * decides what a play tap does, based on the tournament's remaining time, whether the user has
 * opted in, whether it is full, and canAffordEntry. loadTournamentDetails fills game, tournament,
 * title and ranksDetails and triggers loadHighScore. loadTimeLeft later rewrites the
 * remaining-time fields that onPlayClicked reads. A play tap shows a toast, starts a game download
 * with playEnabled turned off, or calls registerTournament, whose reply marks the tournament opted
 * and sets hasJoined. DownloadStateEvent posts report download progress and restore playEnabled,
 * and verifyGameFiles re-downloads the game when local files disagree with a server checksum map.
 */
package com.talvaro.ui.tournament_detail;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.HighScoreResponse;
import com.talvaro.data.model.responses.RegisterTournamentResponse;
import com.talvaro.data.model.responses.TimeLeftResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.data.model.responses.Wallet;
import com.singular.sdk.Singular;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.core.AnalyticsEvents;
import app.core.AnalyticsLogger;
import app.core.AppContext;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.UserSession;
import app.core.EmptyObserver;
import app.core.DatabaseSubscription;
import app.core.DownloadStateEvent;
import app.core.GamesCallbacks;
import app.core.NotificationHelper;
import app.core.PaymentStatusEvent;
import app.core.PrefKeys;
import app.core.StatusCode;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Results reach the screen only through the GamesCallbacks navigator. Most subscriptions are added
 * to the base class's composite disposable, so they stop when it is disposed.
 */
public class TournamentDetailViewModel extends BaseViewModel<GamesCallbacks> {


    /**
     * The list is final, so a reload clears it and adds the new ranks instead of replacing the
     * list object.
     */
    public final ObservableList<TournamentDetailsResponse.RanksDetail> ranksDetails = new ObservableArrayList<>();
    /**
     * Other handlers read the held Tournament, change its fields in place and set it back. A new
     * object is stored only when tournament details are reloaded.
     */
    public ObservableField<Tournament> tournament = new ObservableField<>();
    public ObservableField<GamesResponse.Game> game = new ObservableField<>();
    private ObservableLong timeLeft = new ObservableLong();
    public TournamentDetailsResponse detailsResponse;
    /**
     * Set from the progress of RUNNING download events, cast to int.
     */
    public ObservableInt downloadProgress = new ObservableInt();

    /**
     * Set to false just before each startDownload call. Set back to true when a download for this
     * game completes or fails.
     */
    public ObservableBoolean playEnabled = new ObservableBoolean(true);
    private ObservableBoolean isPlayLoading = new ObservableBoolean(false);

    /**
     * Set to true only after a registration reply with status 1 and no error branch taken. Passed
     * to setGamesLoading when game files pass verification or a download completes.
     */
    private boolean hasJoined;
    /**
     * When true, registration is allowed with as little as 30000 left and the 10000 guard in
     * onPlayClicked is skipped. When false, joining needs at least 120000 left.
     */
    public boolean canPlayNearEnd;
    /**
     * Gates both registration branches of onPlayClicked. When it is false and the tournament is
     * not opted, the navigator gets onGamesHidden or onGamesEmpty instead.
     */
    boolean canAffordEntry;

    public ObservableField<Wallet> cashWallet = new ObservableField<>();
    public ObservableField<Wallet> tokenWallet = new ObservableField<>();

    /**
     * Refreshed from shareTextValue after every successful details load.
     */
    public ObservableField<String> shareText = new ObservableField<>();


    public ObservableField<String> rewardText = new ObservableField<>("");
    public ObservableField<String> screenText1 = new ObservableField<>("");
    public ObservableField<String> screenText2 = new ObservableField<>("");
    public ObservableField<String> screenText3 = new ObservableField<>("");
    public ObservableField<String> screenText4 = new ObservableField<>("");

    long screenUpdatedAt;

    /**
     * These three fields are cleared at the start of loadHighScore and filled only when a cached
     * entry matches the current game's id.
     */
    public ObservableField<String> highScoreText = new ObservableField<>();
    public ObservableField<String> highScoreValue = new ObservableField<>();
    public ObservableBoolean hasHighScore = new ObservableBoolean(false);

    public ObservableBoolean hasMinUsers= new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean rewardWalletEnable = new ObservableBoolean(false);
    public final ObservableBoolean hasChallengeUser = new ObservableBoolean(false);
    public ObservableBoolean isSubmitting = new ObservableBoolean(false);

    long lastShownAt = 0;

    String entryFeeText;
    /**
     * Copied into shareText on each successful details load. It stays empty unless assigned
     * elsewhere.
     */
    String shareTextValue = "";


    /**
     * Guards against a second registration request while one is in flight. It is set before
     * subscribing and cleared in both the success and error consumers.
     */
    private boolean isRegistering = false;

    /**
     * The checks run in a fixed order: full, ended (leftTime <= 0), near end, then the join or
     * play logic. For example, a full tournament with leftTime 0 shows only the "full" toast. Any
     * exception, such as an unset tournament or game, is swallowed and the tap does nothing.
     */
    public final void onPlayClicked(boolean fromPlay) {
        try {

            if (tournament.get().isTournamentFull()) {
                AppContext.getInstance().getApplicationContext();
                AppUtils.showToast("This championship is full, try another one.");

            } else if (tournament.get().leftTime <= 0) {
                AppContext.getInstance().getApplicationContext();
                AppUtils.showToast("This championship has ended, winners will be announced soon.");

            } else if (!canPlayNearEnd && tournament.get().leftTime <= 10000) {
                AppContext.getInstance().getApplicationContext();
                AppUtils.showToast("You can't play now, this championship is about to end");
            } else if (tournament.get().leftTimeStart < 0 || !tournament.get().opted) {
                // A tournament that is already playable skips registration. The game is launched
                // or fetched, and a Re-Play event is logged either way.
                if (tournament.get().canPlayTournament()) {
                    // Game files live in a folder named by the game id under the app files
                    // directory.
                    File gameFolder = new File(AppUtils.getAppFilesDir().getAbsolutePath() + "/" + game.get().id);
                    if (gameFolder.exists()) {


                        // A folder without an "index" file is treated like a missing folder and
                        // triggers a fresh download.
                        File index = AppUtils.findFileByName(gameFolder, "index");
                        if (index != null && index.exists()) {
                            getNavigator().onGamesError();
                        } else {
                            playEnabled.set(false);
                            AppContext.getInstance().startDownload(game.get().id, game.get().url, game.get().name);
                        }
                    } else {
                        playEnabled.set(false);
                        AppContext.getInstance().startDownload(game.get().id, game.get().url, game.get().name);

                    }
                    // entryFeeType 1 logs the "_cash" variant of each event, and any other value
                    // logs "_coin". The event SDK call is wrapped in its own try so that a failure
                    // there does not skip the AnalyticsLogger call.
                    if (tournament.get().entryFeeType == 1) {
                        String event = game.get().name+"_Re-Play_cash";
                        try {
                            Singular.event(event);
                        }catch (Throwable ignored){

                        }
                        AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Re-Play_cash");
                    } else {

                        String event = game.get().name+"_Re-Play_coin";
                        try {
                            Singular.event(event);
                        }catch (Throwable ignored){

                        }
                        AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Re-Play_coin");
                    }
                } else if (tournament.get().championshipType == 4 && !tournament.get().opted && !tournament.get().isTournamentFull() && canAffordEntry) {


                    // For championshipType 4 the game folder must exist before any registration.
                    // Otherwise a download starts and the user must tap again once it finishes.
                    File gameFolder = new File(AppUtils.getAppFilesDir().getAbsolutePath() + "/" + game.get().id);
                    if (gameFolder.exists()) {
                        // Worked case: canPlayNearEnd true with leftTime 40000 registers at once.
                        // With canPlayNearEnd false and leftTime 40000, this check and the 120000
                        // check both fail, so the "about to end" toast is shown.
                        if (canPlayNearEnd && tournament.get().leftTime >= 30000) {
                            getNavigator().onGamesCleared();
                            registerTournament();
                            if (tournament.get().entryFeeType == 1) {
                                String event = game.get().name+"_Play_cash";
                                try {
                                    Singular.event(event);
                                }catch (Throwable ignored){

                                }

                                AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_cash");
                            } else {
                                String event = game.get().name+"_Play_coin";
                                try {
                                    Singular.event(event);
                                }catch (Throwable ignored){

                                }
                                AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_coin");
                            }
                        } else if (tournament.get().leftTime >= 120000) {
                            // Inside this championshipType 4 branch, "championshipType != 4" is
                            // false, so only fromPlay decides the outcome. fromPlay true
                            // registers, and false calls onGamesEmpty. The Play event below is
                            // logged in both cases.
                            if (!((tournament.get().rewardWalletLimit < 0 && tournament.get().championshipType != 1 && tournament.get().championshipType != 4) ||
                                    fromPlay)) {
                                getNavigator().onGamesEmpty();
                            } else {
                                getNavigator().onGamesCleared();
                                registerTournament();
                            }

                            if (tournament.get().entryFeeType == 1) {

                                String event = game.get().name+"_Play_cash";
                                try {
                                    Singular.event(event);
                                }catch (Throwable ignored){

                                }
                                AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_cash");
                            } else {

                                String event = game.get().name+"_Play_coin";
                                try {
                                    Singular.event(event);
                                }catch (Throwable ignored){

                                }
                                AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_coin");
                            }
                        } else {
                            AppContext.getInstance().getApplicationContext();
                            AppUtils.showToast("You can't play now, this championship is about to end");
                        }
                    } else {
                        playEnabled.set(false);
                        AppContext.getInstance().startDownload(game.get().id, game.get().url, game.get().name);

                    }
                } else if (tournament.get().championshipType != 4 && !tournament.get().opted && !tournament.get().isTournamentFull() && canAffordEntry) {
                    if (canPlayNearEnd && tournament.get().leftTime >= 30000) {
                        getNavigator().onGamesCleared();
                        registerTournament();
                        if (tournament.get().entryFeeType == 1) {
                            String event = game.get().name+"_Play_cash";
                            try {
                                Singular.event(event);
                            }catch (Throwable ignored){

                            }
                            AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_cash");
                        } else {
                            String event = game.get().name+"_Play_coin";
                            try {
                                Singular.event(event);
                            }catch (Throwable ignored){

                            }
                            AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_coin");
                        }
                    } else if (tournament.get().leftTime >= 120000) {
                        // Here championshipType is never 4, so registration also happens without
                        // fromPlay when rewardWalletLimit is negative and championshipType is not
                        // 1. For example, limit -1 with type 2 registers, while limit 0 with
                        // fromPlay false calls onGamesEmpty.
                        if (!((tournament.get().rewardWalletLimit < 0 && tournament.get().championshipType != 1 && tournament.get().championshipType != 4) ||
                                fromPlay)) {
                            getNavigator().onGamesEmpty();
                        } else {
                            getNavigator().onGamesCleared();
                            registerTournament();
                        }

                        if (tournament.get().entryFeeType == 1) {
                            String event = game.get().name+"_Play_cash";
                            try {
                                Singular.event(event);
                            }catch (Throwable ignored){

                            }
                            AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_cash");
                        } else {
                            String event = game.get().name+"_Play_coin";
                            try {
                                Singular.event(event);
                            }catch (Throwable ignored){

                            }
                            AnalyticsLogger.logEvent("GameE_"+game.get().name+"_Play_coin");
                        }
                    } else {
                        AppContext.getInstance().getApplicationContext();
                        AppUtils.showToast("You can't play now, this championship is about to end");
                    }
                }
                else if (!tournament.get().opted && !canAffordEntry) {
                    if (tournament.get().rewardWalletLimit < 0 && tournament.get().championshipType != 1
                            && tournament.get().championshipType != 4) {
                        getNavigator().onGamesHidden();
                    } else {
                        getNavigator().onGamesEmpty();
                    }
                }


            } else {
                // The joined message fills a string resource with the tournament's start time
                // formatted by AppUtils.
                String alreadyJoinedMessage = AppContext.getInstance().getApplicationContext().getString(R.string.you_have_successfully_joined,
                        AppUtils.formatDateTime(tournament.get().startTime));
                AppUtils.showToast(alreadyJoinedMessage);

            }
        }catch (Throwable ignored){

        }
    }

    /**
     * Fetches a map of file name to checksum for the current game, optionally with a "vcode"
     * entry. The map is reduced on the io scheduler to a code (0 good, 1 download, 2 reset), and
     * the main-thread consumer acts on that code.
     */
    public final void verifyGameFiles() {
        try {
            getCompositeDisposable().add(getDataManager().fetchCheckSumMap(game.get().id + "").map(new Function<HashMap<String, String>, Integer>() {
                @Override
                public Integer apply(HashMap<String, String> map) {
                    try {
                        // An empty map or a missing folder gives 1 before any file is read.
                        File folder = new File(AppUtils.getAppFilesDir(), game.get().id + "");
                        // 0 - good, 1 - download, 2 - game reset
                        if (map.isEmpty() || !folder.exists()) return 1;

                        try {
                            // The version check runs only when the map has a "vcode" key. If there
                            // is no "ver" file, the game files are deleted and 1 is returned.
                            if (map.containsKey("vcode")) {
                                File verFile = AppUtils.findFileByName(folder, "ver");
                                if (verFile == null || !verFile.exists()) {
                                    // Delete Game
                                    AppUtils.deleteFilesById(game.get().id);
                                    return 1;
                                } else {
                                    // Lines are joined without separators, so a file holding "1.2"
                                    // on one line reads as "1.2". A read failure leaves whatever
                                    // was read before it, and that is still compared.
                                    StringBuilder builder = new StringBuilder();
                                    try {
                                        BufferedReader br = new BufferedReader(new FileReader(verFile));
                                        String st;
                                        while ((st = br.readLine()) != null) {
                                            builder.append(st);
                                        }
                                        br.close();
                                    } catch (Throwable ignored) {
                                    }
                                    // Versions are compared case-insensitively. On a mismatch the
                                    // files are deleted and 1 triggers a fresh download.
                                    if (!builder.toString().equalsIgnoreCase(map.get("vcode"))) {
                                        // Delete Game
                                        String vVersion = map.get("vcode");
                                        AppUtils.deleteFilesById(game.get().id);
                                        return 1;
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }

                        // Every key other than "vcode" names a file whose MD5 is compared
                        // case-insensitively with the map value. An exception for one key skips
                        // only that key.
                        Iterator<String> iterator = map.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            try {
                                if (key.equalsIgnoreCase("vcode"))
                                    continue;
                                File file = AppUtils.findFileByName(folder, key);
                                // The first mismatch ends the loop. It logs two analytics events,
                                // deletes the game files, sends a "secure_game" tracking event
                                // with the game id and returns 2.
                                if (!map.get(key).equalsIgnoreCase(AppUtils.md5OfFile(file))) {
                                    // Checksum mismatch
                                    AnalyticsEvents.logAmountEvent("GameP_CheckSumMismatch", game.get().name);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("GameName", game.get().name);
                                    AnalyticsLogger.logEventWithUserId("GameP_CheckSumMismatch", bundle, true);
                                    // Delete Game
                                    AppUtils.deleteFilesById(game.get().id);
                                    getDataManager().sendTrackingEvent("secure_game", String.valueOf(game.get().id));
                                    return 2;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // 0 is returned when all files matched. It is also returned by the outer
                        // catch when the check itself throws.
                        return 0;
                    }catch (Throwable ignored){
                        return 0;
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer value) throws Exception {
                    try {
                        // Codes 1 and 2 both disable play and start a download, and 2 also calls
                        // onGameListRefreshed. Code 0 ends loading with the current hasJoined
                        // value.
                        if (value != 0 && value <= 2) {
                            playEnabled.set(false);
                            AppContext.getInstance().startDownload(game.get().id, game.get().url, game.get().name);
                            if (value == 2) {
                                getNavigator().onGameListRefreshed();
                            }
                        } else {
                            getNavigator().setGamesLoading(hasJoined);
                        }
                    }catch (Throwable ignored){

                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable value) throws Exception {
                    try {
                        // Failing to fetch the checksum map deletes the local copy and downloads
                        // the game again.
                        playEnabled.set(false);
                        AppUtils.deleteFilesById(game.get().id);
                        AppContext.getInstance().startDownload(game.get().id, game.get().url, game.get().name);
                    }catch (Throwable ignored){

                    }
                }
            }));
        }catch (Throwable ignored){

        }

    }

    /**
     * Reuses the ids of the game and tournament already held. If either is unset, the exception is
     * swallowed and nothing reloads.
     */
    public final void reloadTournament() {
        try {
            loadTournamentDetails(game.get().id, tournament.get().id);
        }catch (Throwable ignored){

        }
    }


    /**
     * Sends a join request for the held tournament, with currencyType copied from its
     * entryFeeType. Each reply is passed through FirstRegisterReporter before the consumer runs on
     * the ui scheduler.
     */
    private void registerTournament() {
        try {

            if (!isRegistering) {
                RegisterTournamentRequest requestObject = new RegisterTournamentRequest();
                requestObject.reqType = 2;
                requestObject.tournamentId = tournament.get().id;
                requestObject.currencyType = tournament.get().entryFeeType;
                isRegistering = true;
                getCompositeDisposable().add(getDataManager().registerTournament(requestObject)
                        .map(new FirstRegisterReporter(this))
                        .observeOn(getSchedulerProvider().ui()).subscribeOn(getSchedulerProvider().io()).subscribe(new Consumer<RegisterTournamentResponse>() {
                            @Override
                            public void accept(RegisterTournamentResponse response) {
                                try {
                                    if (response != null) {
                                        // The branches are tried in order. A status 1 reply with a
                                        // non-empty errorDesc and any code other than "411" lands
                                        // here, so the "405" branch below is reached only when
                                        // errorDesc is empty. Code "409" additionally refreshes
                                        // the wallet before the toast.
                                        if (response.status == 1 && !TextUtils.isEmpty(response.errorDesc) && !TextUtils.isEmpty(response.errorCode) && !response.errorCode.equals("411")) {

                                            if (!TextUtils.isEmpty(response.errorDesc)) {
                                                if (response.errorCode.equalsIgnoreCase("409")) {
                                                    refreshWallet();
                                                }

                                                AppUtils.showToast(response.errorDesc);
                                            }
                                            getNavigator().onGamesDismissed();
                                        } else if (response.status == 1 && !TextUtils.isEmpty(response.errorCode) && response.errorCode.equals("405")) {
                                            // For "405", activeUsers is set equal to users in the
                                            // held tournament.
                                            Tournament currentTournament = tournament.get();
                                            currentTournament.activeUsers = currentTournament.users;
                                            tournament.set(currentTournament);
                                        } else if (response.status == 1 && !TextUtils.isEmpty(response.errorCode) && response.errorCode.equals("411")) {
                                            // game cnt changed
                                            getNavigator().onGameCountChanged(tournament.get().entryFeeType);
                                            getNavigator().onGamesDismissed();
                                        } else if (response.status == 1) {
                                            Tournament currentTournament = tournament.get();
                                            currentTournament.opted = true;
                                            tournament.set(currentTournament);
                                            getNavigator().onGamesShown();
                                            hasJoined = true;
                                            EventBus.getDefault().post(new PaymentStatusEvent());
                                        } else if (response.status == 0) {
                                            AppUtils.showToast("Something went Wrong");
                                            getNavigator().onGamesDismissed();
                                        }
                                    } else {
                                        AppUtils.showToast("Something went Wrong");
                                        getNavigator().onGamesDismissed();
                                    }
                                }catch (Throwable ignored){

                                }
                                // The flag is cleared outside the try, so a throwing handler still
                                // allows later registrations.
                                isRegistering = false;

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On a failed request the flag is cleared first, so a failure in
                                // onGamesDismissed cannot leave registration blocked.
                                isRegistering = false;
                                try {
                                    getNavigator().onGamesDismissed();
                                }catch (Throwable ignored){

                                }
                            }
                        }));
            }
        }catch (Throwable ignored){

        }
    }

    /**
     * Turns loading on and fetches the wallet through DataManager.getInstance() rather than
     * getDataManager(). WalletConsumer and WalletErrorConsumer handle the result.
     */
    private void refreshWallet() {
        setIsLoading(true);
        getCompositeDisposable().add(DataManager.getInstance().fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletConsumer(this), new WalletErrorConsumer(this)));
    }


    // Get Game and Tournament Data
    public final void loadTournamentDetails(final int gameId, final int tournamentId) {
        // Starts two independent chains: the details request, and a device check whose result is
        // stored per tournament id. Both subscriptions go to the composite disposable through
        // onSubscribe.
        setIsLoading(true);
        setShowError(false);
        // Because of subscribeOn(Schedulers.io()), this emitter, and so loadHighScore, runs on an
        // io thread. The request object is passed to TournamentDetailsLoader through flatMap.
        Single.create(new SingleOnSubscribe<TournamentDetailsRequest>() {
            @Override
            public void subscribe(SingleEmitter<TournamentDetailsRequest> emitter) {

                TournamentDetailsRequest requestObject = new TournamentDetailsRequest();
                requestObject.gid = gameId;
                requestObject.tid = tournamentId;
                // load High Score
                if (game.get() != null) {
                    loadHighScore();
                }
                emitter.onSuccess(requestObject);
            }
        }).flatMap(new TournamentDetailsLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TournamentDetailsResponse>() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                                   getCompositeDisposable().add(disposable);

                               }

                               @Override
                               public void onSuccess(TournamentDetailsResponse response) {
                                   setIsLoading(false);
                                   try {
                                       if (response != null) {
                                           // A status 1 reply with an empty ranksDetails list
                                           // counts as a failure. Unless its errorCode is "404",
                                           // it shows the error state.
                                           if (response.status == 1 && response.ranksDetails != null && !response.ranksDetails.isEmpty()) {
                                               // The image name is prefixed with game_image_prefix,
                                               // so prefix P and image "a.png" give "Pa.png". A
                                               // second reload would prefix the stored value again
                                               // only if the response object were reused.
                                               response.gameData.image = response.gameData.game_image_prefix + response.gameData.image;
                                               ranksDetails.clear();


                                               try {

                                                   // A banner named in the response is prefixed with
                                                   // gameBannersUrl. Otherwise the banner of the game
                                                   // already held is kept.
                                                   if (!TextUtils.isEmpty(response.gameData.bannerImg)) {
                                                       response.gameData.bannerImg = String.format("%s%s", response.gameData.gameBannersUrl, response.gameData.bannerImg);
                                                   } else {
                                                       response.gameData.bannerImg = game.get().bannerImg;
                                                   }
                                               }catch (Throwable ignored){

                                               }


                                               // game_files and gamePlayTime are carried over from
                                               // the game already held, so they replace whatever
                                               // the response holds. On a first load with no game
                                               // set, the response's values remain.
                                               if (game.get() != null) {
                                                   response.gameData.game_files = game.get().game_files;
                                               }
                                               if (game.get() != null) {
                                                   response.gameData.gamePlayTime = game.get().gamePlayTime;
                                               }
                                               // game and tournament are set before
                                               // onGameTournamentSelected runs, so the navigator
                                               // receives the same objects the fields hold.
                                               game.set(response.gameData);
                                               tournament.set(response.tourData);
                                               title.set(response.tourData.name);

                                               ranksDetails.addAll(response.ranksDetails);

                                               getNavigator().onGameTournamentSelected(response.gameData, response.tourData);
                                               setShowError(false);
                                               shareText.set(shareTextValue);
                                           } else if (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("404")) {
                                               AppUtils.showToast(response.errorDesc);
                                               getNavigator().onGamesRetry();
                                           } else {
                                               setShowError(true);
                                           }
                                       } else {
                                           setShowError(true);
                                       }
                                   }catch (Throwable ignored){

                                   }
                               }

                               @Override
                               public void onError(Throwable throwable) {
                                   // A failed request empties the rank list, so stale ranks are
                                   // not shown beside the error.
                                   ranksDetails.clear();
                                   setIsLoading(false);
                                   setShowError(true);
                               }
                           }
                );


        // Emits true only when AppUtils.areAnimationsNormal() is false and this tournament id is
        // not yet in getPinnedIds(). The id is added and the list is saved as JSON under
        // PrefKeys.devEvntPostedLst, so each tournament is reported at most once per stored list.
        try {
            // Dev option
            Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> emitter) {
                    try {
                        if (!AppUtils.areAnimationsNormal()) {
                            List<Integer> idsList = getDataManager().getPinnedIds();
                            if (!idsList.contains(tournamentId)) {
                                idsList.add(tournamentId);
                                DataManager dataManager = getDataManager();
                                try {
                                    // Store the updated id list in the background
                                    UserSession store = dataManager.store;
                                    String key = PrefKeys.devEvntPostedLst;
                                    String json = dataManager.gson.toJson(idsList);
                                    // The write runs on a separate fire-and-forget io
                                    // subscription. A failure there is caught and does not stop
                                    // the true result from being emitted.
                                    Observable.create(new DatabaseSubscription(store, key, json)).subscribeOn(Schedulers.io())
                                            .subscribe(new EmptyObserver(store));
                                } catch (Throwable ignored) {
                                }
                                emitter.onSuccess(true);
                                return;
                            }
                        }
                        emitter.onSuccess(false);
                    } catch (Throwable e) {
                        // Errors are passed on only while the composite disposable is not
                        // disposed.
                        if (!getCompositeDisposable().isDisposed())
                            emitter.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(Boolean devOptionFound) {
                    try {
                        // A true result logs "DevOption_GamePlay_Issue" and sends a "dev_option"
                        // tracking event with the current game id.
                        if (devOptionFound) {
                            AnalyticsLogger.logEvent("DevOption_GamePlay_Issue");
                            getDataManager().sendTrackingEvent("dev_option", String.valueOf(game.get().id));
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }catch (Throwable ignored){

        }


    }


    // Refresh the tournament's remaining time
    public final void loadTimeLeft(final int tournamentId) {
        // Asks only for the remaining time of the given tournament, using reqName "TIME_LEFT", and
        // writes the result into the held Tournament.
        setIsLoading(true);
        setShowError(false);
        TournamentDetailsRequest requestObject = new TournamentDetailsRequest();
        requestObject.reqName = "TIME_LEFT";
        requestObject.tid = tournamentId;
        getCompositeDisposable().add(getDataManager().fetchTimeLeft(requestObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TimeLeftResponse>() {
                    @Override
                    public void accept(TimeLeftResponse timeLeftResponse) {
                        setIsLoading(false);
                        try {
                            // On success both leftTimeStart and leftTime are overwritten and the
                            // navigator is re-notified. A leftTime of 0 or less also calls
                            // onGamesRetry.
                            if (timeLeftResponse.status == 1 && timeLeftResponse.data != null) {
                                Tournament currentTournament = tournament.get();
                                currentTournament.leftTimeStart = timeLeftResponse.data.leftTimeStart;
                                currentTournament.leftTime = timeLeftResponse.data.leftTime;
                                tournament.set(currentTournament);
                                getNavigator().onGameTournamentSelected(game.get(), tournament.get());
                                if (timeLeftResponse.data.leftTime <= 0) {
                                    getNavigator().onGamesRetry();
                                }
                            } else {
                                if (!TextUtils.isEmpty(timeLeftResponse.errorDesc)) {
                                    AppUtils.showToast(timeLeftResponse.errorDesc);
                                }
                                // Any other reply zeroes both times. A later play tap therefore
                                // hits the leftTime <= 0 check in onPlayClicked and shows the
                                // "ended" toast.
                                Tournament currentTournament = tournament.get();
                                currentTournament.leftTimeStart = 0;
                                currentTournament.leftTime = 0;
                                tournament.set(currentTournament);
                                getNavigator().onGamesRetry();
                            }
                        }catch (Throwable ignored){

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        // A network error shows the error state but leaves the held times
                        // unchanged.
                        setIsLoading(false);
                        setShowError(true);

                    }
                }));

    }


    /**
     * Receives events on the main thread only while this object is registered with the default
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDownloadEvent(DownloadStateEvent event) {
        try {
            // Events for other game ids are ignored.
            if (event != null && event.gameId == game.get().id) {
                // COMPLETED re-enables play, ends loading with the current hasJoined value, shows
                // a new-game notification for this tournament and logs "GameP_DownloadCompleted".
                if (event.status == StatusCode.COMPLETED) {
                    playEnabled.set(true);
                    getNavigator().setGamesLoading(hasJoined);
                    NotificationHelper.showNewGameNotification(game.get(), tournament.get().id);
                    Bundle eventData = new Bundle();
                    eventData.putString("GameName", game.get().name);
                    AnalyticsLogger.logEventWithUserId("GameP_DownloadCompleted", eventData, true);
                } else if (event.status == StatusCode.RUNNING) {
                    downloadProgress.set((int) event.progress);
                } else {
                    AppUtils.showToast("Failed to download game, please try again");
                    playEnabled.set(true);
                    getNavigator().setGamesLoading(false);
                }
            }
        }catch (Throwable ignored){

        }
    }

    /** Loads the texts of screen 11 (cached for the day) into screenText1 to screenText4. */
    @SuppressWarnings("unchecked")
    public final void fetchGamesCount() {
        try {
            // The raw Single is why unchecked warnings are suppressed. flatMap hands the value
            // emitted by ScreenIdSource to ScreenContentLoader, and ScreenContentObserver receives
            // the result on the main thread.
            Single single = Single.create(new ScreenIdSource(this)).flatMap(new ScreenContentLoader(this));
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScreenContentObserver(this));
        } catch (Throwable ignored) {
        }
    }

    /** Sends the score of an insta battle kept on the device; a saved score is then marked "submit". */
    @SuppressWarnings("unchecked")
    public final void submitInstaCard(String score, long timeSpent, int gameId, int tournamentId, int entryType, int scrType,
                                      Tournament tournament, GamesResponse.Game game) {
        try {
            // The request source takes the score after gameId and tournamentId, which differs from
            // this method's parameter order. Its value is passed to ScoreRankFetcher, and the
            // consumers get tournamentId or nothing beyond this view model.
            Single single = Single.create(new SendScoreRequestSource(this, gameId, tournamentId, score, entryType, scrType, timeSpent))
                    .flatMap(new ScoreRankFetcher(this));
            getCompositeDisposable().add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScoreSubmittedConsumer(this, tournamentId), new ScoreSubmitErrorConsumer(this)));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Uses the high scores cached in the data manager when that cache is present, has status 1 and
     * is non-empty. Only otherwise does it request them through the HighScore chain.
     */
    public final void loadHighScore() {


        try {
            HighScoreResponse userHighScore = getDataManager().highScore;
            // Clearing first keeps a score from a previously shown game from remaining. With a
            // valid cache but no entry for this game, the fields stay empty and nothing is
            // fetched.
            highScoreText.set("");
            highScoreValue.set("");
            hasHighScore.set(false);
            if (userHighScore != null && userHighScore.status == 1 && userHighScore.highScores != null && userHighScore.highScores.size() > 0) {
                // The first entry whose gameId matches wins. For example, an entry with gameId 7
                // and highScr 120 sets highScoreValue to "120" when the current game id is 7.
                for (HighScoreResponse.HighScore highScore : userHighScore.highScores) {
                    if (highScore.gameId == game.get().id) {
                        highScoreText.set("Your high score:" + AppUtils.formatShortDate(highScore.highScrTime));
                        highScoreValue.set(highScore.highScr + "");
                        hasHighScore.set(true);
                        break;

                    }
                }
            } else {
                // The fetched result is handled by HighScoreConsumer and HighScoreErrorConsumer on
                // the main thread.
                getCompositeDisposable().add(
                        Single.create(new HighScoreRequestSource(this))
                                .flatMap(new HighScoreFetcher(this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new HighScoreConsumer(this), new HighScoreErrorConsumer(this))
                );

            }
        }catch (Throwable ignored){

        }

    }
}
