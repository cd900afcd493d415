/*
 * Receives the screen content list and rewrites the cache when it is not from today or when the
 * server reports a newer change. It then copies the text of the first seven entries into
 * screenText0 to screenText6. It reads the cacheTimestamp and serverUpdatedAt that
 * WalletScreenContentLoader set during the same load, so the loader must run first.
 */
package com.talvaro.ui.dashboard.wallet;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;

public final class WalletScreenContentObserver implements SingleObserver {
    private WalletViewModel viewModel;
    /**
     * Must stay 55.0 to produce the key SCR_55.0 that the loader reads.
     */
    private double screenId;

    public WalletScreenContentObserver(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
        this.screenId = 55.0;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        // Added to the view model's composite disposable, so clearing that composite cancels the
        // pending load.
        this.viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(final Object contentList) {
        final List list = (List)contentList;
        if (list != null) {
            try {
                if (list.size() > 0) {
                    // A list replayed from today's non-stale cache skips both writes. If no cache
                    // has ever been read, cacheTimestamp is 0, which is never today, so the first
                    // fetch is stored.
                    if (!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTimestamp)) {
                        final String json = (new Gson()).toJson(list);
                        // Written as the current millis, then #@#, then the JSON list, which is
                        // the format the loader splits.
                        final String dataToStore = System.currentTimeMillis() + "#@#" + json;
                        this.viewModel.getDataManager().putValue("SCR_" + this.screenId, dataToStore);
                    } else if (this.viewModel.serverUpdatedAt != 0L && this.viewModel.cacheTimestamp < this.viewModel.serverUpdatedAt) {
                        final String json = (new Gson()).toJson(list);
                        final String dataToStore = System.currentTimeMillis() + "#@#" + json;
                        this.viewModel.getDataManager().putValue("SCR_" + this.screenId, dataToStore);
                    }

                    if (list != null) {
                        try {
                            // For example, a list of three sets screenText0 to screenText2 and
                            // leaves the other four at their previous values. An item of another
                            // type stops the copying at that point.
                            if (list.size() > 0) viewModel.screenText0.set(((ScreenContentResponse)list.get(0)).screenText);

                            if (list.size() > 1) viewModel.screenText1.set(((ScreenContentResponse)list.get(1)).screenText);

                            if (list.size() > 2) viewModel.screenText2.set(((ScreenContentResponse)list.get(2)).screenText);

                            if (list.size() > 3) viewModel.screenText3.set(((ScreenContentResponse)list.get(3)).screenText);

                            if (list.size() > 4) viewModel.screenText4.set(((ScreenContentResponse)list.get(4)).screenText);

                            if (list.size() > 5) viewModel.screenText5.set(((ScreenContentResponse)list.get(5)).screenText);

                            if (list.size() > 6) viewModel.screenText6.set(((ScreenContentResponse)list.get(6)).screenText);
                        } catch (final Throwable ignored) {
                        }
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
