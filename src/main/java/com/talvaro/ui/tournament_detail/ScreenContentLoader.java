/*
 * Chooses whether screen content comes from the local key-value cache or from a network fetch. The
 * cache entry under "SCR_" plus the screen id holds a save time and a JSON list, joined by "#@#".
 * That entry is used only if it was saved today and no newer change is recorded for the screen in
 * the stored "SCR_CHANGES" JSON. In every other case, including a parse failure, the data
 * manager's fetch is returned. Along the way it sets screenUpdatedAt and lastShownAt on the view
 * model, and ScreenContentObserver reads them to decide whether to rewrite the cache.
 */
package com.talvaro.ui.tournament_detail;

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

public final class ScreenContentLoader implements Function {
    public ScreenContentLoader(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
        this.screenId = 11.0d;
    }

    /**
     * The input must be a Double. The cast sits outside the try, so any other type throws
     * ClassCastException to the caller.
     */
    public Object apply(Object screenId) throws Exception {
        return loadScreenContent((Double) screenId);
    }

    private Single<List<ScreenContentResponse>> loadScreenContent(Double screenId) {
        Single<List<ScreenContentResponse>> single = null;
        try {
            DataManager dataManager = viewModel.getDataManager();
            StringBuilder sb = new StringBuilder();
            sb.append("SCR_");
            // Appending the boxed Double 11.0 gives the key "SCR_11.0", the same key
            // ScreenContentObserver writes from its double field.
            sb.append(screenId);
            String storedData = dataManager.store.database.getKeyValueDao().getValue(sb.toString());
            if (!TextUtils.isEmpty(storedData)) {
                // Part 0 is the save time in milliseconds and part 1 is the JSON list. A
                // non-numeric time or a missing part throws, and the catch falls back to fetching.
                String[] arrOfStr = storedData.split("#@#");
                viewModel.screenUpdatedAt = Long.parseLong(arrOfStr[0]);
                String prevChanges = viewModel.getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                if (prevChanges != null) {
                    ApkUpdateResponse changesResponse = new Gson().fromJson(prevChanges, ApkUpdateResponse.class);
                    if (changesResponse != null && changesResponse.getScreens() != null && changesResponse.getScreens().size() > 0) {
                        for (int i = 0; i < changesResponse.getScreens().size(); i++) {
                            // The double field is cut to int to compare with the int screen ids.
                            // If several entries match, the last one sets lastShownAt.
                            if (changesResponse.getScreens().get(i).screenId == (int) this.screenId) {
                                viewModel.lastShownAt = changesResponse.getScreens().get(i).updatedAt;
                            }
                        }
                    }
                }
                // A change recorded after the cache was saved forces a refetch. Example: cache
                // saved at 1000 and change at 2000 gives a fetch. A lastShownAt of 0 means no
                // change is recorded, so this test is skipped.
                if (viewModel.lastShownAt != 0 && viewModel.screenUpdatedAt < viewModel.lastShownAt) {
                    single = viewModel.getDataManager().fetchScreenContent(screenId);
                } else if (AppUtils.isSameDay(System.currentTimeMillis(), viewModel.screenUpdatedAt)) {
                    // A cache saved the same day is decoded and wrapped in a Single that emits the
                    // list synchronously on subscribe.
                    List<ScreenContentResponse> list = new Gson().fromJson(arrOfStr[1], new TypeToken<List<ScreenContentResponse>>() {
                    }.getType());
                    single = new Single<List<ScreenContentResponse>>() {
                        @Override
                        protected void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                            observer.onSubscribe(Disposables.empty());
                            observer.onSuccess(list);
                        }
                    };
                } else {
                    single = viewModel.getDataManager().fetchScreenContent(screenId);
                }
            } else {
                // No stored entry for this screen, so the content is fetched.
                single = viewModel.getDataManager().fetchScreenContent(screenId);
            }
        } catch (Throwable unused) {
            single = viewModel.getDataManager().fetchScreenContent(screenId);
        }
        return single;

    }

    private TournamentDetailViewModel viewModel;
    private double screenId;
}
