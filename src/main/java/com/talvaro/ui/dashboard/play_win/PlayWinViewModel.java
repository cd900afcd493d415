/*
 * Backs the play-and-win dashboard: it loads screen 8's text through a cache that lasts for the
 * day, a ticker list through an hour-long cache, and walks the stored hot-deal list to choose the
 * deal to show and its remaining time. Reads run on io schedulers and results arrive on the main
 * thread, where they go into observable fields or to the HotDealListener navigator. loadHotDeal
 * sets currentDeal and currentDealIndex; activateHotDeal reads them, rewrites the stored index and
 * calls loadHotDeal again. EventBus delivers wallet pairs and deal-closed events on the main
 * thread.
 */
package com.talvaro.ui.dashboard.play_win;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.ActivateHotDealResponse;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.Wallet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.HotDealActivity;
import app.core.HotDealListener;
import app.core.PrefKeys;
import app.core.AppContext;
import app.core.HotDealClosedEvent;
import org.greenrobot.eventbus.Subscribe;
import app.core.WalletPair;

import org.greenrobot.eventbus.ThreadMode;
import app.core.DataManager;

public class PlayWinViewModel extends BaseViewModel<HotDealListener> {

    /**
     * Filled from WalletPair events: the first wallet goes here and the second to bonusWallet.
     */
    public ObservableField<Wallet> mainWallet = new ObservableField<>();
    public ObservableField<Wallet> bonusWallet = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Starts as "" and takes the text of the first entry of screen 8's content list.
     */
    public ObservableField<String> screenText = new ObservableField<>("");
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Set false in the constructor and true once loadTicker receives a list with status 1 and
     * non-empty data.
     */
    public final ObservableBoolean tickerVisible = new ObservableBoolean(false);
    /**
     * True while loadTicker runs; cleared on both success and error.
     */
    public final ObservableBoolean isTickerLoading = new ObservableBoolean(false);
    /**
     * firstPromo gets the stored mobile number and secondPromo the stored email, both written by
     * ContactDetailsSource.
     */
    public ObservableField<String> firstPromo = new ObservableField<>();
    public ObservableField<String> secondPromo = new ObservableField<>();
    /**
     * lastFetchTime is the millisecond prefix of the cached screen entry and screenUpdatedAt is
     * screen 8's updatedAt from SCR_CHANGES (0 when absent); both are written in the constructor's
     * flatMap on an io thread and read again in its onSuccess on the main thread.
     */
    long lastFetchTime, screenUpdatedAt = 0;

    /**
     * The deal the ticker shows, or null when there is none; activateHotDeal treats null as "no
     * deal" and only calls onTickerEmpty.
     */
    HotDeal currentDeal;
    /** The 1-based list index of currentDeal, as loadHotDeal picked it. */
    int currentDealIndex;
    /**
     * Created by the constructor, so it is bound to the looper of the thread that builds the view
     * model; it posts the delayed reloads and the auto-open.
     */
    Handler handler;
    /**
     * Set only when loadHotDeal moves on to a following deal, and 0 until then; it is sent as
     * "DealNumber" in the analytics event.
     */
    int dealNumber;

