/*
 * Chooses between cached and fresh screen content for a screen id. It reads the cached entry for
 * that screen, records its timestamp on the view model, and looks up this screen's last-changed
 * time in a stored update response. It then returns either a Single of the cached list or a
 * network fetch from DataManager. The view model's cacheTimestamp and screenUpdatedAt are written
 * here and then compared.
 */
package com.talvaro.ui.update_card;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

final class UpdateScreenContentLoader implements Function<Double, Single<List<ScreenContentResponse>>>
{
    private UpdateAppCardViewModel viewModel;
    /**
     * Fixed at 42.0 and used to find this screen's entry in the stored change list, apart from the
     * id passed to apply.
     */
    private double screenId;
    
    UpdateScreenContentLoader(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.screenId = 42.0;
    }
    
    @Override
    public Single<java.util.List<ScreenContentResponse>> apply(final Double screenId) throws Exception {
        return this.loadScreenSingle(screenId);
    }
    
    // Serves the cached screen content while it is from today and not outdated, otherwise fetches it again
    private Single<List<ScreenContentResponse>> loadScreenSingle(final Double screenId) {
        Single<List<ScreenContentResponse>> rtn = null;
        try {
            // Cache keys are SCR_ followed by the Double's string form, for example SCR_42.0. The
            // value is split into a timestamp and JSON on the #@# separator.
            final String cachedResponse = DataManager.getInstance().store.database.getKeyValueDao().getValue("SCR_" + screenId);
            if (!TextUtils.isEmpty((CharSequence)cachedResponse)) {
                final String[] resList = cachedResponse.split("#@#");
                this.viewModel.cacheTimestamp = Long.parseLong(resList[0]);
                final String screenVer = DataManager.getInstance().store.database.getKeyValueDao().getValue("SCR_CHANGES");
                if (screenVer != null) {
                    ApkUpdateResponse updateResponse = null;
                    updateResponse = new Gson().fromJson(screenVer, ApkUpdateResponse.class);
                    if (updateResponse != null && updateResponse.getScreens() != null && updateResponse.getScreens().size() > 0) {
                        for (int k = 0; k < updateResponse.getScreens().size(); ++k) {
                            // If several entries match, the last one wins; with no match,
                            // screenUpdatedAt keeps whatever value it already had.
                            if (((ApkUpdateResponse.Screen) updateResponse.getScreens().get(k)).screenId == (int)this.screenId) {
                                this.viewModel.screenUpdatedAt = ((ApkUpdateResponse.Screen) updateResponse.getScreens().get(k)).updatedAt;
                            }
                        }
                    }
                }
                // A known change newer than the cache forces a refetch. For example, a cache time
                // of 1000 with an updatedAt of 2000 refetches, while an updatedAt of 0 means no
                // change is known and falls through to the same-day check.
                if (this.viewModel.screenUpdatedAt != 0L && this.viewModel.cacheTimestamp < this.viewModel.screenUpdatedAt) {
                    rtn = DataManager.getInstance().fetchScreenContent(screenId);
                }
                else if (AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTimestamp)) {
                    final List<ScreenContentResponse> screenContentResponses = new Gson().fromJson(resList[1], new ScreenContentListType(this).getType());
                    rtn = new CachedUpdateScreenSingle(this, screenContentResponses);
                }
                else {
                    rtn = DataManager.getInstance().fetchScreenContent(screenId);
                }
            }
            else {
                rtn = DataManager.getInstance().fetchScreenContent(screenId);
            }
        }
        catch (Throwable error) {
            // Any failure while reading or parsing the cache, such as a missing separator or a bad
            // number, falls back to a fresh fetch.
            rtn = DataManager.getInstance().fetchScreenContent(screenId);
        }
        return rtn;
    }
}
