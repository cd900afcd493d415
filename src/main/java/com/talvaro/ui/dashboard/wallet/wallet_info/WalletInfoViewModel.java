/*
 * Holds the four title/subtitle pairs of the wallet info screen, plus the cache timestamps shared
 * by the chain that fills them.
 */
package com.talvaro.ui.dashboard.wallet.wallet_info;

import android.databinding.ObservableField;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.DoneListener;
import app.core.SchedulerProvider;
import io.reactivex.Single;

public class WalletInfoViewModel extends BaseViewModel<DoneListener> {

    private int iconResId = R.drawable.app_icon;

    public ObservableField<String> titleOne = new ObservableField<>();
    public ObservableField<String> subtitleOne = new ObservableField<>();

    public ObservableField<String> titleTwo = new ObservableField<>();
    public ObservableField<String> subtitleTwo = new ObservableField<>();

    public ObservableField<String> titleThree = new ObservableField<>();
    public ObservableField<String> subtitleThree = new ObservableField<>();

    public ObservableField<String> titleFour = new ObservableField<>();
    public ObservableField<String> subtitleFour = new ObservableField<>();

    /**
     * Millis at which the cached content was written. WalletInfoContentLoader sets it from the
     * cache entry and WalletInfoContentObserver reads it.
     */
    long cachedAt;
    /**
     * Time of the last change to this screen, taken from SCR_CHANGES. A value of 0 disables the
     * staleness check.
     */
    long updatedAt = 0;

    /**
     * Loads the content of screen 26 (cached or fetched) and fills the title and subtitle fields.
     */
    public void loadWalletInfo() {
        // The emitter, loader and observer run in that order. Emission and the cache check run on
        // the io scheduler, and the fields are set on the ui scheduler.
        Single.create(new WalletInfoScreenIdEmitter(this)).flatMap(new WalletInfoContentLoader(this))
                .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
                .subscribe(new WalletInfoContentObserver(this));
    }
}
