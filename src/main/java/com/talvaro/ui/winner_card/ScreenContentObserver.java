/*
 * Receives the screen texts at the end of the winner-card chain. It stores them in the cache when
 * the cached copy is stale, then puts the first two entries into primaryText and secondaryText.
 * Staleness is judged from the cacheTime and screenUpdatedAt that ScreenContentFetchFunction left
 * on the view model.
 */
package com.talvaro.ui.winner_card;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;

public final class ScreenContentObserver implements SingleObserver {
    private double screenId;
    private WinnerViewModel model;

    public ScreenContentObserver(WinnerViewModel model) {
        super();
        this.screenId = 39.0;
        this.model = model;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Tracked in the view model's composite so the subscription can be disposed with it.
        this.model.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(Object value) {
        List list = (List)value;
        try {
            // Fewer than two entries leave both the cache and the texts untouched.
            if(list != null && list.size() >= 2) {
                storeCache:
                {
                    // the cached copy is kept while it is from today and no newer screen update exists
                    if(AppUtils.isSameDay(System.currentTimeMillis(), this.model.cacheTime)) {
                        if(this.model.screenUpdatedAt == 0L || this.model.cacheTime >= this.model.screenUpdatedAt) {
                            break storeCache;
                        }
                    }

                    // Written in the timestamp-and-JSON form that the fetch function splits, under
                    // the key "SCR_39.0".
                    String json = new Gson().toJson(list);
                    StringBuilder builder = new StringBuilder();
                    builder.append(System.currentTimeMillis());
                    builder.append("#@#");
                    builder.append(json);
                    this.model.getDataManager().putValue(new StringBuilder().append("SCR_").append(this.screenId).toString(), builder.toString());
                }

                this.model.primaryText.set(((ScreenContentResponse)list.get(0)).screenText);
                this.model.secondaryText.set(((ScreenContentResponse)list.get(1)).screenText);
            }
        } catch(Throwable e) {
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
