package com.talvaro.ui.banners;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.BannersResponse;

import app.core.BaseViewModel;

/**
 * The banners that the dashboard's banner pagers show; their bindings hand the list to the pager.
 */
public class BannersViewModel extends BaseViewModel<Object> {
    public final ObservableList<BannersResponse.Banner> banners = new ObservableArrayList<>();
}
