/*
 * Drives the add-money screen. It loads offers into a bound list and creates payment orders. It
 * checks an order's status after a delay, and it loads the stored email and the tickers. It can
 * also send one profile field. Each request runs on the io scheduler, delivers on the ui
 * scheduler, and is registered in the composite disposable, either directly or through the
 * observer's onSubscribe. Results reach the screen through the PaymentCallbacks navigator and the
 * observable fields.
 */
package com.talvaro.ui.transactions.addmoney;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.requests.PaymentOrderRequest;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.talvaro.data.model.responses.TrackPaymentResponse;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.PaymentCallbacks;

public class AddCashViewModel extends BaseViewModel<PaymentCallbacks> {

    /**
     * Filled only by loadAddMoneyOffers. It is cleared both before the request and when the reply
     * arrives.
     */
    public final ObservableList<AddMoneyOfferResponse.Offer> offers = new ObservableArrayList();
    /**
     * Only trackPayment sets this, separately from setIsLoading.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData();
    /**
     * Set by EmailTextObserver from storage, and by ProfileFieldSavedConsumer after an accepted
     * update.
     */
    public ObservableField<String> profileUpdateText = new ObservableField<>();
    public String offerText;
    /**
     * Becomes true once AddCashTickerObserver has shown a non-empty ticker. Nothing shown here
     * resets it.
     */
    public final ObservableBoolean tickerAvailable = new ObservableBoolean(false);
    /**
     * Sent with every payment order and empty until set.
     */
    public String promoCode = "";
    /**
     * Posts to the main looper, because LiveData.setValue must run on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void loadAddMoneyOffers() {
        try {
            // Clears old offers first so they are not shown while the reply is pending.
            offers.clear();
            setIsLoading(true);
            setShowError(false);
            this.getCompositeDisposable()
                    .add(this.getDataManager().fetchAddMoneyOffers().subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(new Consumer<AddMoneyOfferResponse>() {
                        @Override
                        public final void accept(AddMoneyOfferResponse response) throws Exception {
                            try {
                                setIsLoading(false);
                                setShowError(false);
                                offers.clear();
                                // Offers count only when the status is 1. Any other reply,
                                // including null, shows the error state.
                                if (response != null && response.status == 1) {
                                    offerText=response.paytmOfferText;
                                    // Popup "state" shows the navigator's error, and "error" shows
                                    // a message built from stateName. Both checks ignore case.
                                    if (!TextUtils.isEmpty(response.popup) && response.popup.equalsIgnoreCase("state")) {
                                        getNavigator().showError();
                                    } else if (!TextUtils.isEmpty(response.popup) && response.popup.equalsIgnoreCase("error")) {
                                        getNavigator().showMessage(response.stateName);
                                    } else {
                                        getNavigator();
                                    }
                                    // Offers are added only when the reply has both offers and
                                    // addMoney. If either is missing, the error state is shown and
                                    // the list stays empty.
                                    if(response.offers!=null) {
                                        if(response.addMoney!=null) {
                                            getNavigator().showSelectedIds(response.addMoney);
                                            offers.addAll(response.offers);
                                        }else{
                                            setShowError(true);
                                        }
                                    } else {
                                        setShowError(true);
                                    }
                                } else {
                                    setShowError(true);
                                }
                            } catch (Throwable e) {
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) throws Exception {
                            // A failed request stops loading and shows the error state.
                            setIsLoading(false);
                            setShowError(true);
                        }
                    }));
        } catch (Throwable e) {
        }
    }

    /**
     * Create Payment Order
     */

    public final void createPaymentOrder(int addMoneyId, int offerId, String paymentMode) {
        try {
            setIsLoading(true);
            // The request carries a fixed true flag and the current promoCode.
            PaymentOrderRequest request = new PaymentOrderRequest(addMoneyId, offerId, paymentMode, true, promoCode);

            CompositeDisposable compositeDisposable = this.getCompositeDisposable();
            DataManager dataManager = this.getDataManager();

            compositeDisposable.add(dataManager.createPaymentOrder(request).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(new Consumer<PaymentOrderResponse>() {
                @Override
                public final void accept(PaymentOrderResponse response) throws Exception {
                    try {
                        setIsLoading(false);
                        // The order goes to the navigator only when the status is 1 and
                        // paymentOrder is present. Otherwise a fixed toast is shown.
                        if (response != null && response.status == 1 && response.paymentOrder != null) {
                            getNavigator().showPaymentOrder(response.paymentOrder);
                        } else {
                            AppUtils.showToast("Sorry, there seems to be some error. Please try again after some time");
                        }
                    } catch (Throwable e) {
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) throws Exception {
                    // A failed request only stops loading. It shows no message.
                    setIsLoading(false);
                }
            }));
        } catch (Throwable e) {
        }
    }


    public final void trackPayment(String orderId) {
        try {
            // Posting lets trackPayment be called from any thread while still setting loading on
            // the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loading.setValue(true);
                }
            });
                this.getCompositeDisposable()
                        .add(this.getDataManager().trackPayment(orderId).delay(10L, TimeUnit.SECONDS).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(new Consumer<TrackPaymentResponse>() {
                            @Override
                            public final void accept(TrackPaymentResponse response) throws Exception {
                                try {
                                    loading.setValue(false);
                                    if (response != null && response.status == 1) {
                                        getNavigator().showPaymentStatus(response);
                                    } else {
                                        // A failed or missing reply still reaches the navigator,
                                        // as a new response with paymentStatus set to 4.
                                        TrackPaymentResponse paymentResponse = new TrackPaymentResponse();
                                        paymentResponse.paymentStatus = 4;
                                        getNavigator().showPaymentStatus(paymentResponse);
                                    }
                                } catch (Throwable e) {
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) throws Exception {
                                // On error, loading is cleared but the navigator is not told.
                                loading.setValue(false);
                            }
                        }));

        } catch (Throwable e) {
        }
    }

    /**
     * Reads the stored email into profileUpdateText; the payment gateway needs it for the order.
     */
    public final void loadAmountList() {
        // The storage read runs on the io scheduler. EmailTextObserver registers the subscription
        // itself.
        Single.create(new StoredEmailSource(this)).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new EmailTextObserver(this));
    }

    /**
     * Shows the add-money tickers, from the cache while it is under an hour old.
     */
    public final void loadTickers() {
        ((Single) Single.create(new AddCashTickerRequestSource(this))).flatMap(new AddCashTickerLoader(this))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new AddCashTickerObserver(this));
    }

    /**
     * Sends one profile field (type 1: email) to the server and keeps it when the server accepts it.
     */
    public final void updateProfileField(int type, String value) {
        EarnRewardGridRequest request = new EarnRewardGridRequest();
        // The grid endpoint carries the update using reqName "PROFILE" and reqType 2.
        request.reqName = "PROFILE";
        request.reqType = 2;
        request.profileUpdateType = type;
        request.profileUpdateValue = value;
        // The request object is handed to the success consumer so it can read back the value that
        // was sent. Errors go to a consumer that does nothing.
        getCompositeDisposable().add(getDataManager().fetchEarnRewardGrid(request)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new ProfileFieldSavedConsumer(this, request), new ProfileFieldErrorConsumer(this)));
    }
}
