package com.talvaro.ui.transactions.pro_user;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.talvaro.data.model.responses.TransferInfoResponse;

import java.util.ArrayList;

import app.core.BaseViewModel;
import app.core.ProUserNavigator;

/**
 * Bindable fields for the pro-user screen. ProInfoConsumer fills them from a
 * TransferInfoResponse, and ProfileNameObserver fills name.
 */
public class ProUserViewModel extends BaseViewModel<ProUserNavigator> {

    public ProUserViewModel(){}

    /**
     * Cleared on every response, so it holds only the latest proWithDrawLimits, or nothing after a
     * failed reply.
     */
    public ArrayList<TransferInfoResponse.Limits> limits = new ArrayList<>();

    private ObservableField<String> proTitle = new ObservableField<>();
    public ObservableField<Integer> minLimit = new ObservableField<>();
    public ObservableField<Integer> maxLimit = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> proUser = new ObservableField<>();
    public ObservableField<String> bannerText = new ObservableField<>();
    public ObservableField<String> bannerSubText = new ObservableField<>();
    public ObservableField<String> benefitHeader = new ObservableField<>();
    public ObservableField<String> benefitDetails = new ObservableField<>();
    public ObservableField<String> renewText = new ObservableField<>();

    /**
     * bannerBottomText, conditionText, buttonText and eligibleAmount are set only when pro_user is
     * not "Y"; renewText is set only when it is.
     */
    public ObservableField<String> bannerBottomText = new ObservableField<>();
    public ObservableField<String> conditionText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();

    public ObservableField<Integer> eligibleAmount = new ObservableField<>();
    public ObservableField<String> userType = new ObservableField<>();
    public final ObservableBoolean showProContent = new ObservableBoolean(false);
    private ProfileNameObserver profileObserver;

    /**
     * Fetches the transfer info, which carries the pro-user status, texts and limits.
     */
    public final void getProUserStatus() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().fetchTransferInfo()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new ProInfoConsumer(this), new ProInfoErrorConsumer(this)));
    }

    /**
     * Keeps name in step with the stored user profile.
     */
    public final void observeUserProfile() {
        profileObserver = new ProfileNameObserver(this);
        getDataManager().observeUserProfile().observeForever(profileObserver);
    }

    /** The screen's destroy also removes the profile observer, which is not tied to a lifecycle. */
    @Override
    public void destroy() {
        getDataManager().observeUserProfile().removeObserver(profileObserver);
        super.destroy();
    }
}
