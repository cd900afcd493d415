package com.talvaro.ui.banners;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.BannersResponse;

import app.core.BaseViewModel;
import app.core.SchedulerProvider;

/**
 * The banners that the dashboard's banner pagers show; their bindings hand the list to the pager.
 */
public class BannersViewModel extends BaseViewModel<Object> {
    public final ObservableList<BannersResponse.Banner> banners = new ObservableArrayList<>();

    /** Asks the server for the banners and hands them to the data manager's banner stream, which every banner pager observes. */
    public final void loadBanners() {
        getCompositeDisposable().add(getDataManager().fetchBanners()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe(response -> {
                    if (response.status == 1 && response.banners != null) {
                        getDataManager().banners.setValue(response.banners);
                    }
                }, error -> {
                }));
    }
}
