/*
 * Drives two server calls for a withdrawal status screen, a money transfer and a UPI lookup, both
 * run on the io scheduler with results delivered on the ui scheduler to a PaytmStatusNavigator.
 * transferMoney sends points and the caller's details with the transferType field, then picks one
 * navigator action from the reply. checkUpi fills the observable upi, upiName and upiId fields on
 * success. Otherwise it shows a status code that depends on whether upiRetried is already set.
 * Both subscriptions end up in the base class's composite disposable.
 */
package com.talvaro.ui.transactions.withdrawmoney.paytm_txtn_status;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.data.model.responses.TransferAmountResponse;
import com.talvaro.data.model.responses.UpiCheckResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import app.core.BaseViewModel;
import app.core.PaymentStatusEvent;
import app.core.PaytmStatusNavigator;

public class PaytmTxtnStatusViewModel extends BaseViewModel<PaytmStatusNavigator> {

    /**
     * Read when transferMoney runs and sent with the transferAmount call, so set it beforehand.
     */
    public int transferType;
    public ObservableField<UpiCheckResponse.Upi> upi = new ObservableField<>();
    public ObservableField<String> upiName = new ObservableField<>();
    public ObservableField<String> upiId = new ObservableField<>();
    /**
     * Set by the first non-success UPI reply and not reset in this class, so every later
     * non-success reply in this instance shows status 2.
     */
    public boolean upiRetried = false;

    public PaytmTxtnStatusViewModel() {
    }

    public final void transferMoney(int points, String remark, String emailId,
                               String panNum, String name, String paytmNum,
                               ArrayList<BlockPackage> packages) {
        try {
            setIsLoading(true);
            getDataManager().transferAmount(points, remark, emailId,
                    panNum, name, paytmNum, packages, transferType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new SingleObserver<TransferAmountResponse>() {
                        // Adding the disposable here ties the Single's lifetime to the composite
                        // disposable, as the add() calls around the other subscribes do.
                        @Override
                        public void onSubscribe(Disposable d) {
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onSuccess(TransferAmountResponse response) {
                            try {
                                setIsLoading(false);
                                // Status 1 always shows the success screen and saves the trimmed
                                // paytmNum through saveLocale. The header and body messages are
                                // passed on only when both are non-empty; otherwise both go as
                                // empty strings. For example, a header with an empty body yields
                                // showPaytmSuccess(transId, points, "", "").
                                if (response != null && response.status == 1) {
                                    if(response.redeem_popup_succ_header_msg != null && !TextUtils.isEmpty(response.redeem_popup_succ_header_msg)
                                            && response.redeem_popup_succ_msg != null && !TextUtils.isEmpty(response.redeem_popup_succ_msg)) {
                                        getNavigator().showPaytmSuccess(response.transId, points,
                                                response.redeem_popup_succ_header_msg, response.redeem_popup_succ_msg);
                                        getDataManager().saveLocale(paytmNum.trim());
                                    } else {
                                        getNavigator().showPaytmSuccess(response.transId, points, "", "");
                                        getDataManager().saveLocale(paytmNum.trim());
                                    }
                                } else if (response.reason != null && !TextUtils.isEmpty(response.reason) && response.reason.equalsIgnoreCase("state")) {
                                    getNavigator().openStatePicker();
                                } else if (response.reason != null && !TextUtils.isEmpty(response.reason) && response.reason.equalsIgnoreCase("kyc")) {
                                    getNavigator().openCardEntry("5");
                                } else if(response.reason != null && !TextUtils.isEmpty(response.reason) && response.reason.equalsIgnoreCase("kycPending")) {
                                    getNavigator().openCardEntry("2");
                                } else if (response.reason != null && !TextUtils.isEmpty(response.reason) && response.reason.equalsIgnoreCase("kycFail")) {
                                    getNavigator().openCardEntry("4");
                                } else if (response.errorCode != null && !response.errorCode.equalsIgnoreCase("410")
                                        && !response.errorCode.equalsIgnoreCase("403") && !response.errorCode.equalsIgnoreCase("401")
                                        && !TextUtils.isEmpty(response.errorDesc)) {
                                    getNavigator().showErrorDialog(response.errorDesc);
                                } else if (response.errorCode == null && !TextUtils.isEmpty(response.errorDesc)){
                                    getNavigator().showErrorDialog(response.errorDesc);
                                } else {
                                    getNavigator().showGenericError();
                                }
                                // Posted after every branch of a handled reply, success or not, so
                                // default EventBus subscribers hear of each outcome. A throw
                                // before this line skips the post.
                                EventBus.getDefault().post(new PaymentStatusEvent());
                            } catch (Throwable e) {
                                getNavigator().showGenericError();
                            }
                        }

                        // Transport failures clear loading and show the generic error, with no
                        // event posted.
                        @Override
                        public void onError(Throwable e) {
                            setIsLoading(false);
                            getNavigator().showGenericError();
                        }
                    });
        } catch (Throwable e) {
            getNavigator().showGenericError();
        }
    }

    /**
     * Clears the shown name and id before the lookup so values from an earlier check do not linger
     * while it runs; upi keeps its old value until a success replaces it.
     */
    public final void checkUpi(String name) {
        try {
            upiName.set("");
            upiId.set("");
            getCompositeDisposable().add(getDataManager().checkUpi(name)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<UpiCheckResponse>() {
                        @Override
                        public void accept(UpiCheckResponse response) throws Exception {
                            if (response.status == 1) {
                                upi.set(response.upi);
                                upiName.set(response.upi.upiName);
                                upiId.set(response.upi.upiId);
                                // Reads back the upi value just set, so the navigator gets the
                                // same id and name as the bound fields.
                                getNavigator().showUpiSuccess(upi.get().upiId, upi.get().upiName);
                            } else {
                                // The first failed check reports status 5, later ones status 2
                                if (upiRetried)
                                    getNavigator().showStatus(2);
                                else {
                                    getNavigator().showStatus(5);
                                    upiRetried = true;
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // A failed request shows status 2 without setting upiRetried, so a later
                        // non-success reply still gets status 5 first.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            try {
                                getNavigator().showStatus(2);
                            } catch (Throwable e) {

                            }
                        }
                    }));
        } catch (Throwable e) {
            // Errors thrown while building the subscription also show status 2.
            getNavigator().showStatus(2);
        }
    }
}
