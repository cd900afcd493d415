/*
 * Holds the app's local state and builds its server calls. All persisted values are strings in a
 * key-value store owned by UserSession; objects are stored as Gson JSON. Reads run synchronously
 * on the calling thread, while writes are sent off as fire-and-forget Observables on the io
 * scheduler. Most remote calls are thin static wrappers that return cold Retrofit Singles from one
 * of several ApiClients services, so nothing is sent until the caller subscribes and picks the
 * threads. Several helpers do more: transferAmount builds its request through reflective device
 * checks, fetchCheckSumMap keeps a per-game cache in memory, and syncGameList merges server game
 * rows with local progress in the game table.
 */
package app.core;

import io.reactivex.Completable;
import com.talvaro.data.model.responses.QuizChampList;
import android.arch.lifecycle.MutableLiveData;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.requests.CheckSumFailRequest;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.requests.GameGridRequest;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.GamingGetRankRequest;
import com.talvaro.data.model.requests.HighScoreRequest;
import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.InstantTransferRequest;
import com.talvaro.data.model.requests.LaunchApiRequest;
import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.PaymentOrderRequest;
import com.talvaro.data.model.requests.PlayingUserLeaderBoardRequest;
import com.talvaro.data.model.requests.PracticeWiningRequest;
import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.requests.QuizDetailRequest;
import com.talvaro.data.model.requests.QuizLastQuestionRequest;
import com.talvaro.data.model.requests.QuizLiveRequest;
import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.talvaro.data.model.requests.QuizPracticeQuesRequest;
import com.talvaro.data.model.requests.QuizRefundRequest;
import com.talvaro.data.model.requests.QuizRegisterRequest;
import com.talvaro.data.model.requests.QuizScoreRequest;
import com.talvaro.data.model.requests.QuizWinnersRequest;
import com.talvaro.data.model.requests.RedeemScratchRequest;
import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.data.model.requests.ScoreRankPracRequest;
import com.talvaro.data.model.requests.ScratchCardsDeatilsRequest;
import com.talvaro.data.model.requests.ScreenContentRequest;
import com.talvaro.data.model.requests.SecurityLogRequest;
import com.talvaro.data.model.requests.ServerSideCheckSumRequest;
import com.talvaro.data.model.requests.SubmitReferralCode;
import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.data.model.requests.TrackingRequest;
import com.talvaro.data.model.requests.TransferAmountRequest;
import com.talvaro.data.model.requests.UserTransactionsRequest;
import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.data.model.responses.ActivateHotDealResponse;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.data.model.responses.CheckFanatsySessionModel;
import com.talvaro.data.model.responses.CheckSumResponse;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.GameGridResponse;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.HighScoreResponse;
import com.talvaro.data.model.responses.ImageUploadResponse;
import com.talvaro.data.model.responses.InstallResponse;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.talvaro.data.model.responses.PlayingUserResponse;
import com.talvaro.data.model.responses.PracticeTourn;
import com.talvaro.data.model.responses.PracticeWiningResponse;
import com.talvaro.data.model.responses.ProfileInfoResponse;
import com.talvaro.data.model.responses.QuizCategoryResponse;
import com.talvaro.data.model.responses.QuizChampResponse;
import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.data.model.responses.QuizRefundResponse;
import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.talvaro.data.model.responses.ReVerifyOtpResponse;
import com.talvaro.data.model.responses.ReVerifyResponse;
import com.talvaro.data.model.responses.RedeemScratchResponse;
import com.talvaro.data.model.responses.RegisterTournamentResponse;
import com.talvaro.data.model.responses.SaveStateResponse;
import com.talvaro.data.model.responses.SaveUserKycResponse;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.data.model.responses.ScratchCardDetailsResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.TimeLeftResponse;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.data.model.responses.TournamentResponse;
import com.talvaro.data.model.responses.TrackPaymentResponse;
import com.talvaro.data.model.responses.TransactionsResponse;
import com.talvaro.data.model.responses.TransferAmountResponse;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.data.model.responses.UpiCheckResponse;
import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;
import com.talvaro.data.model.responses.WinnersResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static app.core.PrefKeys.*;

/**
 * Process-wide holder reached through getInstance(). Its in-memory caches (mobileNo, upiId,
 * deviceToken, practiceTournament, requestCache, userProfile) live as long as that single
 * instance.
 */
public class DataManager {

    /**
     * Created lazily by getInstance on first use and never replaced afterwards.
     */
    private static DataManager instance;

    public final Gson gson = new Gson();

    private DataManager() {
    }

    /**
     * The first call constructs the instance, and every later call returns that same object.
     */
    public static DataManager getInstance() {
        if (instance == null)
            instance = new DataManager();
        return instance;

    }

    public String lastRequestId;

    public HighScoreResponse highScore;

    /**
     * In-memory copies of three stored values. Each getter fills its copy from the store only
     * while it is empty, and each setter overwrites it at once.
     */
    private String mobileNo, upiId, deviceToken;

    /**
     * Resolved while the instance is being constructed, so AppContext.getInstance() must already
     * return the application before the first getInstance() call.
     */
    public final UserSession store = UserSession.getInstance(AppContext.getInstance().getApplicationContext());

    /**
     * Queues an asynchronous write of value under key and returns at once. Each call subscribes
     * separately on the io scheduler, so two writes issued back to back are not ordered relative
     * to each other, and a getValue made right after may still see the old value.
     */
    public void putValue(String key, String value) {
        Observable.create(new DatabaseSubscription(store, key, value))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }


    /**
     * Reads a stored value by key; runs a Room query, so it must not be called on the main thread.
     */
    public String getValue(String key) {
        return store.getValue(key);
    }

    /**
     * A null or empty cache counts as unset, so the stored value under aawessKey is read again on
     * each call until a non-empty one is found.
     */
    public String getMobileNo() {

        if (TextUtils.isEmpty(mobileNo)) {
            mobileNo = store.getValue(aawessKey);
        }
        return mobileNo;
    }

    /**
     * The cache is updated before the write is queued, so getMobileNo returns the new number right
     * away, even before the database write finishes.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        Observable.create(new DatabaseSubscription(store, aawessKey, mobileNo))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Same lazy read pattern as getMobileNo, backed by aawesstempKey.
     */
    public String getUpiId() {
        if (TextUtils.isEmpty(upiId)) {
            upiId = store.getValue(aawesstempKey);
        }
        return upiId;
    }

