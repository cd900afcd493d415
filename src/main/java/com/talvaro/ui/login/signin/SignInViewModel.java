/*
 * Drives phone-number sign-in. It registers the install with the server, requests an OTP for a
 * number, and verifies the OTP that arrives as a bus event. checkPermissions asks for phone-state
 * and storage, then contacts, and then either reuses a stored temp id or calls registerInstall to
 * get one. The temp id saved through setUpiId is the one onEvent later sends with the OTP, and a
 * successful verify clears it. Each Rx chain does its work on the io scheduler and delivers
 * results on the main thread, and most callbacks swallow any throwable.
 */
package com.talvaro.ui.login.signin;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.responses.InstallResponse;
import com.talvaro.data.model.responses.LoginResponse;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.singular.sdk.Singular;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.UserSession;
import app.core.EmptyObserver;
import app.core.DatabaseSubscription;
import app.core.LoginActivity;
import app.core.OtpEvent;
import app.core.OtpVerificationView;
import app.core.PermissionActivity;
import app.core.PermissionHelper;
import app.core.PermissionResult;
import app.core.PermissionTransformer;
import app.core.PrefKeys;
import app.core.AppContext;
import app.core.ResendOtpMapper;
import app.core.ResendOtpSingle;
import app.core.ClassLoaderHelper;

public class SignInViewModel extends BaseViewModel<OtpVerificationView> {

    /**
     * Sent as the number in the verify request and saved through saveSecondarySetting after a
     * successful verify. login takes its own mobile parameter and leaves this field unchanged.
     */
    public String mobile;
    /**
     * True from the moment an OTP event arrives until the verify call succeeds or fails.
     */
    public ObservableBoolean otpVerifying = new ObservableBoolean(false);
    /**
     * Holds the temp id taken from storage in checkPermissions or from the install response. The
     * verify request reads getUpiId instead of this field.
     */
    public String tempId = null;
    /**
     * Used to build the permission helpers and to start PermissionActivity. Its blockPackages
     * value is sent with the OTP request.
     */
    @NonNull
    private LoginActivity activity;

    public SignInViewModel(@NonNull LoginActivity signInActivity) {
        this.activity = signInActivity;
    }

    /**
     * Requests an OTP for the given number. The loading flag stays on until the request succeeds
     * or fails, and the analytics events are logged on every call, whatever the outcome.
     */
    public final void login(String mobile, String enaStr) {

        // Taken before the request starts, so updateCountdown receives the moment sending began
        // rather than the moment the answer arrived.
        final long startTime = System.currentTimeMillis();
        {
            final SignInViewModel viewModel = this;
            viewModel.setIsLoading(true);

            // ResendOtpSingle builds the request from the number, enaStr and the activity's
            // blocked packages, and ResendOtpMapper turns it into the server call. The
            // subscription is added to the view model's composite disposable in onSubscribe.
            Single.create(new ResendOtpSingle(getDataManager(), mobile, enaStr, activity.blockPackages)).flatMap(new ResendOtpMapper(getDataManager())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<LoginResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onSuccess(LoginResponse response) {
                            try {

                                viewModel.setIsLoading(false);
                                // A status of 1 means the code was sent. A status of 400, or an
                                // errorCode equal to "400" ignoring case, means the send failed.
                                // Any other answer only clears loading and calls nothing on the
                                // navigator.
                                if (response.status == 1) {
                                    getNavigator().updateCountdown(startTime);
                                } else if (response.status == 400 || (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("400"))) {
                                    getNavigator().onOtpSendFailed();
                                }
                            } catch (Throwable t) {

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure in building or sending the request shows a generic toast
                            // and does not call the navigator.
                            viewModel.setIsLoading(false);
                            AppUtils.showToast("Something went wrong");
                        }
                    });


            // These events are logged as soon as the chain is subscribed, before any answer
            // arrives.
            AnalyticsLogger.logEvent("Reg_OTP_Request");
            // Wrapped so that a failure inside the SDK event call cannot escape login.
            try {
                Singular.event("OTP_Request");
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Builds the two-line consent text with two clickable, underlined white links. Both offsets
     * are counted back from the end of the string, so any change to the wording means recounting
     * them. If building throws, the method returns null.
     */
    public final SpannableString buildTermsSpan() {
        SpannableString spannableString = null;
        try {


            spannableString = new SpannableString("✓ Only proceed if you are 18 years or older\n" +
                    "✓ By Signing up you agree to our Terms of Use & Privacy Policy");
            final SignInViewModel viewModel = this;
            ClickableSpan action = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                    ((OtpVerificationView) viewModel.getNavigator()).showSmsPermissionError();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The default link styling is applied first, so the white color set here
                    // replaces the link color and the underline stays on.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.WHITE);

                }
            };

            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                    ((OtpVerificationView) viewModel.getNavigator()).showResendButton();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.WHITE);

                }
            };
            // The last 14 characters are "Privacy Policy", and tapping them calls
            // showSmsPermissionError. The second span runs from length-29 to length-16, which
            // covers "Terms of Use" and the space after it, because " & " takes the 3 characters
            // before "Privacy Policy". Tapping it calls showResendButton.
            spannableString.setSpan(action, spannableString.length() - 14, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacy, spannableString.length() - 29, spannableString.length() - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable t) {

        }

