package com.talvaro.ui.login.refrral_code;

import android.databinding.ObservableBoolean;

import io.reactivex.Single;

import app.core.BaseViewModel;
import app.core.CountryPickerNavigator;

/**
 * Its navigator is the one ReferralCodeResultConsumer calls showCountries on after a successful
 * submit.
 */
public class EnterRefrralCodeViewModel extends BaseViewModel<CountryPickerNavigator> {

    /** The code entry is shown (the layout hides it while this is false). */
    public final ObservableBoolean contentFlag = new ObservableBoolean(true);

    /** Sends the referral code for the signed-in user; the answer goes to ReferralCodeResultConsumer, a failure to ReferralCodeErrorConsumer. */
    public final void connectAndApplyPromoCode(String refCode) {
        setIsLoading(true);
        getCompositeDisposable().add(Single.create(new ReferralCodeRequestEmitter(this, refCode))
                .flatMap(new ReferralCodeSubmitter(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ReferralCodeResultConsumer(this), new ReferralCodeErrorConsumer(this)));
    }
}
