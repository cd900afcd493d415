package com.talvaro.ui.score_share;

import android.databinding.ObservableField;

import io.reactivex.Single;

import app.core.BaseViewModel;
import app.core.SchedulerProvider;
import app.core.ShareActions;

public class ScoreShareViewModel extends BaseViewModel<ShareActions> {

    public ObservableField<String> userName;
    public ObservableField<String> shareMessage;

    public ScoreShareViewModel() {
        this.userName = new ObservableField<>();
        // Starts as "" rather than null, so bindings show an empty message until a link loads.
        this.shareMessage = new ObservableField<>("");
    }

    /**
     * Loads the stored referral link in the background and puts the share message built from it
     * into shareMessage.
     */
    public void profile() {
        Single.create(new ReferralLinkSource(this)).subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe(new ReferralLinkObserver(this));
    }
}
