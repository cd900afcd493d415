/*
 * Backs the wallet screen with observable fields for data binding, click callbacks that delegate
 * to the navigator, and EventBus subscribers that keep the two wallets current. Its
 * package-private fields are shared with the helper classes. The screen content loader and
 * observer share cacheTimestamp and serverUpdatedAt. ScratchCardTokenEmitter sets userName and
 * isCacheValid for ScratchCardDetailsConsumer, and both scratch card consumers clear
 * isRequestPending.
 */
package com.talvaro.ui.dashboard.wallet;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.talvaro.data.model.responses.Wallet;

import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.PaymentStatusEvent;
import app.core.WalletNavigator;
import app.core.WalletPair;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WalletViewModel extends BaseViewModel<WalletNavigator> {

    /**
     * Primary wallet, set by WalletLoader from storage and by onWalletEvent from a WalletPair.
     */
    public ObservableField<Wallet> wallet = new ObservableField<>();
    /**
     * Secondary wallet, filled from the same two sources.
     */
    public ObservableField<Wallet> walletInfo = new ObservableField<>();

    /**
     * Text for the wallet screen entries in list order, filled by WalletScreenContentObserver.
     * screenText3 also starts the share text.
     */
    public ObservableField<String> screenText0 = new ObservableField<>();
    public ObservableField<String> screenText1 = new ObservableField<>();
    public ObservableField<String> screenText2 = new ObservableField<>();
    public ObservableField<String> screenText3 = new ObservableField<>();
    public ObservableField<String> screenText4 = new ObservableField<>();
    public ObservableField<String> referralLink = new ObservableField<>();
    public ObservableField<String> screenText5 = new ObservableField<>();
    public ObservableField<String> screenText6 = new ObservableField<>();
    public final ObservableBoolean tickerLoaded = new ObservableBoolean(false);
    /**
     * Time the cached screen content was written, in millis. It is 0 until a cache entry is read.
     */
    long cacheTimestamp;
    String userName;
    boolean isCacheValid;
    /**
     * The server's last change time for screen 55. A value of 0 means unknown and turns off the
     * staleness check. It is kept between loads.
     */
    long serverUpdatedAt = 0;

    /**
     * Cleared by both scratch card consumers when a reply or an error arrives.
     */
    public boolean isRequestPending;

    public WalletViewModel() {
    }

    /**
     * Callbacks starts from here
     */

    public final void onAddMoneyClick() {
        try {
            // Any throwable is swallowed, so a failed navigation does nothing.
            getNavigator().openAddCash();
        } catch (final Throwable ignored) {
        }
    }

    public final void onWithdrawClick() {
        try {
            getNavigator().openWithdrawScreen();
        } catch (final Throwable ignored) {
        }
    }

    public final void onTransferClick() {
        try {
            getNavigator().openTransferScreen();
        } catch (final Throwable ignored) {
        }
    }

    public final void shareClick() {
        try {
            // For example, screenText3 "Join me" and link L give "Join me L". An unset field
            // appears as the text null.
            getNavigator().shareTextChooser(screenText3.get() + " " + referralLink.get());
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Call backs ends here
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletEvent(final WalletPair walletPair) {

        try {
            // Each wallet is set in its own try block, so a failure on one still lets the other
            // update.
            wallet.set(walletPair.firstWallet);
        } catch (final Throwable t) {
        }

        try {
            walletInfo.set(walletPair.secondWallet);
        } catch (final Throwable t) {
        }
    }

    /**
     * Posted after a payment, a paid entry or a reward (the bonus wheel) changed the wallets: loads them
     * from the server, stores them and hands them to every wallet view as a WalletPair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentStatusEvent(final PaymentStatusEvent event) {
        // Fetches on the io scheduler and handles the reply on the main thread. The disposable is
        // kept, so clearing the composite cancels the fetch.
        getCompositeDisposable().add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both wallets must be present. A partial reply saves nothing, and errors are
                    // dropped by the empty handler.
                    if (response.status == 1 && response.cashWallet != null && response.tokenWallet != null) {
                        getDataManager().saveWallet(response.cashWallet);
                        getDataManager().saveSecondaryWallet(response.tokenWallet);
                        // The observable fields are not set in this callback. They change only
                        // through the WalletPair subscriber, onWalletEvent.
                        EventBus.getDefault().post(new WalletPair(response.cashWallet, response.tokenWallet));
                    }
                }, throwable -> {
                }));
    }

    
}
