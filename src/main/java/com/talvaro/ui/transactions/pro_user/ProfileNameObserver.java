/*
 * Watches the stored user profile and keeps the view model's name in step with it. A non-empty
 * profile name is used directly. Otherwise the stored mobile number is read through
 * StoredMobileSource and delivered by MobileNameObserver.
 */
package com.talvaro.ui.transactions.pro_user;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

public final class ProfileNameObserver implements Observer {


    /**
     * Package-private so both helper classes reach the view model through their owner.
     */
    final ProUserViewModel model;

    public ProfileNameObserver(ProUserViewModel viewModel) {
        super();
        model = viewModel;
    }

    @Override
    public final void onChanged(@Nullable Object value) {
        final UserProfile profile = (UserProfile) value;

        if (!TextUtils.isEmpty(profile.name)) {
            model.name.set(profile.name);
        } else {
            // Fall back to the stored preference value when the profile has no name
            Single.create(new StoredMobileSource(this))
                    .subscribeOn(model.getSchedulerProvider().io())
                    .observeOn(model.getSchedulerProvider().ui())
                    .subscribe(new MobileNameObserver(this));
        }

    }

}
