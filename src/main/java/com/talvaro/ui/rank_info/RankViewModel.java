package com.talvaro.ui.rank_info;

import android.databinding.ObservableField;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.DoneListener;

public class RankViewModel extends BaseViewModel<DoneListener> {
    /**
     * The drawable shown alongside the two title texts.
     */
    private int iconResId = R.drawable.app_icon;
    public ObservableField<String> titleOne = new ObservableField<>();
    public ObservableField<String> titleTwo = new ObservableField<>();

    //Variables to make cached data correct
    long cacheTime;
    /**
     * Zero means no server change time is known for this screen.
     */
    long serverUpdatedAt = 0;

    public RankViewModel() {
    }
}
