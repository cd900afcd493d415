package com.talvaro.ui.transactions.withdrawmoney;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

/**
 * Watches profile changes and fills userName. It uses the profile name when non-empty, or else the
 * stored mobile number loaded in the background.
 */
public final
class WithdrawCashViewModel$2
        implements Observer {

    final WithdrawCashViewModel viewModel;

    public WithdrawCashViewModel$2(final WithdrawCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(@Nullable final Object o) {
        final UserProfile profile = (UserProfile) o;
        if (!TextUtils.isEmpty(profile.name)) {
            viewModel.userName.set(profile.name);
        } else {
            // The lookup runs on the io scheduler and delivers on the ui scheduler, where userName
            // is set.
            final Single<String> single = Single.create(
                    new WithdrawCashViewModel$2$3(this))
                    .subscribeOn(viewModel.getSchedulerProvider().io())
                    .observeOn(viewModel.getSchedulerProvider().ui());
            single.subscribe(new WithdrawCashViewModel$2$2(this));
        }
    }
}