        return spannableString;
    }

    /**
     * Receives the OTP on the main thread and fires only while this object is registered with
     * EventBus. Each event starts a separate verify request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtpEvent otpEvent) {
        String otp = otpEvent.otp;
        final SignInViewModel viewModel = this;

        // Both flags are set before the request is built, and both are cleared again on success
        // and on error.
        viewModel.setIsLoading(true);
        viewModel.otpVerifying.set(true);

        try {


            // The request is built inside subscribe, so getUpiId is read on the io thread. The
            // refCode is always empty here, because referral codes are sent later through their
            // own screen.
            Single.create(new SingleOnSubscribe<OTPVerifyRequest>() {
                @Override
                public void subscribe(@NonNull SingleEmitter<OTPVerifyRequest> e) {
                    {
                        OTPVerifyRequest request = new OTPVerifyRequest();
                        request.reqName = "OTP_VERIFY";
                        request.mobile = viewModel.mobile;
                        // This is the temp id that registerInstall stored through setUpiId, not
                        // the tempId field.
                        request.tempId = viewModel.getDataManager().getUpiId();
                        request.refCode = "";
                        request.otp = otp;
                        e.onSuccess(request);

                    }
                }
            }).doAfterSuccess(new Consumer<OTPVerifyRequest>() {
                @Override
                public void accept(@NonNull OTPVerifyRequest OTPVerifyRequest) throws Exception {
                }
            }).flatMap(new Function<OTPVerifyRequest, SingleSource<OtpVerifyResponse>>() {
                @Override
                public SingleSource<OtpVerifyResponse> apply(@NonNull final OTPVerifyRequest data) throws Exception {
                    getDataManager();
                    return DataManager.verifyOtp(data);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<OtpVerifyResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(OtpVerifyResponse response) {
                    {
                        try {
                            viewModel.setIsLoading(false);
                            viewModel.otpVerifying.set(false);

                            // Status 1 saves the session values. setMobileNo receives the token,
                            // and saveSetting receives the referral link.
                            if (response.status == 1) {
                                getDataManager().setMobileNo(response.token);
                                // The user id is stored as text through setDeviceToken.
                                // ReferralCodeRequestEmitter later sends this value as UserId.
                                getDataManager().setDeviceToken("" + response.userId);
                                getDataManager().saveSetting(response.refLink);

                                // Marks the first registration before the navigator is told about
                                // the verification.
                                getDataManager().putValue(PrefKeys.isFirstRegister, "true");
                                getDataManager().saveSecondarySetting(mobile);

                                // Clearing the stored temp id makes the next checkPermissions
                                // lookup come back empty, so registerInstall runs again.
                                getDataManager().setUpiId("");

                                // Navigation happens after every value is saved, so the next
                                // screen can read them. The SDK user id is set after navigating.
                                getNavigator().onOtpVerified(response);

                                Singular.setCustomUserId(response.userId + "");
                            } else {
                                // Any status other than 1 only shows a toast. The saved values and
                                // the stored temp id stay as they are.
                                AppUtils.showToast("Failed to verify, please try again");
                            }
                        } catch (Throwable t) {
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    {
                        try {
                            viewModel.setIsLoading(false);
                            viewModel.otpVerifying.set(false);
                            // A failed call shows the same toast as a rejected OTP, so the user
                            // cannot tell the two apart.
                            AppUtils.showToast("Failed to verify, please try again");
                        } catch (Throwable t) {

                        }
                    }
                }
            });
        } catch (Throwable t) {

        }
    }

    /**
     * Requests READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE first. Then, depending on the result,
     * it goes on to contacts or opens PermissionActivity. isRegister is carried through to decide
     * whether the resend button is hidden or loading is shown at the end.
     */
    public final void checkPermissions(final boolean isRegister) {
        try {


            PermissionHelper permissionHelper = new PermissionHelper(activity);
            final SignInViewModel viewModel = this;

            Observable.just(PermissionHelper.TRIGGER).compose(new PermissionTransformer(permissionHelper, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE})).subscribe(new Observer<PermissionResult>() {
                public void onSubscribe(Disposable d) {

                }

                public void onNext(PermissionResult permissionResult) {
                    try {
                        // Contacts are requested only after the first pair is granted. If that
                        // pair is refused permanently, PermissionActivity opens; an ordinary
                        // refusal does nothing.
                        if (permissionResult.granted) {
                            try {
                                PermissionHelper mPermissionHelper = new PermissionHelper(activity);
                                Observable.just(PermissionHelper.TRIGGER).compose(new PermissionTransformer(mPermissionHelper, new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS})).subscribe(new Observer<PermissionResult>() {
                                    public void onSubscribe(Disposable d) {
                                    }

                                    public void onComplete() {
                                    }

                                    public void onError(Throwable e) {
                                    }

                                    // The contacts result is not examined, so the flow continues
                                    // whether or not those permissions were granted.
                                    public void onNext(PermissionResult result) {
                                        try {
                                            try {
                                                // Reads the stored temp id off the main thread. A
                                                // null or empty value is emitted as "", so the
                                                // success handler only ever has to check for empty.
                                                Single.create(new SingleOnSubscribe<String>() {
                                                    @Override
                                                    public void subscribe(SingleEmitter<String> emitter) throws Exception {
                                                        {
                                                            String tempId = viewModel.getDataManager().getUpiId();

                                                            if (!TextUtils.isEmpty(tempId)) {
                                                                emitter.onSuccess(tempId);
                                                            } else {
                                                                emitter.onSuccess("");
                                                            }
                                                        }
                                                    }
                                                }).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new SingleObserver<String>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {

                                                            }

                                                            @Override
                                                            public void onSuccess(String tempId) {
                                                                // An empty id means no install is registered yet.
                                                                // For example, after a successful verify cleared it,
                                                                // registerInstall runs. A stored id is kept in the
                                                                // field, and the navigator moves on just as
                                                                // registerInstall would after a fresh id.
                                                                if (TextUtils.isEmpty(tempId)) {
                                                                    viewModel.registerInstall(isRegister);
                                                                } else {
                                                                    viewModel.tempId = tempId;
                                                                    if (isRegister)
                                                                        getNavigator().hideResendButton();
                                                                    else
                                                                        getNavigator().showLoading();
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                // If reading the id fails, the install is registered
                                                                // anyway instead of stopping the flow.
                                                                viewModel.registerInstall(isRegister);
                                                            }
                                                        });
                                            } catch (Throwable t) {

                                            }

                                            // Logged each time a contacts result arrives, after
                                            // the id lookup has been subscribed.
                                            AnalyticsLogger.logEvent("Reg_Permissions");
                                            Singular.event("Permissions");

                                        } catch (Throwable t) {

                                        }

                                    }
                                });

                            } catch (Throwable t) {

                            }
                        } else if (permissionResult.permanentlyDenied) {
                            // Only a permanent refusal opens PermissionActivity. An ordinary
                            // refusal does nothing.
                            activity.startActivity(new Intent(activity, PermissionActivity.class));
                        }
                    } catch (Throwable t) {

                    }
                }

                public void onError(Throwable e) {
                }

                public void onComplete() {

                }
            });


            // Logged on every call, right after the permission chain is subscribed, whatever the
            // user answers.
            AnalyticsLogger.logEvent("Reg_Join_Splash");
            Singular.event("Join_Splash");
        } catch (Throwable t) {

        }
    }


    /**
     * Registers this device with the server to obtain a temp id. The request carries device
     * identifiers, three check values, the model, the OS release, and fixed lang and ver values. A
     * response with a temp_id stores it and the game settings and then moves the navigator on. The
     * subscription is kept in the composite disposable.
     */
    public final void registerInstall(final boolean isRegister) {
        try {

            setIsLoading(true);
            final SignInViewModel viewModel = this;

            getCompositeDisposable().add(Single.create(new SingleOnSubscribe<InstallRequest>() {
                @Override
                public void subscribe(@NonNull SingleEmitter<InstallRequest> e) {
                    try {

                        InstallRequest request = new InstallRequest();
                        request.reqName = "INSTALL";
                        request.aid = AppUtils.getAndroidId();
                        request.imei = AppUtils.getDeviceId(AppContext.getInstance().getApplicationContext());
                        request.gaid = AppUtils.getAdvertisingId();

                        request.mac = AppUtils.getWifiMacAddress();
                        // the device check values come from a reflectively loaded class
                        {
                            Object detectionManager;
                            try {
                                // For each check value, the same class is resolved through
                                // ClassLoaderHelper. A static no-argument method is then called to
                                // get an instance, and a second no-argument method on that
                                // instance returns the Integer stored in the request. A reflective
                                // failure is unwrapped to its cause when it has one, so the outer
                                // catch passes the underlying throwable to onError.
                                detectionManager = ((Class) ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ce", new Class[0]).invoke(null, new Object[0]);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                throw (cause != null) ? cause : e1;
                            }

                            try {
                                request.emul = (Integer) ((Class) ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ca", new Class[0]).invoke(detectionManager, new Object[0]);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                throw (cause != null) ? cause : e1;
                            }
                        }
                        {
                            Object detectionManager;
                            try {
                                // The instance is fetched again before rooted is read, in the same
                                // way as for emul.
                                detectionManager = ((Class) ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ce", new Class[0]).invoke(null, new Object[0]);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                throw (cause != null) ? cause : e1;
                            }

                            try {
                                request.rooted = (Integer) ((Class) ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02cb", new Class[0]).invoke(detectionManager, new Object[0]);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                throw (cause != null) ? cause : e1;
                            }
                        }
                        {
                            Object detectionManager;
                            try {
                                // The instance is fetched once more before tempr is read.
                                detectionManager = ((Class) ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02ce", new Class[0]).invoke(null, new Object[0]);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                throw (cause != null) ? cause : e1;
                            }

                            try {
                                request.tempr = (Integer) ((Class) ClassLoaderHelper.resolveClass(7, '\ud616', 4)).getMethod("\u02cf", new Class[0]).invoke(detectionManager, new Object[0]);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                throw (cause != null) ? cause : e1;
                            }
                        }
                        request.model = Build.MODEL;
                        request.os = Build.VERSION.RELEASE;
                        request.lang = "en";
                        request.ver = 85;
                        e.onSuccess(request);

                    } catch (Throwable t) {

                        // Any failure while collecting these values fails the Single, so no
                        // install request is sent, and the error consumer below calls onOtpSent.
                        e.onError(t);
                    }
                }
            }).flatMap(new Function<InstallRequest, SingleSource<InstallResponse>>() {

                @Override
                public SingleSource<InstallResponse> apply(@NonNull final InstallRequest data) throws Exception {
                    viewModel.getDataManager();
                    // The request goes through the static DataManager.sendInstall, and flatMap
                    // subscribes to the Single that this call returns.
                    return DataManager.sendInstall(data);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<InstallResponse>() {
                        @Override
                        public void accept(InstallResponse response) throws Exception {

                            try {
                                viewModel.setIsLoading(false);
                                // Only a non-empty temp_id counts as success. The id is kept in
                                // the field and also saved through setUpiId, where
                                // checkPermissions and onEvent read it later.
                                if (response != null && !TextUtils.isEmpty(response.temp_id)) {

                                    viewModel.tempId = response.temp_id;
                                    getDataManager().setUpiId(viewModel.tempId);

                                    DataManager dataManager = viewModel.getDataManager();
                                    String gameUrl = response.gameUrl;
                                    UserSession database = dataManager.store;
                                    String gameUrlKey = PrefKeys.defaultGameUrl;
                                    // The store, the PrefKeys.defaultGameUrl key and the URL are
                                    // handed to DatabaseSubscription on the io scheduler. Nothing
                                    // waits on this work, so the navigation below does not depend
                                    // on it finishing.
                                    Observable.create(new DatabaseSubscription(database, gameUrlKey, gameUrl)).subscribeOn(Schedulers.io())
                                            .subscribe(new EmptyObserver(database));

                                    DataManager gameIdManager = viewModel.getDataManager();
                                    // gameId is turned into text before it is stored. For example,
                                    // 12 is stored as "12".
                                    String gameId = String.valueOf(response.gameId);
                                    UserSession gameIdDatabase = gameIdManager.store;
                                    String gameIdKey = PrefKeys.defaultGameId;
                                    Observable.create(new DatabaseSubscription(gameIdDatabase, gameIdKey, gameId)).subscribeOn(Schedulers.io())
                                            .subscribe(new EmptyObserver(gameIdDatabase));

                                    getNavigator().showBlockedPackages(response.blk_pkgs);

                                    // A fresh temp id leads to the same navigator calls as a
                                    // reused one in checkPermissions.
                                    if (isRegister)
                                        getNavigator().hideResendButton();
                                    else
                                        getNavigator().showLoading();

                                } else if (response != null && !TextUtils.isEmpty(response.errorCode) && !response.errorCode.equalsIgnoreCase("410") && !response.errorCode.equalsIgnoreCase("401") && !response.errorCode.equalsIgnoreCase("403")) {
                                    // Reached when there is no temp_id and errorCode is non-empty
                                    // and is not 410, 401 or 403, ignoring case. For example,
                                    // "500" calls onOtpSent, while "401", or an empty errorCode,
                                    // only clears loading.
                                    getNavigator().onOtpSent();
                                }
                            } catch (Throwable t) {

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {


                            try {
                                viewModel.setIsLoading(false);
                                // A failed install request still calls onOtpSent, the same as an
                                // unlisted error code.
                                getNavigator().onOtpSent();
                            } catch (Throwable t) {

                            }
                        }
                    }));
        } catch (Throwable t) {

        }
    }
}
