/*
 * Holds the withdraw-cash screen's state as data-binding observable fields and runs its work on io
 * schedulers, handling results on a ui or main-thread scheduler. loadTransferInfo fetches limits
 * and texts, rebuilds the rupee-prefixed redeem-limit lists, copies the response into fields and
 * routes any popup to the navigator; withdrawAmount submits a transfer and picks a success, link,
 * card or error outcome from the response. loadEarnedAmounts and checkKycSuccessPrompt read and
 * update the local key-value store. Each subscription is added to the composite disposable, and
 * walletType selects which wallet's earned amount is shown and is sent with every transfer.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.data.model.responses.TransferAmountResponse;
import com.talvaro.data.model.responses.TransferInfoResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseViewModel;
import app.core.AppUtils;
import app.core.TransferView;
import app.core.PrefKeys;
import app.core.PaymentStatusEvent;
import org.greenrobot.eventbus.EventBus;

public class WithdrawCashViewModel extends BaseViewModel<TransferView> {

    /**
     * walletType 0, 1 and 2 pick the game, pro and sports earned amount in loadEarnedAmounts; any
     * other value leaves earnedAmount untouched. It is also passed to transferAmount and to
     * onTransferInfoLoaded.
     */
    public int walletType, infoIconRes = com.talvaro.R.drawable.info_question;
    public ObservableInt earnedAmount = new ObservableInt();
    public ObservableField<String> infoTextFirst = new ObservableField<>(""), infoTextSecond = new ObservableField<>("");
    public ObservableInt progressVisibility = new ObservableInt();
    public ObservableField<String> stateText = new ObservableField<>();
    /**
     * This list and bronzeGridLimits are cleared and refilled in place on every transfer info
     * response, so references held elsewhere see the new contents.
     */
    public ArrayList<TransferInfoResponse.Limits> withdrawLimits = new ArrayList<>();
    public ArrayList<TransferInfoResponse.Limit> bronzeGridLimits = new ArrayList<>();
    public ObservableField<String> popup = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();
    /**
     * minLimit and maxLimit hold the response's limits as boxed Integers and stay null until the
     * first status-1 response.
     */
    public ObservableField<Integer> minLimit = new ObservableField<>();
    public ObservableField<Integer> maxLimit = new ObservableField<>();
    public ObservableField<String> transferAllowed = new ObservableField<>();
    /**
     * Cleared and refilled by loadTransferInfo only; withdrawAmount takes its block packages as a
     * parameter instead.
     */
    public ArrayList<BlockPackage> blockPackages = new ArrayList<>();
    /**
     * userName is filled by ProfileUserNameObserver from the profile name or, failing that, the
     * stored mobile number.
     */
    public ObservableField<String> userName = new ObservableField<>(), proUser = new ObservableField<>(),
            rlsWcnd = new ObservableField<>(), rlsWacc = new ObservableField<>(), rlsWupto = new ObservableField<>(),
            btnBtmTxt = new ObservableField<>(), btnTxt = new ObservableField<>(), pUsrBnrTxt = new ObservableField<>(),
            pUsrBnrTxtSub = new ObservableField<>(), pUsrBnrTxtSub2 = new ObservableField<>(), pUsrReNewTxt = new ObservableField<>(),
            proWalletWithdrawTxt = new ObservableField<>(),sportsWalletWithdrawTxt=new ObservableField<>();
    public ObservableField<Integer> proWalletWithdrawMaxAmount = new ObservableField<>(),
            proWalletWithdrawAmountPercent = new ObservableField<>(),
            sportsWalletWithdrawMaxAmount = new ObservableField<>(),
            sportsWalletWithdrawAmountPercent = new ObservableField<>();
    public ObservableField<String> rulesWithdrawUptoDesc = new ObservableField<>();

    /**
     * These four stay null until a transfer info response passes through the map step, after which
     * each holds rupee-prefixed limit strings.
     */
    public ArrayList<String> proRedeemLimits = null;
    public ArrayList<String> sportsRedeemLimits = null;
    public ArrayList<String> proRedeemLimitsUpi = null;
    public ArrayList<String> sportsRedeemLimitsUpi = null;

    public ObservableField<String> proWdrawUpiImgBtmTxt = new ObservableField<>(),
            proWdrawPaytmImgBtmTxt = new ObservableField<>(),sportsWdrawUpiImgBtmTxt = new ObservableField<>(),
            sportsWdrawPaytmImgBtmTxt = new ObservableField<>();

    /**
     * Default Y; a response replaces it only with a non-empty value.
     */
    public ObservableField<String> proWalletSlabEnabled = new ObservableField<>("Y"),
            sportsWalletSlabEnabled = new ObservableField<>("Y");

    /**
     * True only after a transfer info response with status 1; reset to false when a new load
     * starts.
     */
    public ObservableBoolean limitsLoaded = new ObservableBoolean(false);



    /**
     * Reads the earned amount for the current walletType and the stored mobile number and UPI id
     * on the io scheduler, then asks the navigator on the ui scheduler to update min-amount
     * visibility. Each read has its own catch, so one failure leaves just that field unchanged and
     * completion is still emitted.
     */
    public final void loadEarnedAmounts() {
        try {
            Completable.create(new CompletableOnSubscribe() {
                @Override
                public void subscribe(CompletableEmitter emitter) {
                    try {
                        if (walletType == 0) {
                            earnedAmount.set(getDataManager().getWallet().gameEarned);
                        } else if (walletType == 1) {
                            earnedAmount.set(getDataManager().getWallet().proEarned);
                        }else if (walletType == 2) {
                            earnedAmount.set(getDataManager().getWallet().sportsEarned);
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        // infoTextFirst gets the stored mobile number and infoTextSecond the
                        // stored UPI id, read from the same key-value table.
                        infoTextFirst.set(getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
                    } catch (Throwable ignored) {
                    }
                    try {
                        infoTextSecond.set(getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userUpiId));
                    } catch (Throwable ignored) {
                    }
                    // Completes even when every read failed, so updateMinAmountVisibility follows
                    // each subscription that gets this far.
                    emitter.onComplete();
                }
            }).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onComplete() {
                            getNavigator().updateMinAmountVisibility();
                        }

                        @Override
                        public void onError(Throwable ignored) {
                        }
                    });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Decides whether to show the KYC success card: reads a counter from the key-value table on
     * the io scheduler, bumps it when it is zero or below, and opens card screen 3 on the main
     * thread only if the value read was zero or below. It uses the RxJava io and Android
     * main-thread schedulers directly instead of the scheduler provider.
     */
    public final void checkKycSuccessPrompt() {
        try {
            Single.create(new SingleOnSubscribe<Integer>() {
                @Override
                public void subscribe(SingleEmitter<Integer> emitter) {
                    try {
                        // counts how often the KYC success popup was shown; only the first time triggers it
                        int value = 0;
                        try {
                            // A missing or non-numeric value makes Integer.valueOf throw, leaving
                            // value at 0.
                            value = Integer.valueOf(getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.showKycSuccessCard));
                        } catch (Exception ignored) {
                        }
                        // Stores value + 1 only while the counter is 0 or below, so it stops at 1:
                        // a first call reads 0, stores 1 and emits 0; a later call reads 1, stores
                        // nothing and emits 1.
                        if (value <= 0) {
                            getDataManager().putValue(PrefKeys.showKycSuccessCard, String.valueOf(value + 1));
                        }
                        // Emits the value read before the increment, so onSuccess sees 0 on the
                        // first call.
                        emitter.onSuccess(value);
                    } catch (Throwable e) {
                        // Errors reach the observer only while the composite disposable is
                        // undisposed.
                        if (!getCompositeDisposable().isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onSuccess(Integer value) {
                            try {
                                if (value <= 0) {
                                    getNavigator().openCardScreen("3");
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Submits a transfer for walletType with the given payout details and shows the outcome:
     * status 1 opens the success screen, otherwise reason, then errorCode and errorDesc, choose
     * the screen, dialog or toast. The loading flag is set before the request and cleared on
     * success and error.
     */
    public final void withdrawAmount(final int amount, final String upiId, final String accountNo, final String accountName, final String ifsc,
                        String pan, final ArrayList<BlockPackage> blockPackages) {
        try {
            setIsLoading(true);
            getDataManager().transferAmount(amount, upiId, accountNo, accountName, ifsc, pan, blockPackages, walletType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new SingleObserver<TransferAmountResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added so disposing the container also disposes a pending transfer
                            // subscription.
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onSuccess(TransferAmountResponse response) {
                            try {
                                setIsLoading(false);

                                // Checked in order and matched without regard to case: status 1,
                                // then the reasons state, kyc, kycPending, kycFail and kycSucc,
                                // then the error description, then a generic toast.
                                if (response != null
                                        && response.status == 1) {

                                    // The header and message go to the success screen only when
                                    // both are non-empty; otherwise both are passed as empty
                                    // strings.
                                    if(response.redeem_popup_succ_header_msg != null && !TextUtils.isEmpty(response.redeem_popup_succ_header_msg) &&
                                            response.redeem_popup_succ_msg != null && !TextUtils.isEmpty(response.redeem_popup_succ_msg)){
                                        getNavigator().openSuccessScreen(response.transId, amount, upiId,response.redeem_popup_succ_header_msg,response.redeem_popup_succ_msg);
                                    }else{
                                        getNavigator().openSuccessScreen(response.transId, amount, upiId,"","");
                                    }

                                } else if (response.reason != null
                                        && !TextUtils.isEmpty(response.reason)
                                        && response.reason.equalsIgnoreCase("state")) {
                                    getNavigator().openLinkScreen();
                                } else if (response.reason != null
                                        && !TextUtils.isEmpty(response.reason)
                                        && response.reason.equalsIgnoreCase("kyc")) {
                                    // Each KYC reason maps to its own card screen code: kyc to 5,
                                    // kycPending to 2, kycFail to 4; kycSucc defers to
                                    // checkKycSuccessPrompt.
                                    getNavigator().openCardScreen("5");
                                } else if (response.reason != null
                                        && !TextUtils.isEmpty(response.reason)
                                        && response.reason.equalsIgnoreCase("kycPending")) {
                                    getNavigator().openCardScreen("2");
                                } else if (response.reason != null
                                        && !TextUtils.isEmpty(response.reason)
                                        && response.reason.equalsIgnoreCase("kycFail")) {
                                    getNavigator().openCardScreen("4");
                                } else if (response.reason != null
                                        && !TextUtils.isEmpty(response.reason)
                                        && response.reason.equalsIgnoreCase("kycSucc")) {
                                    checkKycSuccessPrompt();
                                }
                                else if (response.errorCode != null
                                        && !response.errorCode.equalsIgnoreCase("410")
                                        && !response.errorCode.equalsIgnoreCase("403")
                                        && !response.errorCode.equalsIgnoreCase("401")
                                        && response.errorDesc != null
                                        && !TextUtils.isEmpty(response.errorDesc)) {
                                    // errorDesc is shown unless errorCode is 410, 403 or 401; with
                                    // one of those codes the chain falls through to the toast, for
                                    // example errorCode 401 with errorDesc set gives the generic
                                    // toast.
                                    getNavigator().showErrorDialog(response.errorDesc);
                                } else if (response.errorCode == null
                                        && response.errorDesc != null
                                        && !TextUtils.isEmpty(response.errorDesc)) {
                                    getNavigator().showErrorDialog(response.errorDesc);
                                } else {
                                    AppUtils.showToast("Something went wrong!");
                                }

                                // Posted after every handled response, successful or not; a throw
                                // earlier in the block, such as from a null response at the reason
                                // check, skips it and shows the generic toast instead.
                                EventBus.getDefault().post(new PaymentStatusEvent());

                            } catch (Throwable ignored) {
                                AppUtils.showToast("Something went wrong!");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the generic toast and clears loading; no
                            // navigator call is made.
                            AppUtils.showToast("Something went wrong!");
                            setIsLoading(false);
                        }
                    });
        } catch (Throwable ignored) {
            AppUtils.showToast("Something went wrong!");
        }
    }

    /**
     * Fetches transfer info, rebuilds the redeem-limit lists in a map step, then on status 1
     * copies limits, texts and flags into the fields, notifies the navigator and handles any
     * popup. Status 0 and request errors set the error state; any other status only clears the
     * lists and loading. The subscription goes into the composite disposable.
     */
    public final void loadTransferInfo() {
        try {
            setIsLoading(true);
            // Reset so limitsLoaded is true only while the latest response had status 1.
            limitsLoaded.set(false);
            getCompositeDisposable().add(getDataManager().fetchTransferInfo()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .map(new Function<TransferInfoResponse, TransferInfoResponse>() {
                        // Runs after observeOn, so on the ui scheduler; it does the same work as
                        // RedeemLimitsMapper, giving fresh rupee-prefixed lists, empty where the
                        // response list is null, for example a limit 500 becomes ₹500.
                        @Override
                        public TransferInfoResponse apply(TransferInfoResponse transferInfoResponse) throws Exception {
                            proRedeemLimits = new ArrayList<>();
                            sportsRedeemLimits = new ArrayList<>();

                            proRedeemLimitsUpi = new ArrayList<>();
                            sportsRedeemLimitsUpi = new ArrayList<>();

                            if (transferInfoResponse.proWalletRedeemLimits != null) {
                                for (int i = 0; i < transferInfoResponse.proWalletRedeemLimits.size(); i++) {
                                    proRedeemLimits.add("₹" + transferInfoResponse.proWalletRedeemLimits.get(i));
                                }
                            }
                            if (transferInfoResponse.sportsWalletRedeemLimits != null) {
                                for (int i = 0; i < transferInfoResponse.sportsWalletRedeemLimits.size(); i++) {
                                    sportsRedeemLimits.add("₹" + transferInfoResponse.sportsWalletRedeemLimits.get(i));
                                }
                            }

                            if (transferInfoResponse.proWalletRedeemLimitsUpi != null) {
                                for (int i = 0; i < transferInfoResponse.proWalletRedeemLimitsUpi.size(); i++) {
                                    proRedeemLimitsUpi.add("₹" + transferInfoResponse.proWalletRedeemLimitsUpi.get(i));
                                }
                            }

                            if (transferInfoResponse.sportsWalletRedeemLimitsUPI != null) {
                                for (int i = 0; i < transferInfoResponse.sportsWalletRedeemLimitsUPI.size(); i++) {
                                    sportsRedeemLimitsUpi.add("₹" + transferInfoResponse.sportsWalletRedeemLimitsUPI.get(i));
                                }
                            }

                            return transferInfoResponse;
                        }
                    })
                    .subscribe(new Consumer<TransferInfoResponse>() {
                        @Override
                        public void accept(TransferInfoResponse response) throws Exception {
                            try {
                                setIsLoading(false);
                                // All three lists are cleared before the status check, so a
                                // response without status 1 leaves them empty.
                                withdrawLimits.clear();
                                bronzeGridLimits.clear();
                                blockPackages.clear();
                                if (response.status == 1) {
                                    limitsLoaded.set(true);
                                    popup.set(response.popup);
                                    state.set(response.state);
                                    minLimit.set(response.minLimit);
                                    maxLimit.set(response.maxLimit);
                                    transferAllowed.set(response.transferAllowed);

                                    if (response.withDrawLimits != null) {
                                        withdrawLimits.addAll(response.withDrawLimits);
                                    }
                                    if (response.bronzeGrid != null) {
                                        bronzeGridLimits.addAll(response.bronzeGrid);
                                    }
                                    if (response.blockPackages != null) {
                                        blockPackages.addAll(response.blockPackages);
                                    }
                                    // Its own catch means a failure while copying texts or in
                                    // onTransferInfoLoaded still lets onWalletBalanceChanged and
                                    // the popup handling run.
                                    try {
                                        proWalletWithdrawTxt.set(response.proWalletWithdrawTxt);
                                        sportsWalletWithdrawTxt.set(response.sportsWalletWithdrawTxt);

                                        proWalletWithdrawMaxAmount.set(response.proWalletWithdrawMaxAmount);
                                        proWalletWithdrawAmountPercent.set(response.proWalletWithdrawAmountPercent);

                                        sportsWalletWithdrawMaxAmount.set(response.sportsWalletWithdrawMaxAmount);
                                        sportsWalletWithdrawAmountPercent.set(response.sportsWalletWithdrawAmountPercent);

                                        rulesWithdrawUptoDesc.set(response.rulesWithdrawUptoDesc);

                                        proWdrawUpiImgBtmTxt.set(response.proWdrawUpiImgBtmTxt);
                                        proWdrawPaytmImgBtmTxt.set(response.proWdrawPaytmImgBtmTxt);

                                        sportsWdrawUpiImgBtmTxt.set(response.sportsWdrawUpiImgBtmTxt);
                                        sportsWdrawPaytmImgBtmTxt.set(response.sportsWdrawPaytmImgBtmTxt);

                                        proUser.set(response.pro_user);
                                        rlsWacc.set(response.rlsWacc);

                                        // Y in any case selects the pro banner texts; an empty or
                                        // null pro_user selects the rule and button texts.
                                        if(!TextUtils.isEmpty(response.pro_user) && response.pro_user.equalsIgnoreCase("Y")){
                                            pUsrBnrTxt.set(response.pUsrBnrTxt);
                                            pUsrBnrTxtSub.set(response.pUsrBnrTxtSub);
                                            pUsrBnrTxtSub2.set(response.pUsrBnrTxtSub2);
                                            pUsrReNewTxt.set(response.pUsrReNewTxt);
                                        }else{
                                            rlsWcnd.set(response.rlsWcnd);
                                            rlsWupto.set(response.rlsWupto);
                                            btnBtmTxt.set(response.btnBtmTxt);
                                            btnTxt.set(response.btnTxt);
                                        }

                                        if(response.proWalletSlabEnabled != null && !TextUtils.isEmpty(response.proWalletSlabEnabled)){
                                            proWalletSlabEnabled.set(response.proWalletSlabEnabled);
                                        }
                                        if(response.sportsWalletSlabEnabled != null && !TextUtils.isEmpty(response.sportsWalletSlabEnabled)){
                                            sportsWalletSlabEnabled.set(response.sportsWalletSlabEnabled);
                                        }

                                        // Called after all fields are set, so the navigator reads
                                        // this response's values.
                                        getNavigator().onTransferInfoLoaded(walletType, response);
                                    }catch (Exception e){

                                    }
                                    getNavigator().onWalletBalanceChanged();

                                    // A non-empty popup picks the navigation: kycPending opens
                                    // card 2, kycFail card 4, kycSucc runs checkKycSuccessPrompt,
                                    // otp opens withdraw history, blocked opens help; any other
                                    // value does nothing.
                                    if (!TextUtils.isEmpty(response.popup)) {
                                        if (response.popup.equalsIgnoreCase("kycPending")) {
                                            getNavigator().openCardScreen("2");
                                        } else if (response.popup.equalsIgnoreCase("kycFail")) {
                                            getNavigator().openCardScreen("4");
                                        } else if (response.popup.equalsIgnoreCase("kycSucc")) {
                                            checkKycSuccessPrompt();
                                        } else if (response.popup.equalsIgnoreCase("otp")) {
                                            getNavigator().openWithdrawHistory();
                                        } else if (response.popup.equalsIgnoreCase("blocked")) {
                                            getNavigator().openHelpScreen();
                                        }
                                    } else {
                                        // Without a popup, transferAllowed of N in any case shows
                                        // the generic toast and closes the screen.
                                        if (response.transferAllowed.equalsIgnoreCase("N")) {
                                            AppUtils.showToast("Something went wrong!");
                                            getNavigator().closeScreen();
                                        }
                                    }
                                } else if (response.status == 0) {
                                    // Status 0 shows the error state; statuses other than 1 and 0
                                    // only stop loading.
                                    setIsLoading(false);
                                    setShowError(true);
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request stops loading and shows the error state, leaving
                            // earlier field values in place.
                            setIsLoading(false);
                            setShowError(true);
                        }
                    }));
        } catch (Throwable ignored) {
        }
    }
}
