/*
 * Listens for user profile changes and fills the view model's userName: a non-empty profile name
 * is set directly, otherwise StoredMobileSource reads the stored mobile number on the io scheduler
 * and MobileNameObserver sets it on the ui scheduler.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

public final
class ProfileUserNameObserver
        implements Observer {

    /**
     * Package-private so StoredMobileSource and MobileNameObserver reach the view model through
     * this object.
     */
    final WithdrawCashViewModel viewModel;

    public ProfileUserNameObserver(final WithdrawCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(@Nullable final Object value) {
        final UserProfile profile = (UserProfile) value;
        if (!TextUtils.isEmpty(profile.name)) {
            viewModel.userName.set(profile.name);
        } else {
            final Single<String> single = Single.create(
                    new StoredMobileSource(this))
                    .subscribeOn(viewModel.getSchedulerProvider().io())
                    .observeOn(viewModel.getSchedulerProvider().ui());
            single.subscribe(new MobileNameObserver(this));
        }
    }
}
