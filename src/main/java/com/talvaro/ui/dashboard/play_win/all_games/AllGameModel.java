/*
 * Loads and publishes the data behind the all-games dashboard screen through observable fields
 * that the layout binds to. The constructor fetches the header text for screen 8, either from a
 * same-day preference cache or from the network. loadGames fetches the game list, turns relative
 * image and share names into full URLs, stores a GameEntry copy of most games, and then fills the
 * games list, the wallets and the events. checkSession rebuilds and stores a login response from
 * the fantasy session check when no stored response has code 200. Each chain does its work on the
 * io scheduler and, apart from the nested image download, delivers its result on the main thread.
 * The disposables of the three top-level chains go into the BaseViewModel composite, and callbacks
 * go to the GamesListener navigator.
 */
package com.talvaro.ui.dashboard.play_win.all_games;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.CheckFanatsySessionModel;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.PracticeTourn;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.fantasy.appApi.ServiceWrapper;
import com.talvaro.fantasy.beanInput.UploadImageInput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;
import app.core.AppContext;
import app.core.AppUtils;
import app.core.BaseViewModel;
import retrofit2.Call;
import app.core.DataManager;
import org.greenrobot.eventbus.EventBus;
import app.core.Events;
import app.core.GameEntry;
import app.core.GameListHolder;
import app.core.GamesListener;
import okhttp3.MultipartBody;
import app.core.ImagePicker;
import okhttp3.MediaType;
import app.core.PrefKeys;
import okhttp3.RequestBody;
import app.core.SessionManager;
import app.core.WalletPair;

/**
 * GamesListener is the navigator type that getNavigator() returns, and it receives the game
 * selection, load-finished, retry and refresh callbacks.
 */
