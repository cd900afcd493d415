package com.talvaro.ui.login.refrral_code;

import android.databinding.ObservableBoolean;

import io.reactivex.Single;

import app.core.BaseViewModel;
import app.core.CountryPickerNavigator;

/**
 * Its navigator is the one EnterRefrralCodeViewModel$5 calls showCountries on after a successful
 * submit.
 */
public class EnterRefrralCodeViewModel extends BaseViewModel<CountryPickerNavigator> {

    /** The code entry is shown (the layout hides it while this is false). */
    public final ObservableBoolean contentFlag = new ObservableBoolean(true);

    /** Sends the referral code for the signed-in user; the answer goes to $5, a failure to $2. */
    public final void connectAndApplyPromoCode(String refCode) {
        setIsLoading(true);
        getCompositeDisposable().add(Single.create(new EnterRefrralCodeViewModel$1(this, refCode))
                .flatMap(new EnterRefrralCodeViewModel$4(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new EnterRefrralCodeViewModel$5(this), new EnterRefrralCodeViewModel$2(this)));
    }
}
