package com.talvaro.ui.winner_card;

import android.databinding.ObservableField;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.ResultListener;

public class WinnerViewModel extends BaseViewModel<ResultListener> {
    public ObservableField<String> primaryText = new ObservableField<>();
    public ObservableField<String> secondaryText = new ObservableField<>();
    private int iconResId = R.drawable.app_icon;
    long cacheTime;
    /**
     * 0 means no screen update time is known, so the cache is not invalidated.
     */
    long screenUpdatedAt = 0;
}
