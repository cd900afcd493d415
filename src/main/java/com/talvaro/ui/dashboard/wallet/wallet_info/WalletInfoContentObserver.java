/*
 * Receives the wallet info screen content list, rewrites the cache when needed, and copies the
 * texts into the view model's bound title and subtitle fields. It relies on cachedAt and
 * updatedAt, which WalletInfoContentLoader set earlier on the same view model. It registers its
 * subscription in the view model's composite disposable. Items are read in pairs: an even index
 * holds a title and the following odd index holds its subtitle.
 */
package com.talvaro.ui.dashboard.wallet.wallet_info;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;

public final class WalletInfoContentObserver implements SingleObserver<List<ScreenContentResponse>> {
    private WalletInfoViewModel viewModel;
    private double SCREEN_ID;

    public WalletInfoContentObserver(WalletInfoViewModel viewModel){

        this.viewModel = viewModel;
        // Appended as a double, so the cache key reads "SCR_26.0". The reader in
        // WalletInfoContentLoader builds the same key from a Double.
        this.SCREEN_ID = 26;
    }

    public final void onSuccess(List response) {
        try {
            List screens = response;
            // A list with fewer than six items is ignored, so nothing is cached or shown.
            if(response != null && response.size()>=6){
                // Refresh the cached copy when it is from another day or older than the last server-side change
                if(!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cachedAt)) {
                    Gson gson = new Gson();
                    // Cache format is "<millis>#@#<json list>". WalletInfoContentLoader splits on
                    // the same separator and parses the first part as a long, so both must change
                    // together.
                    String cacheValue = (new StringBuilder()).append(System.currentTimeMillis()).append("#@#").append(gson.toJson(screens)).toString();
                    // Stamping the entry with the current time makes the next load treat it as
                    // written today and compare it against updatedAt.
                    this.viewModel.getDataManager().putValue((new StringBuilder()).append("SCR_").append(this.SCREEN_ID).toString(), cacheValue);
                } else if(this.viewModel.updatedAt != 0 && this.viewModel.cachedAt < this.viewModel.updatedAt) {
                    Gson gson = new Gson();
                    String cacheValue = (new StringBuilder()).append(System.currentTimeMillis()).append("#@#").append(gson.toJson(screens)).toString();
                    this.viewModel.getDataManager().putValue((new StringBuilder()).append("SCR_").append(this.SCREEN_ID).toString(), cacheValue);
                }

                // Index pairs (0,1), (2,3), (4,5) and (6,7) fill the four title/subtitle pairs in
                // order. A pair is skipped if either of its items is null.
                if(screens != null) {
                    if(screens.get(0) != null && screens.get(1) != null) {
                        this.viewModel.titleOne.set(((ScreenContentResponse)screens.get(0)).screenText);
                        this.viewModel.subtitleOne.set(((ScreenContentResponse)screens.get(1)).screenText);
                    }
                    if(screens.get(2) != null && screens.get(3) != null) {
                        this.viewModel.titleTwo.set(((ScreenContentResponse)screens.get(2)).screenText);
                        this.viewModel.subtitleTwo.set(((ScreenContentResponse)screens.get(3)).screenText);
                    }
                    if(screens.get(4) != null && screens.get(5) != null) {
                        this.viewModel.titleThree.set(((ScreenContentResponse)screens.get(4)).screenText);
                        this.viewModel.subtitleThree.set(((ScreenContentResponse)screens.get(5)).screenText);
                    }
                    // With six or seven items, this access throws and lands in the catch below,
                    // after the first three pairs have already been set.
                    if(screens.get(6) != null && screens.get(7) != null) {
                        this.viewModel.titleFour.set(((ScreenContentResponse)screens.get(6)).screenText);
                        this.viewModel.subtitleFour.set(((ScreenContentResponse)screens.get(7)).screenText);
                    }
                }
            }

        } catch (Throwable e) {
            ;
        }
    }

    /**
     * Adding the disposable to the view model's composite lets it be disposed together with the
     * view model's other work.
     */
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.getCompositeDisposable().add(disposable);
    }

    /**
     * Fetch and other upstream errors end here and leave the bound fields unchanged.
     */
    public final void onError(Throwable e) {
    }
}