    /**
     * Updates the cache first and then queues the write under aawesstempKey, so the next getUpiId
     * does not depend on when the write finishes.
     */
    public void setUpiId(String upiId) {
        this.upiId = upiId;
        Observable.create(new DatabaseSubscription(store, aawesstempKey, upiId))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Lazy read backed by ccwessKey. The token returned here is also sent by sendTrackingEvent,
     * reportCheckSumFailure and updatePracticeState, and sendUserStatus parses it as an integer.
     */
    public String getDeviceToken() {
        if (TextUtils.isEmpty(deviceToken))
            deviceToken = store.getValue(ccwessKey);
        return deviceToken;
    }

    /**
     * Sets the cached token at once and queues its write under ccwessKey.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        Observable.create(new DatabaseSubscription(store, ccwessKey, deviceToken))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * Checksum maps keyed by game id. fetchCheckSumMap fills an entry only from a response whose
     * status is 1, and this class never removes entries.
     */
    private HashMap<String, HashMap<String, String>> requestCache = new HashMap<>();

    /**
     * Boolean.parseBoolean returns true only for the text "true" in any letter case, so a missing
     * value or any other text gives false.
     */
    public boolean isFirstLaunchDone() {
        try {
            return Boolean.parseBoolean(store.getValue(pracTutShown));
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Writes the literal "true", which is the only value the matching reader treats as done.
     */
    public void markFirstLaunchDone() {
        Observable.create(new DatabaseSubscription(store, pracTutShown, "true"))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * Same read rule as isFirstLaunchDone, applied to the initTutShown key.
     */
    public boolean isOnboardingDone() {
        try {
            return Boolean.parseBoolean(store.getValue(initTutShown));
        } catch (Throwable e) {
        }
        return false;
    }

    public void markOnboardingDone() {
        Observable.create(new DatabaseSubscription(store, initTutShown, "true"))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }


    /**
     * Returns null when nothing is stored, because Gson gives null for null input. It also returns
     * null when the stored JSON fails to parse, since the exception is swallowed.
     */
    public Wallet getWallet() {
        Wallet p = null;
        try {
            p = gson.fromJson(store.getValue(ccwwssKey), Wallet.class);
        } catch (Throwable e) {
        }
        return p;
    }

    /**
     * Serialises the whole wallet, so the stored copy is replaced and not merged.
     */
    public void saveWallet(Wallet wallet) {
        String json = gson.toJson(wallet);
        Observable.create(new DatabaseSubscription(store, ccwwssKey, json))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }


    /**
     * Same behaviour as getWallet, backed by the separate ttwwssKey entry.
     */
    public Wallet getSecondaryWallet() {
        Wallet result = null;
        try {
            result = gson.fromJson(store.getValue(ttwwssKey), Wallet.class);
        } catch (Throwable e) {
        }
        return result;
    }

    public void saveSecondaryWallet(Wallet wallet) {
        String json = gson.toJson(wallet);
        Observable.create(new DatabaseSubscription(store, ttwwssKey, json))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * Backing LiveData for observeUserProfile. It is set by the Room observer and directly by
     * saveUserProfile.
     */
    private MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();

    /**
     * Records that the live query observer was attached, so that repeated calls attach at most one
     * forever-observer.
     */
    private boolean profileObserved;

    /**
     * Attaches the observer only while no value has been delivered yet. Because observeForever and
     * setValue both require the main thread, the first call has to happen there; any exception is
     * swallowed and the same LiveData is still returned.
     */
    public synchronized MutableLiveData<UserProfile> observeUserProfile() {
        try {
            if (userProfile.getValue() == null && !profileObserved) {
                profileObserved = true;
                store.database.getKeyValueDao().getValueLive(ppwwssKey)
                        .observeForever(json -> {
                            // An empty or missing row publishes a blank UserProfile, not null, so
                            // observers always receive an object.
                            if (!TextUtils.isEmpty(json)) {
                                userProfile.setValue(gson.fromJson(json, UserProfile.class));
                            } else
                                userProfile.setValue(new UserProfile());
                        });
            }
        } catch (Throwable e) {
        }
        return userProfile;
    }

    /**
     * Synchronous read on the calling thread. If nothing is stored or the JSON fails to parse, a
     * new empty UserProfile comes back instead of null.
     */
    public synchronized UserProfile loadUserProfile() {
        UserProfile p = new UserProfile();
        try {
            String v = store.getValue(ppwwssKey);
            // For example, an empty string keeps the fresh profile created above, and only
            // non-empty JSON is handed to Gson.
            p = TextUtils.isEmpty(v) ? p : gson.fromJson(v, UserProfile.class);
        } catch (Throwable e) {

        }
        return p;
    }

    /**
     * Must be called on the main thread because of setValue. Observers see the new profile at
     * once, and the live query then delivers the same JSON again once the queued write lands.
     */
    public void saveUserProfile(UserProfile profile) {
        userProfile.setValue(profile);
        String json = gson.toJson(profile);
        Observable.create(new DatabaseSubscription(store, ppwwssKey, json))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * Uses categoryId itself as the store key, so each category keeps its own JSON. A missing
     * entry or one that fails to parse yields an empty TickerDataList.
     */
    public synchronized TickerDataList loadTickerList(String categoryId) {
        TickerDataList list = new TickerDataList();
        try {
            String v = store.getValue(categoryId);
            list = TextUtils.isEmpty(v) ? list : gson.fromJson(v, TickerDataList.class);
        } catch (Throwable e) {

        }
        return list;
    }

    /**
     * Overwrites the entry keyed by categoryId, which loadTickerList reads back.
     */
    public void saveTickerList(TickerDataList tickerList, String categoryId) {
        String json = gson.toJson(tickerList);
        Observable.create(new DatabaseSubscription(store, categoryId, json))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * Like the other static fetchers, this returns the Retrofit Single unchanged. The request goes
     * out only on subscribe, and no scheduler is applied here.
     */
    public static Single<OtpVerifyResponse> verifyOtp(OTPVerifyRequest reqBody) {
        return ApiClients.getAppApisRetrofit()
                .verifyOtp(reqBody);
    }

    /**
     * Fire-and-forget event post to a fixed notification URL, paired with the current device
     * token. Both the response and any failure are ignored.
     */
    public void sendTrackingEvent(final String ref, final String event) {
        try {
            // An empty or null ref sends nothing at all.
            if (!TextUtils.isEmpty(ref))
                ApiClients.getQuizApiService()
                        .sendTracking("https://events.playportal.example/notification", new TrackingRequest(getDeviceToken(), ref, event))
                        .enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> result) {
                            }

                            @Override
                            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                            }
                        });
        } catch (Exception e) {
        }

    }


    /**
     * Posts the install request through the app API client and returns its Single untouched.
     */
    public static Single<InstallResponse> sendInstall(InstallRequest reqBody) {
        return ApiClients.getAppApisRetrofit()
                .postInstall(reqBody);
    }

    /**
     * Reports a checksum failure for a game without making the caller wait. The result and any
     * error are dropped in the empty subscribe handlers.
     */
    public void reportCheckSumFailure(final String api, final int gameId) {
        // The request is assembled inside the Single so that the device identifier lookups run on
        // the io thread chosen below, not on the caller's thread.
        Single.create((SingleOnSubscribe<CheckSumFailRequest>) emitter -> {
            CheckSumFailRequest model = new CheckSumFailRequest();
            try {
                model.apiname = api;
                model.uid = getDeviceToken();
                model.aid = AppUtils.getAndroidId();
                model.gaid = AppUtils.getAdvertisingId();
                // The game id is sent as its decimal string; for example, 42 becomes "42".
                model.gid = "" + gameId;
                model.imei = AppUtils.getDeviceId(AppContext.getInstance().getApplicationContext());

                emitter.onSuccess(model);
            } catch (Throwable e) {
            }
        })
                .flatMap(request -> {
                    return ApiClients.getQuizApiService()
                            .trackCheckSumFail("https://events.playportal.example/checksumfailure", request);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                        }
                        , error -> {
                        });

    }


    /**
     * Fetches the games list through the app API client.
     */
    public static Single<GamesResponse> fetchGames(BaseRequest reqBody) {
        return ApiClients.getAppApisRetrofit()
                .getGamesList(reqBody);
    }

    public static Single<TournamentResponse> fetchTournamentList(TournamentListRequest req) {
        return ApiClients.getAppApisRetrofit()
                .getTournamentList(req);
    }

    public static Single<TickerDataList> fetchTickers(TickerRequest req) {
        return ApiClients.getAppApisRetrofit()
                .getTickerDetails(req);
    }


    public static Single<TournamentDetailsResponse> fetchTournamentDetails(TournamentDetailsRequest req) {
        return ApiClients.getAppApisRetrofit()
                .getTournamentDetails(req);
    }

    public static Single<TimeLeftResponse> fetchTimeLeft(TournamentDetailsRequest req) {
        return ApiClients.getAppApisRetrofit()
                .getTimeLeft(req);
    }

    /**
     * Tournament registration goes through the quiz service, not the app API client used by the
     * listing calls above.
     */
    public static Single<RegisterTournamentResponse> registerTournament(RegisterTournamentRequest req) {
        return ApiClients.getQuizApiService()
                .registerTournament(req);
    }

    /**
     * Takes no request body; the offers come straight from the quiz service.
     */
    public static Single<AddMoneyOfferResponse> fetchAddMoneyOffers() {
        return ApiClients.getQuizApiService()
                .getWalletCashBackOffers();
    }

    public static Single<PaymentOrderResponse> createPaymentOrder(PaymentOrderRequest reqBody) {
        return ApiClients.getAppApisRetrofit()
                .getPaymentOrder(reqBody);
    }

    /**
     * Looks up the status of a payment order by its order id.
     */
    public static Single<TrackPaymentResponse> trackPayment(String paymentOrderId) {
        return ApiClients.getQuizApiService()
                .trackPayment(paymentOrderId);
    }

    /**
     * Returns a cold Single. The request, including every reflective device lookup, is built only
     * on subscription and on whatever thread the caller subscribes on, and it is then posted
     * through transferAmount on the app API.
     */
    public Single<TransferAmountResponse> transferAmount(int amount, String mobile, String state, String type, String upiName, String upiId, ArrayList<BlockPackage> pkgs, int walletType) {
        return Single.create((SingleOnSubscribe<TransferAmountRequest>) emitter -> {
            try {

                TransferAmountRequest request = new TransferAmountRequest();
                request.amount = amount;
                request.mobileNo = mobile;
                request.state = state;
                request.transferType = type;
                request.upiName = upiName;
                // bypass is always sent as 0 from this method.
                request.bypass=0;
                // upiId must be non-null. A null value throws here, is caught at the bottom and
                // ends the Single with onError.
                request.upiId = upiId.trim();

                // Maps the numeric wallet type to the server's code: 0 gives "GAME", 1 gives "PRO"
                // and 2 gives "SPORTS". Any other number leaves walletType at the request's
                // default.
                if (walletType == 0) {
                    request.walletType = "GAME";
                } else if (walletType == 1) {
                    request.walletType = "PRO";
                } else if (walletType == 2) {
                    request.walletType = "SPORTS";
                }

                request.imei = AppUtils.getDeviceId(AppContext.getInstance().getApplicationContext());

                // The device values below come from a class that is resolved and called reflectively.
                Object tempChecker;
                try {
                    // A static no-argument method on the resolved class returns the object whose
                    // methods are called next. The same lookup is repeated before each of the four
                    // values below.
                    tempChecker = ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02ce", null).invoke(null, null);
                } catch (Throwable t) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown
                    // when there is one. This way the real exception reaches the outer catch and
                    // becomes the Single's error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int tempr;
                try {
                    // The instance method returns a boxed Integer, which is unboxed into tempr. A
                    // null result would fail at this unboxing and end the Single with an error.
                    tempr = (Integer) ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02cf", null).invoke(tempChecker, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The four reflective results are copied onto the request in the order they are
                // obtained: tempr, rooted, emul, then blk_pkgs.
                request.tempr = tempr;

                Object rootChecker;
                try {
                    rootChecker = ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02ce", null).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int rooted;
                try {
                    // Same two-step pattern with a different no-argument method. Its Integer
                    // result becomes request.rooted.
                    rooted = (Integer) ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02cb", null).invoke(rootChecker, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                request.rooted = rooted;

                Object emulChecker;
                try {
                    emulChecker = ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02ce", null).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int emul;
                try {
                    // Third value from the same class; its Integer result becomes request.emul.
                    emul = (Integer) ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02ca", null).invoke(emulChecker, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                request.emul = emul;
                // The platform release string, read directly rather than through reflection.
                request.osVersion = Build.VERSION.RELEASE;

                Object pkgChecker;
                try {
                    pkgChecker = ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02ce", null).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                List blockedPkgs;
                try {
                    Object[] args = {pkgs};
                    // This overload takes the caller's ArrayList of BlockPackage and returns a
                    // List that is sent unchanged as blk_pkgs.
                    blockedPkgs = (List) ((Class) ClassLoaderHelper.loadClass(7, '\ud616', 4)).getMethod("\u02ce", ArrayList.class).invoke(pkgChecker, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                request.blk_pkgs = blockedPkgs;

                // Emits only after every field is set. Any failure above skips this line and goes
                // to onError instead.
                emitter.onSuccess(request);
            } catch (Throwable e) {
                // Any Throwable raised above, including the unwrapped reflection causes, ends the
                // Single here.
                emitter.onError(e);
            }
        })
                .flatMap(request -> {
                    // The network call starts only once the request has been emitted, so a failed
                    // build means nothing is sent.
                    return ApiClients.getAppApisRetrofit().transferAmount(request);
                });
    }


    /**
     * Posts the transactions request through the quiz service.
     */
    public static Single<TransactionsResponse> getUserTransactions(UserTransactionsRequest request) {
        return ApiClients.getQuizApiService()
                .getUserTransactions(request);
    }

    /**
     * Fetches active tournaments from the game API; the summary variant below uses the quiz
     * service instead.
     */
    public static Single<GamesPlayedResponse> fetchGamesPlayed(GamingApiRequest req) {
        return ApiClients.getGameApi()
                .activeTournaments(req);
    }

    public static Single<GamesPlayedResponse> fetchGamesPlayedSummary(BaseRequest req) {
        return ApiClients.getQuizApiService()
                .getCompletedTournaments(req);
    }

    /**
     * Multipart KYC upload to a fixed URL. The service method takes mobileNo before userName, so
     * the parameters are reordered when they are passed on.
     */
    public static Single<SaveUserKycResponse> saveUserKyc(RequestBody userName, RequestBody state,
                                                          RequestBody mobileNo, RequestBody upiId,
                                                          MultipartBody.Part image) {
        return ApiClients.getQuizApiService()
                .saveUserKyc("https://r.playportal.example/saveUserKyc", mobileNo, userName, state, upiId, image);

    }

    /**
     * Calls addScore on the game API.
     */
    public static Single<ScoreRankResponse> fetchScoreRank(GamingApiRequest request) {
        return ApiClients.getGameApi()
                .addScore(request);
    }

    /**
     * Calls addScoreV2 on the game API.
     */
    public static Single<ScoreRankResponse> fetchWeeklyScoreRank(GamingApiRequest request) {
        return ApiClients.getGameApi()
                .addScoreV2(request);
    }

    /**
     * Calls myRankV2 on the game API.
     */
    public static Single<ScoreRankResponse> fetchMonthlyScoreRank(GamingApiRequest request) {
        return ApiClients.getGameApi()
                .myRankV2(request);
    }

    /**
     * Calls myRankV3 on the game API.
     */
    public static Single<ScoreRankResponse> fetchOverallScoreRank(GamingApiRequest request) {
        return ApiClients.getGameApi()
                .myRankV3(request);
    }

    /**
     * Calls submitScoreV2 on the game API with the practice request type.
     */
    public static Single<ScoreRankPracResponse> fetchPracticeScoreRank(ScoreRankPracRequest request) {
        return ApiClients.getGameApi()
                .submitScoreV2(request);
    }

    /**
     * Writes the argument under the refLink key.
     */
    public void saveSetting(String mobileNo) {
        Observable.create(new DatabaseSubscription(store, refLink, mobileNo))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }


    /**
     * Writes the argument under the userMobileNo key.
     */
    public void saveSecondarySetting(String mobileNo) {
        Observable.create(new DatabaseSubscription(store, userMobileNo, mobileNo))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Calls getWinnersList; fetchWinnersList below calls getRecentWinners with the same request
     * type.
     */
    public static Single<WinnersResponse> fetchWinners(WinnersRequest request) {
        return ApiClients.getQuizApiService().getWinnersList(request);
    }

    public static Single<WinnersResponse> fetchWinnersList(WinnersRequest request) {
        return ApiClients.getQuizApiService().getRecentWinners(request);
    }

    public static Single<EarnRewardGridResponse> fetchEarnRewardGrid(EarnRewardGridRequest request) {
        return ApiClients.getQuizApiService().getEarnRewardGrid(request);
    }


    /**
     * Merges a fresh server list into the game table, synchronously on the calling thread. List
     * membership uses GameEntry.equals, so how entries are matched depends on that method. For
     * example, with stored [A, B] and incoming [B, C], A is deleted, B takes on its local progress
     * and is updated, and then B and C are inserted.
     */
    public void syncGameList(List<GameEntry> list) {
        List<GameEntry> entryList = store.database.getGameDao().getAllGames();
        // With an empty table the merge loop is skipped and the incoming list is inserted as is.
        if (entryList.size() > 0) {
            for (GameEntry e : entryList) {
                try {
                    // Stored games missing from the server list are deleted. A failure on one
                    // entry is swallowed and the loop moves on to the next.
                    if (!list.contains(e))
                        store.database.getGameDao().delete(e);
                    else {
                        int i = list.indexOf(e);
                        // incoming is the object held in list itself, so the fields copied onto it below
                        // are also what replaceAll writes at the end.
                        GameEntry incoming = list.get(i);
                        int j = entryList.indexOf(e);
                        GameEntry stored = entryList.get(j);
                        // Local progress fields always win over the server copy; only userLevel
                        // falls back to the stored value, and only when the server sent it empty.
                        incoming.gamePlays = stored.gamePlays;
                        incoming.practiceModeState = stored.practiceModeState;
                        incoming.practiceStartTime = stored.practiceStartTime;
                        incoming.topScore = stored.topScore;
                        incoming.pracAttempt = stored.pracAttempt;

                        if (TextUtils.isEmpty(incoming.userLevel)) {
                            incoming.userLevel = stored.userLevel;
                        }
                        // Updates the row right away, and the same object is passed to insertAll
                        // again below.
                        store.database.getGameDao().update(incoming);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // Runs even when the loop removed or updated rows. Its effect on rows that already exist
        // depends on the DAO's conflict strategy.
        store.database.getGameDao().insertAll(list);
    }

    /**
     * Writes each entry back with update, skipping any that throw. No rows are inserted or deleted
     * here.
     */
    public void saveGameList(List<GameEntry> list) {
        for (GameEntry d : list) {
            try {
                store.database.getGameDao().update(d);
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Posts the game-grid request through the quiz service.
     */
    public static Single<GameGridResponse> fetchGameGrid(GameGridRequest request) {
        return ApiClients.getQuizApiService().postGameGrid(request);
    }

    /**
     * Builds its own request tagged "USER_WALLET", so callers pass nothing.
     */
    public static Single<WalletResponse> fetchWallet() {
        BaseRequest request = new BaseRequest();
        request.reqName = "USER_WALLET";
        return ApiClients.getQuizApiService()
                .getUserWallet(request);
    }

    /**
     * Public LiveData for banner lists. fetchBanners does not set it; callers have to post to it
     * themselves.
     */
    public MutableLiveData<List<BannersResponse.Banner>> banners = new MutableLiveData<>();

    /**
     * The request is tagged "CONTEST".
     */
    public synchronized Single<BannersResponse> fetchBanners() {
        BaseRequest request = new BaseRequest();
        request.reqName = "CONTEST";
        return ApiClients.getQuizApiService()
                .getContests(request);
    }

    /**
     * The request is tagged with the server's exact spelling "SCEREEN_CONTENT" and carries the
     * numeric screen id.
     */
    public static Single<List<ScreenContentResponse>> fetchScreenContent(double id) {
        ScreenContentRequest request = new ScreenContentRequest();
        request.id = id;
        request.reqName = "SCEREEN_CONTENT";

        return ApiClients.getQuizApiService()
                .getScreenContent(request);
    }

    /**
     * The request is tagged "PROFILE_INFO".
     */
    public static Single<ProfileInfoResponse> fetchProfileInfo() {
        BaseRequest request = new BaseRequest();
        request.reqName = "PROFILE_INFO";

        return ApiClients.getQuizApiService()
                .getProfileInfo(request);
    }


    /**
     * Sends the state string as is through the quiz service.
     */
    public static Single<SaveStateResponse> saveState(String state) {

        return ApiClients.getQuizApiService()
                .saveUserState(state);
    }

    /**
     * Looks up the account name registered for a UPI id.
     */
    public static Single<UpiCheckResponse> checkUpi(String upi) {
        return ApiClients.getQuizApiService()
                .getUserNameByUpiId(upi);
    }

    public static Single<TransferInfoResponse> fetchTransferInfo() {
        return ApiClients.getQuizApiService()
                .getTransferInfo();
    }

    /**
     * The user id goes into the request body, not into the URL.
     */
    public static Single<ScratchCardDetailsResponse> fetchScratchCardDetails(int user_id) {
        ScratchCardsDeatilsRequest request = new ScratchCardsDeatilsRequest();
        request.user_id = user_id;

        return ApiClients.getQuizApiService()
                .getScratchCardDetails(request);
    }

    /**
     * Redeems a single card for a user through the app API client, unlike the details call above,
     * which uses the quiz service.
     */
    public static Single<RedeemScratchResponse> redeemScratchCard(int userId, int cardId) {

        RedeemScratchRequest request = new RedeemScratchRequest();
        request.user_id = userId;
        request.card_id = cardId;

        return ApiClients.getAppApisRetrofit()
                .redeemScratch(request);
    }

    /**
     * Sends the entered OTP for re-verification; reVerify below requests a new one.
     */
    public static Single<ReVerifyOtpResponse> reVerifyOtp(String otp) {
        return ApiClients.getQuizApiService()
                .verifyReverificationOtp(otp);
    }


    public static Single<ApkUpdateResponse> fetchAppUpdate(LaunchApiRequest request) {
        return ApiClients.getAppApisRetrofit()
                .checkForUpdate(request);
    }

    public static Single<BaseResponse> instantTransfer(InstantTransferRequest request) {
        return ApiClients.getAppApisRetrofit()
                .instantTransfer(request);
    }

    public static Single<ReVerifyResponse> reVerify() {
        return ApiClients.getQuizApiService()
                .requestReverification();
    }


    /**
     * Reads and writes the game table on the calling thread, and expects a stored row for gameId.
     * Practice state runs 1 to 2 when play starts, then 2 to 3 once the practice window has
     * passed; markPracticeCompleted later sets 4.
     */
    public void updatePracticeState(int gameId, boolean isPlaying) {

        // Boolean.valueOf gives false for null or any text other than "true", so the one-time call
        // below is made only while the flag reads "true".
        boolean firstReg = Boolean.valueOf(store.getValue(PrefKeys.isFirstRegister));
        if (firstReg) {
            ApiClients.getQuizApiService()
                    .sendPayload("https://r.playportal.example/first_game/" + getDeviceToken())
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> result) {
                            // Retrofit calls onResponse for any HTTP reply, error codes included,
                            // so the flag is cleared whenever the server answers. A transport
                            // failure leaves it set, so the call is retried on the next practice
                            // update.
                            putValue(PrefKeys.isFirstRegister, "false");
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        }
                    });
        }
        GameEntry e = store.database.getGameDao().getGameById(String.valueOf(gameId));
        // 30 minutes unless the practice tournament gives a positive duration
        long fullTime = 1800000L;
        // A practice tournament with a non-positive pDuration keeps the 30-minute default.
        if (AppContext.practiceTourn != null)
            fullTime = AppContext.practiceTourn.pDuration > 0L ? AppContext.practiceTourn.pDuration : fullTime;

        // A start is recorded only from state 1. Playing in any other state falls through to the
        // expiry check.
        if (isPlaying && e.practiceModeState == 1) {
            e.practiceModeState = 2;
            e.practiceStartTime = System.currentTimeMillis();
            store.database.getGameDao().update(e);

        } else if (e.practiceModeState == 2 && e.practiceStartTime + fullTime <= System.currentTimeMillis()) {

            // For example, with a start at time T and the default of 1,800,000 ms, any call at T +
            // 1,800,000 ms or later moves state 2 to 3.
            e.practiceModeState = 3;
            store.database.getGameDao().update(e);
        }
    }

    public PracticeTourn practiceTournament;

    /**
     * Parses the stored JSON only while the field is null and caches the first successful result.
     * Until JSON is stored this returns null, and a parse error also leaves null.
     */
    public PracticeTourn getPracticeTournament() {
        try {
            if (practiceTournament == null) {
                String json = store.getValue(PrefKeys.pracTour);
                if (!TextUtils.isEmpty(json)) {
                    practiceTournament = gson.fromJson(json, PracticeTourn.class);
                }
            }
        } catch (Throwable e) {
        }
        return practiceTournament;
    }

    /**
     * Sets state 4 without checking the current state, and expects a stored row for gameId.
     */
    public void markPracticeCompleted(int gameId) {
        GameEntry e = store.database.getGameDao().getGameById(String.valueOf(gameId));
        e.practiceModeState = 4;
        store.database.getGameDao().update(e);
    }

    /**
     * Parses the int stored under PrefKeys.language. If that is missing or not a number, it reads
     * a public static int field from a class resolved through ClassLoaderHelper. Lookup failures
     * on that fallback path reach the caller as the declared exceptions.
     */
    public int getPlayerLevel() throws IllegalAccessException, NoSuchFieldException {

        int level = 0;
        try {
            level = Integer.parseInt(store.getValue(PrefKeys.language));
        } catch (Throwable e) {
            Class cls = (Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4);
            Field f = cls.getField("\u1428");
            level = f.getInt(null);
        }

        return level;

    }

    /**
     * Returns 0 when the value under savedIntKey is missing or not a number.
     */
    public int getSavedInt() {
        int val = 0;
        try {
            val = Integer.parseInt(store.getValue(PrefKeys.savedIntKey));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * The device token must parse as an integer. Otherwise Integer.valueOf throws right here,
     * before any Single exists, not through the Single's error.
     */
    public Single<BaseResponse> sendUserStatus(String state) {

        return ApiClients.getQuizApiService()
                .saveFcmKey(Integer.valueOf(getDeviceToken()), state);
    }


    /**
     * Generic int read; a missing or non-numeric value gives 0.
     */
    public int getIntPref(String key) {
        int result = 0;
        try {
            String val = store.getValue(key);
            result = Integer.parseInt(val);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Answers from requestCache when a non-empty map is cached. Otherwise it asks the server, with
     * gameId parsed as an int inside the chain, so a non-numeric id ends as an error signal. The
     * whole chain, cache writes included, runs on the io scheduler.
     */
    public Single<HashMap<String, String>> fetchCheckSumMap(final String gameId) {
        // An uncached game gets a fresh empty map. Because it is empty, the flatMap below always
        // goes to the network for it.
        HashMap<String, String> requestMaps = requestCache.get(gameId) != null ?
                requestCache.get(gameId) :
                new HashMap<>();

        return Single.just(requestMaps)
                .<Object>flatMap(maps -> {
                    return maps.size() > 0 ?
                            Single.just(maps) :
                            ApiClients.getAppApisRetrofit()
                                    .getSecureGame(Integer.valueOf(gameId));
                })
                .map(maps -> {
                    // A cached map passes through unchanged.
                    if (maps instanceof HashMap) {
                        return (HashMap<String, String>) maps;
                    } else {
                        CheckSumResponse checksumObj = (CheckSumResponse) maps;
                        // Only a response with status 1 is cached, so other statuses are fetched
                        // again on the next call.
                        if (checksumObj.status == 1) {
                            requestCache.put(gameId, checksumObj.data);
                        }
                        // The data is returned whatever the status, so callers may get a map from
                        // an unsuccessful response.
                        return checksumObj.data;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public static Single<HighScoreResponse> fetchHighScore(HighScoreRequest request) {
        return ApiClients.getQuizApiService()
                .getHighScore(request);
    }

    /**
     * The deal id is passed straight to getHotDealStatus.
     */
    public static Single<ActivateHotDealResponse> activateHotDeal(int id) {
        return ApiClients.getQuizApiService()
                .getHotDealStatus(id);
    }

    /**
     * Records a hot-deal click for a deal id and game id.
     */
    public static Single<BaseResponse> updateGameStatus(int id, String gameId) {
        return ApiClients.getQuizApiService()
                .trackHotDealClick(id, gameId);
    }


    public static Single<PracticeWiningResponse> fetchPracticeWinning(PracticeWiningRequest request) {
        return ApiClients.getQuizApiService()
                .getPracticeWinning(request);
    }

    /**
     * Multipart upload of the picture together with the user name field, to a fixed URL.
     */
    public static Single<ImageUploadResponse> uploadProfilePic(RequestBody userName,
                                                               MultipartBody.Part image) {

        return ApiClients.getQuizApiService()
                .uploadImage("https://r.playportal.example/uploadprofilepic", userName, image);

    }


    /**
     * Stores the region string under the userEmailId key.
     */
    public void saveRegion(String region) {
        Observable.create(new DatabaseSubscription(store, userEmailId, region))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Stores the locale under the userUpiId key.
     */
    public void saveLocale(String locale) {
        Observable.create(new DatabaseSubscription(store, userUpiId, locale))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Stores the currency under the regTime key.
     */
    public void saveCurrency(String currency) {
        Observable.create(new DatabaseSubscription(store, regTime, currency))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Stores the theme under the inviteAnimShareType key.
     */
    public void saveTheme(String theme) {
        Observable.create(new DatabaseSubscription(store, inviteAnimShareType, theme))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Stores the channel under the reedemtionFirst key.
     */
    public void saveChannel(String channel) {
        Observable.create(new DatabaseSubscription(store, reedemtionFirst, channel))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Returns true only when "true" is stored under shortcutCreated.
     */
    public boolean isTutorialShown() {
        try {
            return Boolean.parseBoolean(store.getValue(shortcutCreated));
        } catch (Throwable e) {
        }
        return false;
    }

    public void markTutorialShown() {
        try {
            Observable.create(new DatabaseSubscription(store, shortcutCreated, "true"))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new EmptyObserver(store));
        } catch (Throwable e) {
        }
    }

    /**
     * Returns 0 when nothing parseable is stored under lastSyncTime.
     */
    public long getStoredLongA() {
        long val = 0;
        try {
            val = Long.parseLong(store.getValue(lastSyncTime));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * Returns 0 when nothing parseable is stored under lastInappGNotiTime; saveStoredLongB writes
     * that key.
     */
    public long getStoredLongB() {
        long val = 0;
        try {
            val = Long.parseLong(store.getValue(lastInappGNotiTime));
        } catch (Throwable e) {

        }
        return val;
    }

    public void saveStoredLongB(long val) {
        Observable.create(new DatabaseSubscription(store, lastInappGNotiTime, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Parses the stored text as an int and widens it to long. A stored value beyond int range
     * fails to parse and yields 0.
     */
    public long getStoredCount() {
        int val = 0;
        try {
            val = Integer.parseInt(store.getValue(inappGNoti));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * Writes the full long as text. The reader above accepts it only while it fits in an int.
     */
    public void saveStoredCount(long val) {
        Observable.create(new DatabaseSubscription(store, inappGNoti, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * When nothing is stored, parseBoolean(null) gives false, so the initial true survives only if
     * the lookup itself throws.
     */
    public boolean isPromptEnabled() {
        boolean val = true;
        try {
            val = Boolean.parseBoolean(store.getValue(realTimeNotiSetting));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * Stores "true" or "false", which isPromptEnabled parses back.
     */
    public void savePromptEnabled(boolean val) {
        Observable.create(new DatabaseSubscription(store, realTimeNotiSetting, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Same read rule as isPromptEnabled, backed by recentWinnerNotiSetting.
     */
    public boolean isAlertEnabled() {
        boolean val = true;
        try {
            val = Boolean.parseBoolean(store.getValue(recentWinnerNotiSetting));
        } catch (Throwable e) {
        }
        return val;
    }

    public void saveAlertEnabled(boolean val) {
        Observable.create(new DatabaseSubscription(store, recentWinnerNotiSetting, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Nothing stored makes Gson return null, Arrays.asList then throws, and the catch leaves an
     * empty list. Callers always get a modifiable list.
     */
    public List<GamesPlayedResponse.TournamentsPlayed> getTournamentsPlayed() {
        List<GamesPlayedResponse.TournamentsPlayed> val = new ArrayList<>();
        try {

            val.addAll(Arrays.asList(
                    gson.fromJson(store.getValue(liveGame), GamesPlayedResponse.TournamentsPlayed[].class)));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * Replaces the whole stored array with the given list serialised as a JSON array.
     */
    public void saveTournamentsPlayed(List<GamesPlayedResponse.TournamentsPlayed> val) {
        Observable.create(new DatabaseSubscription(store, liveGame, gson.toJson(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Same empty-list fallback as getTournamentsPlayed, for an int array stored under
     * liveGameNotiSh.
     */
    public List<Integer> getCachedIds() {
        List<Integer> val = new ArrayList<>();
        try {

            val.addAll(Arrays.asList(gson.fromJson(store.getValue(liveGameNotiSh), Integer[].class)));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * Serialises the ids as a JSON array, which getCachedIds reads back.
     */
    public void saveCachedIds(List<Integer> ids) {
        try {
            Observable.create(new DatabaseSubscription(store, liveGameNotiSh, gson.toJson(ids)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new EmptyObserver(store));
        } catch (Throwable e) {

        }
    }

    /**
     * Reads the int array under devEvntPostedLst, falling back to an empty list.
     */
    public List<Integer> getPinnedIds() {
        List<Integer> val = new ArrayList<>();
        try {
            val.addAll(Arrays.asList(gson.fromJson(store.getValue(devEvntPostedLst), Integer[].class)));
        } catch (Throwable e) {

        }
        return val;
    }

    /**
     * Calls leaderboard; fetchAllRankPage calls leaderboardV3 with the same request type.
     */
    public static Single<AllRankResponse> fetchAllRank(GamingGetRankRequest request) {
        return ApiClients.getGameApi().leaderboard(request);
    }

    public static Single<AllRankResponse> fetchAllRankPage(GamingGetRankRequest request) {
        return ApiClients.getGameApi().leaderboardV3(request);
    }

    /**
     * Calls getRegistrations on the app API.
     */
    public static Single<PlayingUserResponse> fetchPlayingUserLeaderboard(PlayingUserLeaderBoardRequest req) {
        return ApiClients.getAppApisRetrofit().getRegistrations(req);
    }

    /**
     * Returns 0 when nothing parseable is stored under lastEmailTime.
     */
    public long getStoredTimestamp() {
        long val = 0;
        try {
            val = Long.parseLong(store.getValue(lastEmailTime));
        } catch (Throwable e) {

        }
        return val;
    }

    public void saveStoredTimestamp(long val) {
        Observable.create(new DatabaseSubscription(store, lastEmailTime, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Defaults to -1 when nothing is stored. loadHotDeals sets 0 when deals exist and -1 when none
     * do.
     */
    public int getStoredIndex() {
        int val = -1;
        try {
            val = Integer.parseInt(store.getValue(newUserOfferFlag));
        } catch (Throwable e) {

        }
        return val;
    }

    public void saveStoredIndex(int val) {
        Observable.create(new DatabaseSubscription(store, newUserOfferFlag, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Returns 0 when nothing parseable is stored under newUserOfferTime.
     */
    public long getStoredDuration() {
        long val = 0;
        try {
            val = Long.parseLong(store.getValue(newUserOfferTime));
        } catch (Throwable e) {

        }
        return val;
    }

    public void saveStoredDuration(long val) {
        Observable.create(new DatabaseSubscription(store, newUserOfferTime, String.valueOf(val)))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));

    }

    /**
     * Reads the deals array that loadHotDeals saves, with an empty list for missing or unreadable
     * JSON.
     */
    public List<HotDeal> getHotDeals() {
        List<HotDeal> val = new ArrayList<>();
        try {

            val.addAll(Arrays.asList(
                    gson.fromJson(store.getValue(newUserOffers), HotDeal[].class)));
        } catch (Throwable e) {

        }
        return val;
    }

    public void saveHotDeals(List<HotDeal> val) {
        try {
            Observable.create(new DatabaseSubscription(store, newUserOffers, gson.toJson(val)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new EmptyObserver(store));
        } catch (Throwable e) {
        }
    }


    /**
     * Refreshes the stored deals in the background. A reply with status 1 and at least one deal
     * stores them and sets the index to 0. Any other reply clears them to an empty list and sets
     * -1. A network error changes nothing, because the error handler is empty.
     */
    public void loadHotDeals() {
        try {
            ApiClients.getQuizApiService()
                    .getHotDeals()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hotDealResponse -> {
                                try {
                                    if (hotDealResponse != null) {
                                        // A reply is accepted only when it is non-null, has status
                                        // 1 and carries a non-empty hotDeals list; every other
                                        // case reaches the reset below.
                                        if (hotDealResponse.status == 1) {
                                            if (hotDealResponse.hotDeals != null && hotDealResponse.hotDeals.size() > 0) {
                                                DataManager.getInstance().saveHotDeals(hotDealResponse.hotDeals);
                                                DataManager.getInstance().saveStoredIndex(0);
                                                return;
                                            }
                                        }
                                    }
                                    // The two writes are queued separately, so the list and the
                                    // index may land in either order.
                                    DataManager.getInstance().saveHotDeals(new ArrayList<>());
                                    DataManager.getInstance().saveStoredIndex(-1);
                                } catch (Throwable e) {
                                }
                            }
                            , error -> {
                            });
        } catch (Throwable e) {
        }
    }

    /**
     * Appends the key's string form to a fixed login URL and checks that session.
     */
    public static Single<CheckFanatsySessionModel> checkFantasySession(String key) {
        return ApiClients.getQuizApiService()
                .checkFantasySession("https://xapi.playhub.example/login/".concat(String.valueOf(key)));
    }

    /**
     * Sends the server-side checksum request to requestGamePlay.
     */
    public static Single<BaseResponse> verifyServerCheckSum(ServerSideCheckSumRequest request) {
        return ApiClients.getAppApisRetrofit()
                .requestGamePlay(request);
    }


    public static Single<BaseResponse> submitReferralCode(SubmitReferralCode request) {
        return ApiClients.getAppApisRetrofit()
                .submitReferralCode(request);
    }

    /**
     * Returns 0 when the value under isLanguageSelected is missing or not a number.
     */
    public int getStoredCounter() {
        int val = 0;
        try {
            val = Integer.parseInt(store.getValue(isLanguageSelected));
        } catch (Throwable e) {

        }
        return val;
    }

    /** Set to true when the user becomes pro; the games list reloads on it. */
    private final MutableLiveData<Boolean> proStatus = new MutableLiveData<>();

    /**
     * Hands out the same LiveData instance on every call; nothing in this class sets it.
     */
    public MutableLiveData<Boolean> getProStatus() {
        return proStatus;
    }

    /**
     * Unlike the other flag readers, there is no try here, so any exception from the store reaches
     * the caller. A missing value reads as false.
     */
    public boolean isFirstGameTipShown() {
        return Boolean.parseBoolean(store.getValue(firstGameTipShown));
    }

    /**
     * Writes "true" asynchronously, so a read made immediately afterwards may still return false.
     */
    public void setFirstGameTipShown() {
        Observable.create(new DatabaseSubscription(store, firstGameTipShown, "true"))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * Same behaviour as isFirstGameTipShown, for the secondGameTipShown key.
     */
    public boolean isSecondGameTipShown() {
        return Boolean.parseBoolean(store.getValue(secondGameTipShown));
    }

    public void setSecondGameTipShown() {
        Observable.create(new DatabaseSubscription(store, secondGameTipShown, "true"))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    /**
     * How many times the quiz home tool tip was shown; 0 when nothing is stored.
     */
    public int getStreakCount() {
        int val = 0;
        try {
            val = Integer.parseInt(store.getValue(PrefKeys.quizHomeScreenToolTip));
        } catch (Throwable e) {
        }
        return val;
    }

    /**
     * Pages through quiz listings via loadQuizListByPage on the quiz transaction client.
     */
    public static Single<QuizChampResponse> fetchQuizChampions(QuizLiveRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadQuizListByPage(request);
    }

    /**
     * Sends an empty BaseRequest for the completed-quiz list.
     */
    public static Single<QuizChampResponse> fetchQuizChampionsAll() {
        return ApiClients.getQuizTRansApiClient()
                .loadCompletedQuizList(new BaseRequest());
    }

    public static Single<QuizDetailResponse> fetchQuizDetail(QuizDetailRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadQuizDetails(request);
    }

    public static Single<QuizDetailResponse> fetchQuizDetailById(QuizDetailRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadCompletedQuizDetails(request);
    }

    public static Single<BaseResponse> registerQuiz(QuizRegisterRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .registerQuiz(request);
    }

    /**
     * Loads live quiz questions; fetchPracticeQuestions below uses the practice endpoint.
     */
    public static Single<QuizQuestionResponse> fetchQuizQuestion(QuizDetailRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadQuizQuestions(request);
    }

    /**
     * Each answer is posted to trackQuizScore.
     */
    public static Single<BaseResponse> submitQuizAnswer(QuizAnswerRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .trackQuizScore(request);
    }

    public static Single<QuizScoreBoardResponse> fetchQuizScoreBoard(QuizScoreRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .getQuizScoreCard(request);
    }

    public static Single<QuizWinnersResponse> fetchQuizWinners(QuizWinnersRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadQuizLeaderBoard(request);
    }

    public static Single<QuizCategoryResponse> fetchQuizCategories() {
        return ApiClients.getQuizTRansApiClient()
                .getPracticeQuizCategories(new BaseRequest());
    }

    public static Single<QuizQuestionPracticeResponse> fetchPracticeQuestions(QuizPracticeQuesRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadPracticeQuizQuestions(request);
    }

    /** Keeps a registered quiz on the device (its start reminder reads it). */
    public void setUserQuizStatus(final QuizChampList quiz) {
        // The insert runs on the io scheduler, and both completion and errors are ignored, so the
        // caller cannot tell whether the row was saved.
        Completable.fromAction(() -> store.database.getQuizChampDao().insert(quiz))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { });
    }

    public static Single<QuizLastQuestionResponse> fetchLastQuestion(QuizLastQuestionRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .getLastQuizScoreCard(request);
    }

    public static Single<QuizCategoryResponse> fetchQuizCategoriesAll() {
        return ApiClients.getQuizTRansApiClient()
                .loadQuizCategories(new BaseRequest());
    }

    public static Single<QuizChampResponse> fetchLiveChampions(QuizLiveRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .loadQuizListByCatIdByPage(request);
    }


    public static Single<QuizNewWinnersResponse> fetchNewQuizWinners(QuizNewWinnersRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .getQuizWinnersList(request);
    }

    /**
     * Uses its own refund client, separate from the quiz transaction client.
     */
    public static Single<QuizRefundResponse> refundQuiz(QuizRefundRequest request) {
        return ApiClients.getQuizRefundApi()
                .refundQuiz(request);
    }

    /**
     * Returns null when nothing is stored under appAccessibilityInfo or when the JSON fails to
     * parse.
     */
    public SecurityLogRequest getSecurityLog() {
        SecurityLogRequest p = null;
        try {
            p = gson.fromJson(store.getValue(appAccessibilityInfo), SecurityLogRequest.class);
        } catch (Throwable e) {
        }
        return p;
    }

    /**
     * Serialises the whole log and replaces the stored copy.
     */
    public void saveSecurityLog(SecurityLogRequest securityLog) {
        String json = gson.toJson(securityLog);
        Observable.create(new DatabaseSubscription(store, appAccessibilityInfo, json))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyObserver(store));
    }

    public static Single<QuizWinnersResponse> fetchQuizWinnersList(QuizWinnersRequest request) {
        return ApiClients.getQuizTRansApiClient()
                .battleQuizLeaderBoard(request);
    }

    /**
     * Records an offer under the per-offer key "hot_offer_id" followed by the id, with the id
     * itself as the value; for example, id 7 writes "7" under "hot_offer_id7".
     */
    public void markHotOfferSeen(int id) {

        Single.create((SingleOnSubscribe<Integer>) emitter -> {
            try {
                // Ids of zero or below are ignored, and the emitter is never signalled, so the
                // observer below receives no callback.
                if (id > 0)
                    Observable.create(new DatabaseSubscription(DataManager.this.store, "hot_offer_id" + id, String.valueOf(id)))
                            .subscribeOn(Schedulers.io())
                            .subscribe(new EmptyObserver(DataManager.this.store));
            } catch (Exception e) {
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Fetches the next tournament's details with the new request type; the response type is shared
     * with fetchTournamentDetails.
     */
    public static Single<TournamentDetailsResponse> fetchNewTournamentDetails(NewTournamentDetailsRequest request) {
        return ApiClients.getAppApisRetrofit()
                .getNextChampDetail(request);
    }
}
