/*
 * Holds the observable banners list that BannersChangeObserver refills, so data-bound views can
 * react to its clear and add changes.
 */
package com.talvaro.fantasy.UI.banners;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.BannersResponse;

import app.core.BaseViewModel;

public class BannersFantacyViewModel extends BaseViewModel<Object> {
    public final ObservableList<BannersResponse.Banner> banners = new ObservableArrayList<>();
}
