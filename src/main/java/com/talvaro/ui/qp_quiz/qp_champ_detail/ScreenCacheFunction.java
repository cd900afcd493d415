/*
 * Decides, for one screen id, whether its content comes from the local key-value cache or from
 * fetchScreenContent, and returns either one as a Single. It reads the cached "millis#@#json"
 * value and records its time in the view model's cacheTimeMs. It also copies the screen's
 * updatedAt from the stored SCR_CHANGES data into screenUpdatedAt, and the view model later uses
 * both fields to decide whether to rewrite the cache.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

final class ScreenCacheFunction implements Function<Double, Single<List<ScreenContentResponse>>> {
    private QpQuizChampDetailViewModel viewModel;


    /**
     * Always 11 after construction; it is matched against SCR_CHANGES entries, while the cache key
     * uses the id passed to apply.
     */
    private double screenId;


    ScreenCacheFunction(QpQuizChampDetailViewModel viewModel) {
        this.viewModel = viewModel;
        screenId = 11;
    }

    @Override
    public Single<List<ScreenContentResponse>> apply(Double screenId) throws Exception {
        return loadScreens(screenId);
    }

    private Single<List<ScreenContentResponse>> loadScreens(Double screenId) {
        Single<List<ScreenContentResponse>> screens = null;
        try {
            DataManager dataManager = viewModel.getDataManager();
            // A Double id is appended with its decimal part, so 11 gives the key "SCR_11.0", the
            // same key loadScreenContent writes.
            String categoryScreenStoredData = dataManager.store.database.getKeyValueDao().getValue("SCR_" + screenId);
            if (!TextUtils.isEmpty(categoryScreenStoredData)) {
                String[] parts = categoryScreenStoredData.split("#@#");
                viewModel.cacheTimeMs = (Long.parseLong(parts[0]));

                String apkUpdateScreens = viewModel.getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                if (apkUpdateScreens != null) {
                    ApkUpdateResponse apkUpdateResponse = new Gson().fromJson(apkUpdateScreens, ApkUpdateResponse.class);

                    if (apkUpdateResponse != null && apkUpdateResponse.getScreens() != null && apkUpdateResponse.getScreens().size() > 0) {

                        for (int i = 0; i < apkUpdateResponse.getScreens().size(); i++) {

                            // When several entries match, the last one wins; with no match,
                            // screenUpdatedAt keeps its earlier value.
                            if (apkUpdateResponse.getScreens().get(i).screenId == ((int) this.screenId)) {
                                viewModel.screenUpdatedAt = apkUpdateResponse.getScreens().get(i).updatedAt;
                            }
                        }

                    }
                }
                // An update newer than the cached time forces a fetch even if the cache is from
                // today.
                if (viewModel.screenUpdatedAt != 0 && viewModel.cacheTimeMs < viewModel.screenUpdatedAt) {
                    return viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
                }
                // Example: a cache written earlier today with no newer update decodes parts[1]
                // locally, while a cache from an earlier day is fetched again.
                if (AppUtils.isSameDay(System.currentTimeMillis(), viewModel.cacheTimeMs)) {
                    Type listType = new ScreenListType(this).getType();
                    List<ScreenContentResponse> items = new Gson().fromJson(parts[1], listType);
                    screens = new CachedScreensSingle(this, items);
                } else {
                    screens = viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
                }
            } else {
                screens = viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
            }
        } catch (Throwable e) {
            screens = viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
        }
        return screens;
    }
}
