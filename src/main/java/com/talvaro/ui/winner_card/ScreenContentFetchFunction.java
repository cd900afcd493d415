/*
 * Maps the screen id to a Single of screen texts. It serves the copy cached in the key-value store
 * while that copy is still fresh, and fetches from the data manager otherwise. It also writes
 * cacheTime and screenUpdatedAt on the view model, which ScreenContentObserver reads afterwards to
 * decide whether to rewrite the cache. Any lookup or parse failure falls back to a fetch.
 */
package com.talvaro.ui.winner_card;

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

public final class ScreenContentFetchFunction implements Function {
    private WinnerViewModel model;
    private double screenId;

    public ScreenContentFetchFunction(WinnerViewModel model) {
        super();
        // Fixed screen id; it is cast to the int 39 to match entries in the screen-change list.
        this.screenId = 39.0;
        this.model = model;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // The value is the Double emitted by ScreenIdSource.
        return this.loadScreenContent((Double) value);
    }

    private Single<List<ScreenContentResponse>> loadScreenContent(Double id) {
        Single single;
        try {
            WinnerViewModel viewModel = this.model;
            // With id 39.0 the key is "SCR_39.0", the same key the observer writes.
            String key = "SCR_" + String.valueOf(id);
            // cached value has the form "<timestamp>#@#<json>"
            String result = viewModel.getDataManager().store.database.getKeyValueDao().getValue(key);

            if(TextUtils.isEmpty(result)) {
                single = this.model.getDataManager().fetchScreenContent(id);
                return single;
            }

            String[] results = result.split("#@#");
            // cacheTime is set before the freshness checks. A timestamp that fails to parse
            // throws, and the screen is fetched instead.
            this.model.cacheTime = Long.parseLong(results[0]);
            // Holds a JSON list of screens with their last update time; when several entries
            // match, the last one wins.
            String screenVersion = this.model.getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
            if(screenVersion != null) {
                int i = 0;
                ApkUpdateResponse screenChanges = new Gson().fromJson(screenVersion, ApkUpdateResponse.class);
                if(screenChanges != null && screenChanges.getScreens() != null && screenChanges.getScreens().size() > 0) {
                    while(i < screenChanges.getScreens().size()) {
                        if(screenChanges.getScreens().get(i).screenId == ((int)this.screenId)) {
                            this.model.screenUpdatedAt = screenChanges.getScreens().get(i).updatedAt;
                        }

                        ++i;
                    }
                }
            }

            // Example: a cacheTime of 1000 and a screenUpdatedAt of 2000 mean the screen changed
            // after caching, so it is fetched again. A screenUpdatedAt of 0 skips this check.
            if(this.model.screenUpdatedAt != 0L && this.model.cacheTime < this.model.screenUpdatedAt) {
                single = this.model.getDataManager().fetchScreenContent(id);
                return single;
            } else if(AppUtils.isSameDay(System.currentTimeMillis(), this.model.cacheTime)) {
                List list = new Gson().fromJson(results[1], new TypeToken<List<ScreenContentResponse>>() {
                }.getType());
                // Emits the parsed cached list at once on subscribe, with an empty disposable
                // because there is nothing to cancel.
                single = new Single<List<ScreenContentResponse>>() {
                    @Override
                    public final void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                        observer.onSubscribe(Disposables.empty());
                        observer.onSuccess((List<ScreenContentResponse>) list);
                    }
                };
                return single;
            } else {
                // The cached copy is from an earlier day.
                single = this.model.getDataManager().fetchScreenContent(id);
                return single;
            }
        } catch(Throwable th) {
        }

        // Any exception, including a cached value without "#@#", fetches the screen instead.
        return this.model.getDataManager().fetchScreenContent(id);
    }
}
