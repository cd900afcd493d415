/*
 * Sends Firebase Analytics events through one shared FirebaseAnalytics instance, kept in the
 * static field analytics and created by whichever method needs it first, or earlier by init().
 * Before logging, every event name loses each run of characters other than ASCII letters, digits
 * and underscore; for example "Add-Mo Success!" becomes "AddMoSuccess". logEventWithUserId and
 * logUserType first read a value on the RxJava io scheduler, then log from the main thread when
 * that Single succeeds. Exceptions on the synchronous paths are caught and ignored, and a failed
 * Single ends in an empty onError, so in both cases the event is dropped.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class AnalyticsLogger {

    /**
     * Puts param into a new Bundle under one fixed key and logs the event with it; a null event
     * name throws inside the try and the event is dropped.
     */
    public static void logEventWithParam(String event, String param) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("QurekaPro", param);
            AppContext ctx = AppContext.getInstance();
            // Creates the shared instance on first use; later calls reuse it.
            if (analytics == null) analytics = FirebaseAnalytics.getInstance(ctx);
            analytics.logEvent(event.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
        } catch (Throwable throwable) {
        }
    }

    /**
     * With addUserId false the caller's bundle is logged at once. With it true the device token is
     * fetched on the io scheduler, and "Userid" is put into the caller's own bundle on the main
     * thread after this method has returned, so the caller should not reuse or change that bundle.
     */
    public static void logEventWithUserId(String event, Bundle bundle, boolean addUserId) {
        try {
            if (addUserId) {
                Single.create(new SingleOnSubscribe<String>() {
                    @Override
                    public void subscribe(SingleEmitter<String> emitter) {
                        try {
                            // RxJava 2 does not accept a null success value, so a null token
                            // becomes an error and nothing is logged.
                            emitter.onSuccess(DataManager.getInstance().getDeviceToken());
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                    // The Disposable is not kept, so a pending lookup cannot be cancelled.
                    public void onSubscribe(Disposable d) {
                    }
                    public void onSuccess(String userId) {
                        bundle.putString("Userid", userId);

                        AppContext ctx = AppContext.getInstance();
                        if (analytics == null) analytics = FirebaseAnalytics.getInstance(ctx);
                        analytics.logEvent(event.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                    }

                    public void onError(Throwable e) {
                    }
                });
            } else {
                AppContext ctx = AppContext.getInstance();
                if (analytics == null) analytics = FirebaseAnalytics.getInstance(ctx);
                analytics.logEvent(event.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Creates the analytics instance ahead of the first log.
     */
    public static void init() {
        try {
            if (analytics == null) analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
        } catch (Throwable throwable) {
        }
    }

    /**
     * Logs the event with an empty Bundle and no parameters.
     */
    public static void logEvent(String event) {
        try {
            Bundle bundle = new Bundle();
            AppContext ctx = AppContext.getInstance();
            if (analytics == null) analytics = FirebaseAnalytics.getInstance(ctx);
            analytics.logEvent(event.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Counts a user as new when the stored registration time falls on the same day as now. For
     * example, "Quiz_Start" from a user who registered earlier today is logged with Usertype
     * "New". The three named events are logged only for new users and without Usertype, so
     * "New_user_Redeem" from an older user is not logged at all.
     */
    public static void logUserType(String eventName) {
        try {
            Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> emitter) {
                    try {
                        UserSession session = DataManager.getInstance().store;
                        String key = PrefKeys.regTime;
                        String regTimeStr = session.database.getKeyValueDao().getValue(key);
                        // A missing or empty stored value counts as an old user; a value that is
                        // not a number throws NumberFormatException, which goes to the empty
                        // onError, so nothing is logged.
                        if (!TextUtils.isEmpty(regTimeStr) && AppUtils.isSameDay(System.currentTimeMillis(), Long.parseLong(regTimeStr))) {
                            emitter.onSuccess(true);
                        } else {
                            emitter.onSuccess(false);
                        }
                    } catch (Exception ex) {
                        emitter.onError(ex);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                public void onSubscribe(Disposable d) {
                }
                public void onSuccess(Boolean isNewUser) {
                    Bundle bundle = new Bundle();
                    if (isNewUser) {
                        if (eventName.equals("New_user_Redeem") || eventName.equals("AddMo_Success_NUser_Low") || eventName.equals("AddMo_Success_Nuser_Mid")) {
                            AppContext ctx = AppContext.getInstance();
                            if (analytics == null) analytics = FirebaseAnalytics.getInstance(ctx);
                            analytics.logEvent(eventName.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                        } else {
                            bundle.putString("Usertype", "New");
                            AppContext ctx = AppContext.getInstance();
                            if (analytics == null)
                                analytics = FirebaseAnalytics.getInstance(ctx);
                            analytics.logEvent(eventName.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                        }
                    } else if (!eventName.equals("New_user_Redeem") && !eventName.equals("AddMo_Success_NUser_Low") && !eventName.equals("AddMo_Success_Nuser_Mid")) {
                        bundle.putString("Usertype", "Old");
                        AppContext ctx = AppContext.getInstance();
                        if (analytics == null) analytics = FirebaseAnalytics.getInstance(ctx);
                        analytics.logEvent(eventName.replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                    }
                }
                public void onError(Throwable e) {
                }
            });
        } catch (Throwable throwable) {
        }
    }

    /**
     * Public and null until init() or the first log creates it; every method here reads and fills
     * it.
     */
    public static FirebaseAnalytics analytics = null;
}
