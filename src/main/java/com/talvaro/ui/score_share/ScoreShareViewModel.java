package com.talvaro.ui.score_share;

import android.databinding.ObservableField;

import app.core.BaseViewModel;
import app.core.ShareActions;

public class ScoreShareViewModel extends BaseViewModel<ShareActions> {

    public ObservableField<String> userName;
    public ObservableField<String> shareMessage;

    public ScoreShareViewModel() {
        this.userName = new ObservableField<>();
        // Starts as "" rather than null, so bindings show an empty message until a link loads.
        this.shareMessage = new ObservableField<>("");
    }
}
