/*
 * Decides where the wallet screen's text entries come from: a cached JSON list under SCR_ plus the
 * requested id, or a fresh server fetch. It records the cache time and the server's last change
 * time for screen 55 in the view model, where WalletScreenContentObserver reads them to decide
 * whether to rewrite the cache. Any throwable while reading or parsing falls back to the server
 * fetch.
 */
package com.talvaro.ui.dashboard.wallet;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

public final class WalletScreenContentLoader implements Function {
    private WalletViewModel viewModel;
    /**
     * Fixed at 55. Only this id is matched against the server's changed-screens list, whatever id
     * is requested.
     */
    private double screenId;

    public WalletScreenContentLoader(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
        this.screenId = 55.0;
    }

    @Override
    public final Object apply(final Object requestedScreenId) throws Exception {
        return this.loadScreenContent((Double) requestedScreenId);
    }

    // Cached entries are stored as "<timestamp>#@#<json list>"; fall back to the server when stale
    private Single<List<ScreenContentResponse>> loadScreenContent(final Double requestedScreenId) {
        Single<List<ScreenContentResponse>> single = null;

        try {
            final DataManager dataManager = this.viewModel.getDataManager();
            // The id is a Double, so 55.0 gives the key SCR_55.0, the same key the observer
            // writes.
            final String scTtaamm = dataManager.store.database.getKeyValueDao().getValue("SCR_" + requestedScreenId);
            if (!TextUtils.isEmpty(scTtaamm)) {
                final String[] scrTaSplt = scTtaamm.split("#@#");
                // Kept in the view model so the observer can compare it. When the key is missing,
                // the previous value (initially 0) stays.
                this.viewModel.cacheTimestamp = Long.parseLong(scrTaSplt[0]);
                final String liveScreens = this.viewModel.getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                if (liveScreens != null) {
                    final ApkUpdateResponse apkUpdateResponse = new Gson().fromJson(liveScreens, ApkUpdateResponse.class);
                    if (apkUpdateResponse != null && apkUpdateResponse.getScreens() != null && apkUpdateResponse.getScreens().size() > 0) {
                        for (int i = 0; i < apkUpdateResponse.getScreens().size(); ++i) {
                            // If several entries match, the last one wins. With no match,
                            // serverUpdatedAt keeps whatever an earlier load set.
                            if (((ApkUpdateResponse.Screen) apkUpdateResponse.getScreens().get(i)).screenId == (int) this.screenId) {
                                this.viewModel.serverUpdatedAt = ((ApkUpdateResponse.Screen) apkUpdateResponse.getScreens().get(i)).updatedAt;
                            }
                        }
                    }
                }

                // For example, a cache written at 1000 and a server change at 2000 means the cache
                // is stale, so the content is fetched. A serverUpdatedAt of 0 means no change time
                // is known, and this check is skipped.
                if (this.viewModel.serverUpdatedAt != 0L && this.viewModel.cacheTimestamp < this.viewModel.serverUpdatedAt) {
                    single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId);
                } else {
                    // Otherwise the cache is used only on the day it was written. A cache from
                    // yesterday is fetched again even if the server reports no change.
                    if (AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTimestamp)) {
                        final List<ScreenContentResponse> cachedList = (List) (new Gson()).fromJson(scrTaSplt[1], (new TypeToken<List<ScreenContentResponse>>() {
                        }).getType());
                        // Emits the parsed list synchronously with a no-op disposable, as
                        // CachedWalletTickerSingle does for tickers.
                        single = new Single<List<ScreenContentResponse>>() {
                            @Override
                            public final void subscribeActual(final SingleObserver<? super List<ScreenContentResponse>> observer) {
                                observer.onSubscribe(Disposables.empty());
                                observer.onSuccess(cachedList);
                            }
                        };
                    } else {
                        single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId);
                    }
                }
            } else {
                single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId);
            }
        } catch (Throwable e) {
            single = this.viewModel.getDataManager().fetchScreenContent(requestedScreenId);
        }

        return single;
    }
}