public class AllGameModel extends BaseViewModel<GamesListener> {
    /**
     * Holds the last game picked through getGameById and stays null until a listed id matches.
     */
    public GamesResponse.Game game;
    /**
     * Set from DataManager's stored primary wallet at the start of loadGames, before the network
     * call, so the screen can show the saved balance while the games load.
     */
    public ObservableField<Wallet> cashWallet = new ObservableField<>();
    /**
     * Set from the stored secondary wallet at the same moment as cashWallet.
     */
    public ObservableField<Wallet> tokenWallet = new ObservableField<>();
    /**
     * Only ever set to false, in loadGames onSuccess; the start of loading is signalled through
     * BaseViewModel's setIsLoading instead.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Takes the screenText of the first ScreenContentResponse for screen 8 and stays empty when
     * neither the cache nor the fetch gives a non-empty list.
     */
    public ObservableField<String> screenText = new ObservableField<>("");
    /**
     * A successful fetch sets hasGames and isEmpty as opposites, while a failed fetch clears only
     * hasGames and leaves isEmpty as it was.
     */
    public final ObservableBoolean hasGames = new ObservableBoolean(false);
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    private ObservableBoolean isInitialized = new ObservableBoolean(false);
    /**
     * The bound game list; each loadGames result clears and refills it, and getGameById searches
     * it.
     */
    public final ObservableList<GamesResponse.Game> games = new ObservableArrayList<>();
    /**
     * fullName and infoText are filled by ContactDetailsSource, and userName is filled by
     * ProfileNameObserver.
     */
    public ObservableField<String> fullName = new ObservableField<>();
    public ObservableField<String> infoText = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Holds the server update time for screen 8, read from the stored SCR_CHANGES entry; a value
     * of 0 means no entry was found and turns off the update-driven refetch.
     */
    long screenUpdatedAt = 0l;
    /**
     * Holds the millisecond timestamp taken from the cached screen entry and stays 0 when nothing
     * is cached.
     */
    long screenCacheTime;
    public AllGameModel() {
        isInitialized.set(false);

        // The screen id is emitted as a double, so String.valueOf turns the cache key into
        // "SCR_8.0"; the save in onSuccess builds "SCR_" + 8.0, which gives the same key.
        Single.create(new SingleOnSubscribe<Double>() {
            @Override
            public void subscribe(SingleEmitter<Double> emitter) {
                double screenId = 8;
                try {
                    emitter.onSuccess(screenId);
                } catch (Throwable e) {
                }
            }
        }).flatMap(new Function<Double, SingleSource<List<ScreenContentResponse>>>() {
            // Picks either the cached list or fetchScreenContent. The cache value has the form
            // "<millis>#@#<json>". A network fetch happens when there is no cache, when
            // SCR_CHANGES shows screen 8 updated after the cache time, when the cache is not from
            // today, or when any step here throws, for example on a timestamp that does not parse.
            @Override
            public SingleSource<List<ScreenContentResponse>> apply(Double screenId) throws Exception {
                Single<List<ScreenContentResponse>> screenResponse = null;
                try {
                    String screenKey = "SCR_" + String.valueOf(screenId);
                    String cachedData = getDataManager().getValue(screenKey);
                    if (!TextUtils.isEmpty(cachedData)) {
                        // For a value such as "1234#@#[...]", parts[0] is "1234", which becomes
                        // screenCacheTime, and parts[1] is the JSON list.
                        String[] parts = cachedData.split("#@#");
                        screenCacheTime = Long.parseLong(parts[0]);
                        String changes = getDataManager().getValue("SCR_CHANGES");
                        if (changes != null) {
                            Gson gson = new Gson();
                            ApkUpdateResponse apkUpdateResponse = gson.fromJson(changes, ApkUpdateResponse.class);
                            // When screen 8 appears more than once in the changes list, the loop
                            // keeps overwriting, so the updatedAt of the last matching entry wins.
                            if (apkUpdateResponse != null && apkUpdateResponse.getScreens() != null && apkUpdateResponse.getScreens().size() > 0) {
                                for (int ii = 0; ii < apkUpdateResponse.getScreens().size(); ii++) {
                                    if (apkUpdateResponse.getScreens().get(ii).screenId == 8) {
                                        screenUpdatedAt = apkUpdateResponse.getScreens().get(ii).updatedAt;
                                    }
                                }
                            }
                        }
                        // The update check runs before the same-day check, so a server change
                        // forces a refetch even when the cache was written today. For example, a
                        // cache time of 1000 and an updatedAt of 2000 lead to a fetch.
                        if (screenUpdatedAt != 0l && screenCacheTime < screenUpdatedAt) {
                            screenResponse = getDataManager().fetchScreenContent(screenId);
                        } else if (AppUtils.isSameDay(System.currentTimeMillis(), screenCacheTime)) {
                            String cat = parts[1];
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic
                            // List<ScreenContentResponse> type for Gson, which a plain class
                            // literal would lose.
                            Type listType = new TypeToken<List<ScreenContentResponse>>() {
                            }.getType();
                            final List<ScreenContentResponse> list = gson.fromJson(cat, listType);
                            // Wraps the cached list in a Single that emits at once with an empty
                            // disposable, so the cached result and the network result reach the
                            // same observer in the same way.
                            screenResponse = new Single<List<ScreenContentResponse>>() {
                                @Override
                                protected void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                                    observer.onSubscribe(Disposables.empty());
                                    observer.onSuccess(list);
                                }
                            };
                        } else {
                            screenResponse = getDataManager().fetchScreenContent(screenId);
                        }
                    } else {
                        screenResponse = getDataManager().fetchScreenContent(screenId);
                    }
                } catch (Throwable e) {
                    // Any failure while reading or parsing the cache falls back to the network.
                    screenResponse = getDataManager().fetchScreenContent(screenId);
                }
                return screenResponse;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so that BaseViewModel's composite can cancel the
                        // request along with the model.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(List<ScreenContentResponse> list) {

                        try {
                            // A null or empty list leaves both screenText and the cache unchanged.
                            if (list != null && list.size() > 0) {
                                // The cache is rewritten with the current time when the stored
                                // entry is not from today, which includes data fetched because
                                // there was no cache, or when a newer updatedAt replaced it. An
                                // up-to-date entry from today is not rewritten, so its timestamp
                                // stays the same.
                                if (!AppUtils.isSameDay(System.currentTimeMillis(), screenCacheTime)) {
                                    Gson gson = new Gson();
                                    String toJson = gson.toJson(list);
                                    String value = System.currentTimeMillis() + "#@#" + toJson;
                                    String key = "SCR_" + 8.0;
                                    getDataManager().putValue(key, value);
                                } else if (screenUpdatedAt != 0l && screenCacheTime < screenUpdatedAt) {
                                    Gson gson = new Gson();
                                    String toJson = gson.toJson(list);
                                    String value = System.currentTimeMillis() + "#@#" + toJson;
                                    String key = "SCR_" + 8.0;
                                    getDataManager().putValue(key, value);
                                }
                                // Only the first element's text is used.
                                ScreenContentResponse screenContentResponse = list.get(0);
                                if (screenContentResponse != null) {
                                    screenText.set(screenContentResponse.screenText);
                                    // The same text is also copied into DataManager.lastRequestId.
                                    getDataManager().lastRequestId = screenContentResponse.screenText;

                                }
                            }
                        } catch (Throwable e) {
                        }
                    }

                    // Errors are dropped, so screenText keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
        }

    /**
     * Each call starts a new fetch whose result replaces the contents of games, so calling it
     * again refreshes the list.
     */
    public final void loadGames() {
        // The loading flag set here is cleared in both onSuccess and onError.
        setIsLoading(true);

        Single.create(new SingleOnSubscribe<BaseRequest>() {
            @Override
            public void subscribe(SingleEmitter<BaseRequest> emitter) {
                try {
                    // Wallet read failures are swallowed, so the request still goes out.
                    cashWallet.set(getDataManager().getWallet());
                } catch (Throwable e) {
                }
                try {
                    tokenWallet.set(getDataManager().getSecondaryWallet());
                } catch (Throwable e) {
                }
                try {
                    // The request is emitted only after both wallet reads, so the wallets are set
                    // before fetchGames starts.
                    BaseRequest baseRequest = new BaseRequest();
                    emitter.onSuccess(baseRequest);
                } catch (Throwable e) {
                }
            }
        })
                .flatMap(new Function<BaseRequest, SingleSource<GamesResponse>>() {
                    @Override
                    public SingleSource<GamesResponse> apply(BaseRequest baseRequest) throws Exception {
                        return getDataManager().fetchGames(baseRequest);
                    }
                })
                .map(new Function<GamesResponse, GamesResponse>() {
                    @Override
                    public GamesResponse apply(GamesResponse response) throws Exception {
                        try {
                            // Post-processing happens only for status 1 with a non-empty list; any
                            // other response passes through unchanged and onSuccess treats it as
                            // empty.
                            if (response != null && response.getStatus() == 1
                                    && response.getGameList() != null && !response.getGameList().isEmpty()) {
                                // save games
                                EventBus.getDefault().post(new GameListHolder(response.getGameList()));
                                // The assignment inside the condition sets
                                // AppContext.practiceTourn to the stored practice tournament
                                // whenever one exists. If none is stored, or its pWinAmt is empty,
                                // DataManager and AppContext both take the response's practice
                                // tournament instead.
                                if (getDataManager().getPracticeTournament() == null || TextUtils.isEmpty((AppContext.practiceTourn = getDataManager().getPracticeTournament()).pWinAmt)) {
                                    getDataManager().practiceTournament = response.getPracticeTourn();
                                    AppContext.practiceTourn = response.getPracticeTourn();
                                }

                                List<GameEntry> gameInfoList = new ArrayList<>();
                                for (int i = 0; i < response.getGameList().size(); i++) {
                                    GamesResponse.Game game = response.getGameList().get(i);
                                    // generate game urls
                                    game.setImage(String.format("%s%s", response.getGameImagePrefix(), game.getImage()));
                                    game.setImage_home(String.format("%s%s", response.getGameImagePrefix(), game.getImage_home()));

                                    // The share URL uses the score prefix, and the banner uses the
                                    // banners URL rather than the image prefix.
                                    if (!TextUtils.isEmpty(game.getScoreShareUrl()))
                                        game.setScoreShareUrl(String.format("%s%s", response.getScoreUrlPrefix(), game.getScoreShareUrl()));

                                    if (!TextUtils.isEmpty(game.getBannerImg()))
                                        game.setBannerImg(String.format("%s%s", response.getGameBannersUrl(), game.getBannerImg()));

                                    if (!TextUtils.isEmpty(game.getGamePreviewImg())) {
                                        game.setGamePreviewImg(String.format("%s%s", response.getGameImagePrefix(), game.getGamePreviewImg()));
                                    }

                                    // Games 14, 15 and 18 stay in the displayed list but are left
                                    // out of the synced GameEntry list. Game 18 also stores its
                                    // quiz icon and how-to-play URL and posts HowToPlayEvent.
                                    if (game.getId() == 15 || game.getId() == 14 || game.getId() == 18) {
                                        if (game.getId() == 18) {
                                            // The quiz icon and the how-to-play URL are stored
                                            // before HowToPlayEvent is posted, so a handler that
                                            // reads these keys finds the new values.
                                            getDataManager().putValue(PrefKeys.quizIconUrl, game.getImage_home());
                                            getDataManager().putValue(PrefKeys.quizHowToPlay, game.getHowToPlayUrl());
                                            EventBus.getDefault().post(new Events.HowToPlayEvent());
                                        }
                                    } else {
                                        GameEntry gameInfo = new GameEntry();
                                        // The copy is made after URL prefixing, so the stored
                                        // entries hold full URLs.
                                        AppUtils.copyFields(game, gameInfo);
                                        gameInfoList.add(gameInfo);
                                    }
                                }

                                // The sync receives every game except ids 14, 15 and 18, and it
                                // runs before the blank game below is appended.
                                getDataManager().syncGameList(gameInfoList);

                                // A blank Game is appended after the sync, so it reaches the
                                // displayed games list but never the stored GameEntry list.
                                GamesResponse.Game game = new GamesResponse.Game();
                                response.getGameList().add(game);
                                try {
                                    // The current practice tournament is copied into a Tournament
                                    // of type 1 and attached to the response as pracTournament.
                                    if (AppContext.practiceTourn != null) {
                                        Tournament tournament = new Tournament();
                                        PracticeTourn practiceTourn = new PracticeTourn();
                                        AppUtils.copyFields(AppContext.practiceTourn, practiceTourn);
                                        tournament.practiceTourn = practiceTourn;
                                        tournament.type = 1;
                                        response.pracTournament = tournament;
                                    }
                                    // Runs only on the registration day. It reads the stored entry
                                    // of the first listed game. A practiceModeState above 1, once
                                    // first launch is done, saves a stored count of 2 and calls
                                    // onLoadFinished when onboarding is not done. A state of
                                    // exactly 1 calls onRetry. These navigator calls happen on the
                                    // io thread, because this map runs before observeOn.
                                    String dt = DataManager.getInstance().getValue(PrefKeys.regTime);
                                    if (!TextUtils.isEmpty(dt)) {
                                        if (AppUtils.isSameDay(System.currentTimeMillis(), Long.parseLong(dt))) {
                                            // The lookup uses the first game's id as a string.
                                            // When no stored entry exists for that id, the field
                                            // access that follows throws, and the catch below
                                            // swallows it.
                                            GameEntry gameInfo = getDataManager().store.database.getGameDao().getGameById(String.valueOf(response.getGameList().get(0).getId()));
                                            if (gameInfo.practiceModeState > 1 && getDataManager().isFirstLaunchDone()) {
                                                DataManager.getInstance().saveStoredCount(2);
                                                if (!getDataManager().isOnboardingDone())
                                                    getNavigator().onLoadFinished();

                                            } else if (gameInfo.practiceModeState == 1) {
                                                getNavigator().onRetry();
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                }
                            }
                        } catch (Throwable e) {
                        }
                        // Returns the same response object, now mutated, whether or not processing
                        // succeeded.
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                // Because we are updating UI so use AndroidScheduler.mainThread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GamesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(final GamesResponse gameResponse) {
                        // Set loading boolean field to false
                        setIsLoading(false);
                        // Clears the bound loading field together with BaseViewModel's own loading
                        // state.
                        loading.set(false);
                        // The status and size checks are repeated here because the map passes
                        // unprocessed responses through; a processed list always contains at least
                        // the appended blank game.
                        if (gameResponse.getStatus() == 1 && gameResponse.getGameList() != null && gameResponse.getGameList().size() > 0) {
                            for (GamesResponse.Game game : gameResponse.getGameList()) {
                                try {
                                    // Preloads each share image into Glide's cache ahead of
                                    // sharing; a failure for a single game is ignored and the loop
                                    // continues.
                                    Glide.with(AppContext.getInstance().getApplicationContext())
                                            .load(game.getScoreShareUrl()).preload();
                                } catch (Throwable e) {
                                }
                            }
                            // add games to list
                            games.clear();
                            // The new list includes the appended blank game as its last item.
                            games.addAll(gameResponse.getGameList());
                            // set hasGames to true
                            hasGames.set(true);
                            isEmpty.set(false);

                            // Wallets are saved, and a WalletPair is posted, only when both the
                            // cash wallet and the token wallet are present.
                            if (gameResponse.getCashWallet() != null && gameResponse.getTokenWallet() != null) {
                                getDataManager().saveWallet(gameResponse.getCashWallet());
                                getDataManager().saveSecondaryWallet(gameResponse.getTokenWallet());
                                EventBus.getDefault().post(new WalletPair(gameResponse.getCashWallet(), gameResponse.getTokenWallet()));
                            }
                        } else {
                            // Clear previous games
                            games.clear();
                            // Covers a non-1 status or an empty list by clearing the games and
                            // showing the error state.
                            setShowError(true);
                            hasGames.set(false);
                            isEmpty.set(true);
                        }
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        // Clear previous Games
                        games.clear();
                        // A failed request leaves isEmpty untouched, unlike the empty-result
                        // branch above.
                        setIsLoading(false);
                        setShowError(true);
                        hasGames.set(false);
                    }
                });


    }

    /**
     * Shows the error state when the device has no connected network.
     */
    public final void checkInternet() {
        // A missing ConnectivityManager counts as offline.
        ConnectivityManager cm = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            // This method only raises the error flag and never clears it.
            setShowError(true);
        }
    }

    /**
     * Opens the listed game with this id, as a tap on it does; nothing happens when it is not listed.
     */
    public final void getGameById(int id) {
        // The first game with a matching id wins, and it is also recorded in the game field.
        for (GamesResponse.Game g : games) {
            if (g.getId() == id) {
                game = g;
                getNavigator().onGameSelected(g, true);
                return;
            }
        }
    }

    /**
     * Counts automatic retries in checkSession. It is only ever incremented, so the retry after a
     * null result happens once per model instance.
     */
    private int retryCount;

    /**
     * Returns at once when the stored login response has code 200. Otherwise it checks the fantasy
     * session for the device token and stores a rebuilt LoginResponseOut. showError controls both
     * the toasts and the onRefresh2 callback.
     */
    final void checkSession(final boolean showError) {
        try {
            // SessionManager is loaded before the stored login response is read.
            SessionManager.load();
            if (SessionManager.getLoginResponse() != null) {
                SessionManager.load();
                if (SessionManager.getLoginResponse().getResponseCode() == 200) {
                    return;
                }
            }
        } catch (Throwable e) {
        }
        try {
            getCompositeDisposable().add(
                    Single.create(new SingleOnSubscribe<String>() {
                        @Override
                        public void subscribe(SingleEmitter<String> emitter) throws Exception {
                            try {
                                // The device token is what gets passed to checkFantasySession as
                                // its session id.
                                String deviceToken = getDataManager().getDeviceToken();
                                emitter.onSuccess(deviceToken);
                            } catch (Throwable e) {
                            }
                        }
                    }).flatMap(new Function<String, SingleSource<CheckFanatsySessionModel>>() {
                        @Override
                        public SingleSource<CheckFanatsySessionModel> apply(String sessionId) throws Exception {
                            return getDataManager().checkFantasySession(sessionId);
                        }
                    }).map(new Function<CheckFanatsySessionModel, LoginResponseOut>() {
                        @Override
                        public LoginResponseOut apply(CheckFanatsySessionModel model) throws Exception {
                            try {
                                // Any status other than 1 maps to null, which the consumer treats
                                // as a failure.
                                if (model.status == 1) {
                                    String userFullName = "";
                                    try {
                                        UserProfile userProfile = getDataManager().loadUserProfile();
                                        // Uses the profile name when one is present and falls back
                                        // to the stored mobile number.
                                        if (userProfile != null && !TextUtils.isEmpty(userProfile.getName())) {
                                            userFullName = userProfile.getName();
                                        } else
                                            userFullName = getDataManager().getValue(PrefKeys.userMobileNo);
                                    } catch (Throwable e) {
                                    }
                                    LoginResponseOut loginResponseOut = new LoginResponseOut();
                                    try {
                                        // The rebuilt response carries code 200, so once it is
                                        // stored, the check at the start of checkSession returns
                                        // early on later calls.
                                        loginResponseOut.setResponseCode(200);
                                        loginResponseOut.setMessage("Success");
                                        LoginResponseOut.DataBean dataBean = new LoginResponseOut.DataBean();
                                        // The session key is filled with the stored mobile number.
                                        dataBean.setSessionKey(getDataManager().getMobileNo());
                                        dataBean.setUserGUID(model.UserGUID);
                                        dataBean.setFullName(userFullName);
                                        dataBean.setReferralCode(getDataManager().getValue(PrefKeys.refLink));
                                        loginResponseOut.setData(dataBean);
                                        // Copies the remote picture to the profile only when
                                        // fantasypic is empty and qurekaPic is present; the
                                        // download URL is imgBaseURL followed by qurekaPic.
                                        if (CommonUtils.isNullOrEmpty(model.fantasypic) && !CommonUtils.isNullOrEmpty(model.qurekaPic)) {
                                            final String url = new StringBuilder().append(model.imgBaseURL).append(model.qurekaPic).toString();
                                            try {
                                                // The download runs on the io scheduler while this
                                                // map carries on, so loginResponseOut is returned
                                                // without waiting for the upload.
                                                Single.create(new SingleOnSubscribe<Bitmap>() {
                                                    @Override
                                                    public void subscribe(SingleEmitter<Bitmap> emitter) {
                                                        try {
                                                            try {
                                                                URL imageUrl = new URL(url);
                                                                HttpURLConnection connection;

                                                                connection = (HttpURLConnection) imageUrl.openConnection();
                                                                try {
                                                                    connection.setDoInput(true);
                                                                    connection.connect();
                                                                    InputStream input;

                                                                    input = connection.getInputStream();
                                                                    try {
                                                                        Bitmap bitmap = BitmapFactory.decodeStream(input);
                                                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                                                                        // Emits the decoded bitmap, closing the stream and
                                                                        // disconnecting in the finally blocks.
                                                                        emitter.onSuccess(bitmap);
                                                                    } finally {
                                                                        input.close();
                                                                    }
                                                                } finally {
                                                                    connection.disconnect();
                                                                }
                                                            } catch (IOException e) {
                                                                // An IOException is turned into a null success
                                                                // rather than an error, so onSuccess runs with a
                                                                // null bitmap.
                                                                emitter.onSuccess(null);
                                                            }
                                                        } catch (Exception e) {
                                                            emitter.onError(e);
                                                        }
                                                    }
                                                })
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new SingleObserver<Bitmap>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {

                                                            }

                                                            @Override
                                                            public void onSuccess(Bitmap bitmap) {
                                                                try {
                                                                    UploadImageInput uploadImageInput = new UploadImageInput();
                                                                    uploadImageInput.setSection("ProfilePic");
                                                                    uploadImageInput.setMediaCaption("");
                                                                    // The bitmap is written to a temporary file, and the
                                                                    // returned path is used as the upload source.
                                                                    String abc = ImagePicker.saveTempBitmapToContext(AppContext.getInstance(), bitmap);
                                                                    uploadImageInput.setFilePath(abc);
                                                                    SessionManager.load();
                                                                    uploadImageInput.setSessionKey(SessionManager.getLoginResponse().getData().getSessionKey());
                                                                    File file = new File(uploadImageInput.getFilePath());

                                                                    MultipartBody.Part filePart = null;
                                                                    // When the file does not exist, filePart stays null
                                                                    // and the request is sent without a file part.
                                                                    if (file.exists()) {

                                                                        RequestBody requestFile =
                                                                                RequestBody.create(MediaType.parse("multipart/form-data"), file);

                                                                        filePart = MultipartBody.Part.createFormData("File", file.getName(), requestFile);

                                                                    }

                                                                    RequestBody sessionKey =
                                                                            RequestBody.create(MediaType.parse("text/plain"), uploadImageInput.getSessionKey());

                                                                    RequestBody section =
                                                                            RequestBody.create(MediaType.parse("text/plain"), uploadImageInput.getSection());

                                                                    RequestBody mediaCaption =
                                                                            RequestBody.create(MediaType.parse("text/plain"), uploadImageInput.getMediaCaption());
                                                                    // The upload is enqueued asynchronously, and both of
                                                                    // its callbacks ignore the result.
                                                                    Call<LoginResponseOut> body = ServiceWrapper.getInstance().uploadImage(sessionKey, section, mediaCaption, filePart);
                                                                    Callback<LoginResponseOut> apiCallback = new Callback<LoginResponseOut>() {
                                                                        @Override
                                                                        public void onResponse(Call<LoginResponseOut> call, Response<LoginResponseOut> response) {
                                                                        }

                                                                        @Override
                                                                        public void onFailure(Call<LoginResponseOut> call, Throwable e) {
                                                                        }
                                                                    };
                                                                    body.enqueue(apiCallback);
                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {

                                                            }
                                                        });
                                            } catch (Exception e) {
                                            }
                                        }
                                        return loginResponseOut;
                                    } catch (Throwable e) {
                                        // On a failure partway through, the partly filled response
                                        // is still returned.
                                        return loginResponseOut;
                                    }
                                } else {
                                    return null;
                                }
                            } catch (Throwable e) {
                                return null;
                            }
                        }

                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<LoginResponseOut>() {
                                @Override
                                public void accept(LoginResponseOut loginResponseOut) throws Exception {
                                    // A null result from the first attempt shows a toast when
                                    // showError is set and retries once. On a later null,
                                    // retryCount is no longer 0, so the else branch stores null as
                                    // the login response.
                                    if (loginResponseOut == null && retryCount == 0) {
                                        if (showError)
                                            AppUtils.showToast("Something went wrong, please try again later.");
                                        retryCount++;
                                        checkSession(showError);
                                    } else {
                                        SessionManager.load();
                                        // The result is stored as the session's login response,
                                        // and onRefresh2 follows only when showError is set.
                                        SessionManager.setLoginResponse(loginResponseOut);
                                        if (showError)
                                            getNavigator().onRefresh2();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Stream errors, such as a failed session check, only show a
                                    // toast and do not retry.
                                    if (showError)
                                        AppUtils.showToast("Something went wrong, please try again later.");
                                }
                            }));

        } catch (Throwable e) {
        }

    }

}
