/*
 * Decides whether wallet info screen content comes from the local key-value cache or from
 * DataManager.fetchScreenContent. It is the flatMap function in
 * WalletInfoViewModel.loadWalletInfo, so it receives the id emitted by WalletInfoScreenIdEmitter
 * and returns a Single of the content list. Along the way it writes cachedAt and updatedAt on the
 * shared view model. WalletInfoContentObserver reads those two values afterwards to decide whether
 * to rewrite the cache.
 */
package com.talvaro.ui.dashboard.wallet.wallet_info;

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

public final class WalletInfoContentLoader implements Function {
    private WalletInfoViewModel viewModel;
    private double SCREEN_ID;
    public WalletInfoContentLoader(WalletInfoViewModel viewModel){
        this.viewModel = viewModel;
        this.SCREEN_ID = 26;
    }

    /**
     * The raw Function interface hands over an Object, which must be a Double. A
     * ClassCastException here is outside loadScreenContent's try block, so it reaches the chain as
     * an error.
     */
    public final Object apply(Object value) throws Exception {
        return this.loadScreenContent((Double)value);
    }

    // Serves the cached screen content when it is from today and not older than the last change, else fetches it
    private Single<List<ScreenContentResponse>> loadScreenContent(Double screenId) {
        try {
            DataManager dataManager = this.viewModel.getDataManager();
            // Must equal the key WalletInfoContentObserver writes. A Double id of 26 gives "SCR_26.0".
            String key = (new StringBuilder()).append("SCR_").append(screenId).toString();
            String cached = dataManager.store.database.getKeyValueDao().getValue(key);
            if(!TextUtils.isEmpty(cached)) {
                // parts[0] holds the write time in millis and parts[1] the JSON list. A malformed
                // value throws and lands in the catch below, which fetches instead.
                String[] parts = cached.split("#@#");
                this.viewModel.cachedAt = Long.parseLong(parts[0]);

                // SCR_CHANGES holds ApkUpdateResponse JSON with per-screen update times. When it
                // is absent, updatedAt keeps its current value, which is 0 unless an earlier load
                // set it.
                String changes = this.viewModel.getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                if (changes != null) {
                    Gson gson = new Gson();
                    ApkUpdateResponse response = gson.fromJson(changes, ApkUpdateResponse.class);
                    if (response != null && response.getScreens() != null && response.getScreens().size() > 0)
                        for (int i = 0; i < response.getScreens().size(); i++) {
                            // Compared with SCREEN_ID cast to int, which is 26, not with the
                            // screenId argument.
                            if (response.getScreens().get(i).screenId == (int) (SCREEN_ID)) {
                                this.viewModel.updatedAt = (response.getScreens().get(i).updatedAt);
                            }
                        }
                }

                // Example: cachedAt 1000 and updatedAt 2000 means the cache predates the last
                // change, so it is refetched even if it was written today. An updatedAt of 0 skips
                // this test.
                if(this.viewModel.updatedAt != 0 && this.viewModel.cachedAt < this.viewModel.updatedAt) {
                    return  viewModel.getDataManager().fetchScreenContent(screenId);
                }else if(AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cachedAt)) {
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType = (new TypeToken<List<? extends ScreenContentResponse>>() {
                    }).getType();
                    final List<? extends ScreenContentResponse> screens = (List)gson.fromJson(parts[1], listType);
                    // Emits the parsed list on subscribe with an empty disposable, so code
                    // downstream handles cached and fetched content the same way.
                    return (Single)(new Single<List<? extends ScreenContentResponse>>() {
                        protected void subscribeActual(SingleObserver<? super List<? extends ScreenContentResponse>> observer) {
                            observer.onSubscribe(Disposables.empty());
                            observer.onSuccess(screens);
                        }
                    });
                } else {
                    // A cache written on an earlier day is refetched.
                    return  viewModel.getDataManager().fetchScreenContent(screenId);
                }
            } else {
                // No cached entry exists, so content is fetched. cachedAt is not set on this path
                // and keeps its earlier value, which is 0 on a new view model.
                DataManager manager = this.viewModel.getDataManager();
                return manager.fetchScreenContent(screenId);
            }
        } catch (Throwable e) {
            // Any failure while reading or parsing the cache falls back to a fetch.
            return viewModel.getDataManager().fetchScreenContent(screenId);
        }
    }
}
