/*
 * Keeps the share screen's userName in step with the user profile. A non-empty name is set at
 * once; otherwise the stored mobile number is read on the io scheduler and handed to
 * StoredMobileNumberObserver on the ui scheduler.
 */
package com.talvaro.ui.score_share;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

import app.core.SchedulerProvider;

public final class ProfileNameObserver implements Observer<UserProfile> {
    @Override
    public void onChanged(@Nullable UserProfile profile) {
        if (!TextUtils.isEmpty(profile.name)) {
            viewModel.userName.set(profile.name);
        } else {
            // No profile name yet: load the stored mobile number in the background instead
            Single<String> single = Single.create(new StoredMobileNumberSource(this));
            viewModel.getSchedulerProvider();
            Single<String> scheduled = single.subscribeOn(SchedulerProvider.io());
            viewModel.getSchedulerProvider();
            scheduled.observeOn(SchedulerProvider.ui()).subscribe(new StoredMobileNumberObserver(this));
        }
    }

    public ProfileNameObserver(final ScoreShareViewModel model) {
        viewModel = model;
    }

    /**
     * Package-visible so StoredMobileNumberSource can reach the view model's data manager and
     * composite disposable.
     */
    final ScoreShareViewModel viewModel;
}