    /**
     * Starts loading screen 8's content as soon as the view model is built: today's cached copy is
     * reused unless SCR_CHANGES marks the screen as updated after it was cached.
     */
    public PlayWinViewModel() {
        if (handler == null)
            handler = new Handler();
        tickerVisible.set(false);
        // The id is a Double, so "SCR_" + 8.0 gives the key "SCR_8.0", which is the same key
        // onSuccess saves the cache under.
        Single.create(new SingleOnSubscribe<Double>() {
            @Override
            public void subscribe(SingleEmitter<Double> emitter) {
                emitter.onSuccess(8.0);
            }
        })
                .flatMap(new Function<Double, SingleSource<? extends List<ScreenContentResponse>>>() {
                    // Chooses the source: the cached list wrapped in a Single, or a network fetch.
                    @Override
                    public SingleSource<? extends List<ScreenContentResponse>> apply(@NonNull Double screenId) throws Exception {
                        try {
                            //if we found data then we will check fetch time
                            String stringValue = getDataManager().store.database.getKeyValueDao().getValue("SCR_" + screenId);
                            if (!TextUtils.isEmpty(stringValue)) {
                                String[] fetchedData = stringValue.split("#@#");
                                // A malformed prefix throws here and falls through to the fetch
                                // below the catch.
                                lastFetchTime = Long.parseLong(fetchedData[0]);
                                // SCR_CHANGES holds an ApkUpdateResponse in JSON whose screen list
                                // carries each screen's updatedAt.
                                String data = getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                                if (data != null) {
                                    ApkUpdateResponse response = new Gson().fromJson(data, ApkUpdateResponse.class);
                                    if (response != null && response.getScreens() != null && response.getScreens().size() > 0) {
                                        // If several entries have id 8, the last one sets
                                        // screenUpdatedAt.
                                        for (int i = 0; i < response.getScreens().size(); i++) {
                                            // id of this screen
                                            if (response.getScreens().get(i).screenId == 8) {
                                                screenUpdatedAt = response.getScreens().get(i).updatedAt;
                                            }
                                        }
                                    }
                                }
                                // A server update newer than the cache forces a fetch even on the
                                // same day, e.g. cached at 1000 and updated at 2000 gives 1000 <
                                // 2000, so the content is fetched.
                                if (screenUpdatedAt != 0 && lastFetchTime < screenUpdatedAt) {
                                    return getDataManager().fetchScreenContent(screenId);
                                } else {
                                    //if its same day then we will return same data
                                    if (AppUtils.isSameDay(System.currentTimeMillis(), lastFetchTime)) {
                                        String jsonData = fetchedData[1];
                                        final List<ScreenContentResponse> screenContentResponses = new Gson().fromJson(jsonData, new TypeToken<List<ScreenContentResponse>>() {
                                        }.getType());
                                        // Wraps the cached list in a Single that emits it at once
                                        // with an empty disposable.
                                        return new Single<List<ScreenContentResponse>>() {
                                            @Override
                                            protected void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                                                observer.onSubscribe(Disposables.empty());
                                                observer.onSuccess(screenContentResponses);
                                            }
                                        };
                                    } else {
                                        return getDataManager().fetchScreenContent(screenId);
                                    }
                                }
                            } else {
                                return getDataManager().fetchScreenContent(screenId);
                            }
                        } catch (Throwable e) {
                        }
                        // Any exception on the cache path falls back to a network fetch.
                        return getDataManager().fetchScreenContent(screenId);
                    }

                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<ScreenContentResponse> screenContentResponses) {
                        try {
                            if (screenContentResponses != null && screenContentResponses.size() > 0) {
                                // With no cache, lastFetchTime is still 0 and is not today, so a
                                // fetched list is saved; a list reused from today's cache is not
                                // saved again, and it keeps its original time stamp.
                                if (!AppUtils.isSameDay(System.currentTimeMillis(), lastFetchTime)) {
                                    //save to db
                                    String data = new Gson().toJson(screenContentResponses);
                                    String finalData = System.currentTimeMillis() + "#@#" + data;
                                    getDataManager().putValue("SCR_8.0", finalData);
                                } else if (screenUpdatedAt != 0 && lastFetchTime < screenUpdatedAt) {
                                    String data = new Gson().toJson(screenContentResponses);
                                    String finalData = System.currentTimeMillis() + "#@#" + data;
                                    getDataManager().putValue("SCR_8.0", finalData);
                                }

                                // Only the first entry is used; its text also becomes the data
                                // manager's lastRequestId.
                                if (screenContentResponses.get(0) != null) {
                                    screenText.set(screenContentResponses.get(0).screenText);
                                    getDataManager().lastRequestId = screenContentResponses.get(0).screenText;
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }

                    // On failure screenText keeps its previous value.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * Uses the ticker list cached under PrefKeys.ttaa if it was saved within the last hour.
     * Otherwise it fetches with type "ALL" and group id "0".
     */
    public void loadTicker() {
        isTickerLoading.set(true);
        //first we will load from Preference
        Single.create(new SingleOnSubscribe<TickerRequest>() {
            @Override
            public void subscribe(SingleEmitter<TickerRequest> emitter) {
                TickerRequest req = new TickerRequest();
                req.tt = "ALL";
                req.gId = "0";
                emitter.onSuccess(req);
            }
        }).flatMap(new Function<TickerRequest, SingleSource<TickerDataList>>() {
            @Override
            public SingleSource<TickerDataList> apply(@io.reactivex.annotations.NonNull TickerRequest tickerRequest) throws Exception {
                Single<TickerDataList> single = null;
                // The cached list is stored under PrefKeys.ttaa; a missing list or a missing
                // ticker sends the request instead.
                TickerDataList list = getDataManager().loadTickerList(PrefKeys.ttaa);
                if (list == null || list.getTicker() == null) {
                    //make an API call
                    single = getDataManager().fetchTickers(tickerRequest);
                } else {
                    //check if a hour has passed
                    long hour = System.currentTimeMillis() - (1000 * 60 * 60);
                    // The cache counts as fresh for one hour, e.g. saved at 10:30 and checked at
                    // 11:00 gives a cutoff of 10:00, and 10:30 > 10:00, so no request is made; at
                    // 11:31 the cutoff is 10:31 and the list is fetched.
                    if (list.getTimestamp() > hour) {
                        //NO NEED TO CALL API
                        single = new Single<TickerDataList>() {
                            @Override
                            protected void subscribeActual(SingleObserver<? super TickerDataList> observer) {
                                observer.onSubscribe(Disposables.empty());
                                observer.onSuccess(list);
                            }
                        };
                    } else {
                        //API CALL MUST HAPPEN
                        single = getDataManager().fetchTickers(tickerRequest);
                    }
                }
                return single;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TickerDataList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull TickerDataList databaseTicker) {
                        isTickerLoading.set(false);
                        // The ticker is shown only for status 1 with non-empty data; any other
                        // reply leaves tickerVisible unchanged.
                        if (databaseTicker.status == 1 && databaseTicker.getTicker() != null
                                && databaseTicker.getTicker().getData() != null && !databaseTicker.getTicker().getData().isEmpty()) {
                            getNavigator().onTickerLoaded(databaseTicker);
                            tickerVisible.set(true);
                            // A list with timestamp 0 is stamped with the current time and saved;
                            // a list that already has a timestamp, such as the cached one, is not
                            // saved again, so the hour counts from the first save.
                            if (databaseTicker.getTimestamp() == 0) {
                                databaseTicker.setTimestamp(System.currentTimeMillis());
                                getDataManager().saveTickerList(databaseTicker, PrefKeys.ttaa);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors only clear the loading flag; the ticker keeps its current
                        // visibility.
                        isTickerLoading.set(false);

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletPair(WalletPair wallet_pair) {
        // Each wallet has its own try block, so a failure while setting or notifying for the main
        // wallet does not skip the bonus wallet.
        try {
            mainWallet.set(wallet_pair.firstWallet);
            // The main wallet triggers onRetry and the bonus wallet triggers onRefresh on the
            // navigator.
            getNavigator().onRetry();
        } catch (Exception e) {
        }

        try {
            bonusWallet.set(wallet_pair.secondWallet);
            getNavigator().onRefresh();
        } catch (Exception e) {
        }
    }

    /**
     * Builds three lines joined by "\n " (a newline then a space), e.g. "Device model name: Abc
     * X1\n Device OS version:28\n App version:0"; the last part is 0 when the version code lookup
     * fails.
     */
    public static String getDeviceInfo() {
        final StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append("Device model name: ").append(getDeviceModel()).append("\n ")
                .append("Device OS version:").append(Build.VERSION.SDK_INT).append("\n ")
                .append("App version:").append(getAppVersionCode());
        return deviceInfo.toString();
    }

    private static String getDeviceModel() {
        String deviceModelName = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // The case-insensitive prefix check keeps the manufacturer from appearing twice:
            // manufacturer "abc" with model "abc x1" gives "Abc x1", and with model "X1" it gives
            // "Abc X1"; any exception gives "".
            if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                deviceModelName = capitalize(model);
            } else {
                deviceModelName = capitalize(manufacturer) + " " + model;
            }
        } catch (Throwable th) {
        }
        return deviceModelName;
    }

    /**
     * Upper-cases only the first character ("abc" becomes "Abc"); null or empty input gives "",
     * and text that already starts with a capital is returned unchanged.
     */
    private static String capitalize(String s) {
        String value = "";
        try {
            if (s == null || s.length() == 0) {
                return "";
            }
            char first = s.charAt(0);
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                return Character.toUpperCase(first) + s.substring(1);
            }
        } catch (Throwable th) {
        }
        return value;
    }

    /**
     * Returns 0 when the package info lookup throws.
     */
    private static int getAppVersionCode() {
        int app_code = 0;
        try {
            app_code = AppContext.getInstance().getApplicationContext().getPackageManager().getPackageInfo(AppContext.getInstance().getApplicationContext().getPackageName(), 0).versionCode;
        } catch (Throwable e) {
        }
        return app_code;
    }

    /**
     * Reads the stored 1-based deal index, the stored timer and the deal list on an io thread,
     * then on the main thread picks the deal and remaining time to pass to onHotDealSelected and
     * updates currentDeal and currentDealIndex.
     */
    public void loadHotDeal() {
        Single.create(new SingleOnSubscribe<HashMap<String, Object>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, Object>> emitter) {
                try {
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("flag", getDataManager().getStoredIndex());
                    result.put("time", getDataManager().getStoredDuration());
                    result.put("deals", getDataManager().getHotDeals());
                    emitter.onSuccess(result);
                } catch (Exception e) {
                    // When the disposables are already disposed, the error is not passed on and
                    // the Single never signals.
                    if (!getCompositeDisposable().isDisposed())
                        emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HashMap<String, Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull HashMap<String, Object> stringObjectHashMap) {
                        try {
                            // The casts expect an Integer, a Long and a List<HotDeal>; any other
                            // type throws, the exception is caught below, and the navigator is not
                            // called.
                            int index = (int) stringObjectHashMap.get("flag");
                            long timer = (long) stringObjectHashMap.get("time");
                            List<HotDeal> deals = (List<HotDeal>) stringObjectHashMap.get("deals");
                            // A stored index of -1 or 0 means no deal is left, so the ticker is
                            // hidden with the stored time passed through.
                            if (index == -1 || index == 0) {
                                //Hide the hot deal ticker as all the deals are expired
                                getNavigator().onHotDealSelected(null, index, 0, (long) stringObjectHashMap.get("time"));
                                currentDeal = null;
                            } else {
                                //check if we have calculated timer
                                HotDeal hotDeal = null;
                                if (index <= deals.size()) {
                                    hotDeal = deals.get(index - 1);
                                    // The deal's length in milliseconds, e.g. expireMinuts 15
                                    // gives 900000.
                                    int duration = hotDeal.expireMinuts * 60 * 1000;
                                    // Remaining time counted from the stored timer, e.g. timer T
                                    // and current time T + 300000 with a 900000 length gives
                                    // 600000 left.
                                    long val = (int) ((duration + timer) - System.currentTimeMillis());
                                    // A remainder longer than the deal is folded back by the
                                    // modulo, e.g. 1000000 % 900000 gives 100000.
                                    if (val > duration) {
                                        val = val % duration;
                                    }

                                    // A stored timer of 0 means the deal has not started, so the
                                    // full length is used.
                                    if (timer == 0) {
                                        val = duration;
                                    }

                                    // When time has run out the next deal follows if there is one,
                                    // e.g. index 2 of 3 moves to 3; the index is stored, the timer
                                    // is reset to 0, and the navigator receives the full length
                                    // and 0.
                                    if (val <= 0) {
                                        //the current deal's time has finished, move on to the next deal
                                        if (index + 1 <= deals.size()) {
                                            index = index + 1;
                                            dealNumber = index;
                                            hotDeal = deals.get(index - 1);
                                            //save to preference
                                            DataManager.getInstance().saveStoredIndex(index);
                                            DataManager.getInstance().saveStoredDuration(0);
                                            val = 0;
                                            getNavigator().onHotDealSelected(hotDeal, index, hotDeal.expireMinuts * 60 * 1000, val);
                                            currentDeal = hotDeal;
                                            currentDealIndex = index;
                                            //forward ticker response
                                        } else {
                                            //Hide the hot deal ticker as the dela has finished
                                            //save to preference
                                            DataManager.getInstance().saveStoredIndex(-1);
                                            DataManager.getInstance().saveStoredDuration(0);
                                            getNavigator().onHotDealSelected(null, index, -1, 0);
                                            currentDeal = null;
                                        }
                                    } else {
                                        //forward ticker response
                                        getNavigator().onHotDealSelected(hotDeal, index, val, timer);
                                        currentDeal = hotDeal;
                                        currentDealIndex = index;
                                    }
                                } else {
                                    //Hide the hot deal ticker as all the deals are expired
                                    //save to preference
                                    DataManager.getInstance().saveStoredIndex(-1);
                                    DataManager.getInstance().saveStoredDuration(0);
                                    getNavigator().onHotDealSelected(null, -1, 0, 0);
                                    currentDeal = null;
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * Asks the server for the current deal's status and, in parallel, reports a CLICK. With
     * isAutoOpen the deal screen opens after 1.5 s, and only if AppContext.isLocked is true
     * at that moment.
     */
    public void activateHotDeal(boolean isAutoOpen) {
        try {
            // With no current deal the navigator gets onTickerEmpty and neither request is sent.
            if (currentDeal == null) {
                getNavigator().onTickerEmpty();
            } else {
                getCompositeDisposable().add(getDataManager().activateHotDeal(currentDeal.hotId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ActivateHotDealResponse>() {
                    @Override
                    public void accept(ActivateHotDealResponse activateHotDealResponse) throws Exception {
                        try {
                            // Replies are acted on only when status is 1 and dealStatus is
                            // non-empty; any other reply does nothing.
                            if (activateHotDealResponse != null && activateHotDealResponse.status == 1
                                    && !TextUtils.isEmpty(activateHotDealResponse.dealStatus)) {
                                // A closed deal moves the stored index to currentDealIndex + 1 (2
                                // becomes 3) with the timer at 0; the reload 500 ms later then
                                // shows that deal for its full length, or hides the ticker if the
                                // index passes the end of the list.
                                if (activateHotDealResponse.dealStatus.equalsIgnoreCase("CLOSED")) {
                                    DataManager.getInstance().saveStoredIndex(currentDealIndex + 1);
                                    DataManager.getInstance().saveStoredDuration(0);
                                    if (handler == null)
                                        handler = new Handler();
                                    //send result back to ticker
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadHotDeal();
                                        }
                                    }, 500);
                                } else if (activateHotDealResponse.dealStatus.equalsIgnoreCase("NOT_FOUND")) {
                                    // A deal the server does not know stores -1, so the reload
                                    // hides the ticker.
                                    DataManager.getInstance().saveStoredIndex(-1);
                                    DataManager.getInstance().saveStoredDuration(0);
                                    if (handler == null)
                                        handler = new Handler();
                                    //send result back to ticker
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadHotDeal();
                                        }
                                    }, 500);
                                } else if (activateHotDealResponse.dealStatus.equalsIgnoreCase("ACTIVE")) {
                                    if (isAutoOpen) {
                                        if (handler == null)
                                            handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // currentDeal is read when the runnable runs, not
                                                // when it was posted.
                                                if (AppContext.isLocked) {
                                                    Intent i = new Intent(AppContext.getInstance().getApplicationContext(), HotDealActivity.class);
                                                    i.putExtra("deal", currentDeal);
                                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    // The deal is marked seen on the data manager before
                                                    // its screen is started, and it is passed as the
                                                    // "deal" extra.
                                                    DataManager.getInstance().markHotOfferSeen(currentDeal.hotId);
                                                    AppContext.getInstance().startActivity(i);

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("DealNumber", dealNumber + "");
                                                    AnalyticsLogger.logEventWithUserId("HotDealBanner", bundle, false);
                                                }
                                            }
                                        }, 1500);
                                    } else {
                                        // A manual open starts the screen at once, whatever the
                                        // lock state.
                                        Intent i = new Intent(AppContext.getInstance().getApplicationContext(), HotDealActivity.class);
                                        i.putExtra("deal", currentDeal);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        DataManager.getInstance().markHotOfferSeen(currentDeal.hotId);
                                        AppContext.getInstance().startActivity(i);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("DealNumber", dealNumber + "");
                                        AnalyticsLogger.logEventWithUserId("HotDealBanner", bundle, false);
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the status request are ignored.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));


                //report the click on the current deal
                getCompositeDisposable().add(getDataManager().updateGameStatus(currentDeal.hotId, "CLICK")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Hides the ticker with no deal and index -1; the stored index and currentDeal are left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotDealClosedEvent(HotDealClosedEvent event) {
        try {
            getNavigator().onHotDealSelected(null, -1, 0, 0);
        } catch (Exception e) {
        }
    }

    /** Fills firstPromo and secondPromo with the stored mobile number and email. */
    public void getSuggestDetails() {
        // The source writes firstPromo and secondPromo itself, so the emitted value is thrown
        // away.
        Single.create(new ContactDetailsSource(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new IgnoringObserver(this));
    }

    /**
     * The one profile observer registered by this view model; getUserImage replaces it and destroy
     * removes it.
     */
    private ProfileNameObserver profileObserver;

    /** Shows the profile's name (or the stored mobile number) as userName while the profile changes. */
    public void getUserImage() {
        // One observer per view model: a recreated view replaces it, and destroy removes it.
        getDataManager().observeUserProfile().removeObserver(profileObserver);
        profileObserver = new ProfileNameObserver(this);
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // destroy removes it.
        getDataManager().observeUserProfile().observeForever(profileObserver);
    }

    @Override
    public void destroy() {
        // The observer is removed before the base teardown runs.
        getDataManager().observeUserProfile().removeObserver(profileObserver);
        super.destroy();
    }

    /**
     * Makes hotDeal the current deal and opens it by itself when this deal's key
     * ("hot_offer_id" + id) holds nothing yet.
     */
    public void loadDinamicBackground(HotDeal hotDeal) {
        // currentDealIndex is not changed here, so a later CLOSED reply advances from the index
        // that loadHotDeal last set.
        currentDeal = hotDeal;
        // The deal's hotId becomes the suffix of the key that is looked up.
        Single.create(new HotOfferIdLookup(this, hotDeal.hotId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new HotDealAutoOpenObserver(this));
    }
}
