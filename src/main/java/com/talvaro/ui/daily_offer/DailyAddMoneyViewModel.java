/*
 * Holds an observable list of add-money offer details that layout bindings can observe; the class
 * adds no behaviour beyond its base view model.
 */
package com.talvaro.ui.daily_offer;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;

import app.core.BaseViewModel;

public class DailyAddMoneyViewModel extends BaseViewModel<Object> {

    public ObservableList<AddMoneyOfferResponse.Offer.Detail> details = new ObservableArrayList<>();

}
