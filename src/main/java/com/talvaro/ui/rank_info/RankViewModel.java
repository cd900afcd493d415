/*
 * Holds two bound titles plus the cache timing fields that ScreenContentLoader writes and
 * ScreenContentObserver reads. refresh chains ScreenIdSource, then ScreenContentLoader through
 * flatMap, then ScreenContentObserver. Work runs on the io scheduler and results arrive on the
 * main thread.
 */
package com.talvaro.ui.rank_info;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.databinding.ObservableField;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.DoneListener;

public class RankViewModel extends BaseViewModel<DoneListener> {
    private int iconResId = R.drawable.app_icon;
    public ObservableField<String> titleOne = new ObservableField<>();
    public ObservableField<String> titleTwo = new ObservableField<>();

    //Variables to make cached data correct
    long cacheTime;
    /**
     * serverUpdatedAt stays 0 until the loader finds this screen in the stored change list, and it
     * is never reset between refreshes. cacheTime holds the time stored with the cached entry.
     */
    long serverUpdatedAt = 0;

    public RankViewModel() {
    }

    /** Loads the texts of screen 17 (cached for the day) into the titles. */
    @SuppressWarnings("unchecked")
    public final void refresh() {
        // Any failure while assembling or subscribing the chain is swallowed, which leaves the
        // titles unchanged.
        try {
            Single single = Single.create(new ScreenIdSource(this)).flatMap(new ScreenContentLoader(this));
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScreenContentObserver(this));
        } catch (Throwable ignored) {
        }
    }
}
