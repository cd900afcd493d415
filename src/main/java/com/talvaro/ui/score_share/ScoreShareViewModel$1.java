package com.talvaro.ui.score_share;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

import app.core.SchedulerProvider;

/**
 * Keeps userName in step with the profile: its name when set, else the stored mobile number.
 */
public final class ScoreShareViewModel$1 implements Observer<UserProfile> {
    @Override
    public void onChanged(@Nullable UserProfile up) {
        if (!TextUtils.isEmpty(up.name)) {
            TT_model.userName.set(up.name);
        } else {
            // No profile name yet: load the stored mobile number in the background instead
            Single<String> single = Single.create(new ScoreShareViewModel$1$1(this));
            TT_model.getSchedulerProvider();
            // subscribeOn io keeps the database read off the main thread; observeOn ui sets
            // userName there.
            Single<String> scheduled = single.subscribeOn(SchedulerProvider.io());
            TT_model.getSchedulerProvider();
            scheduled.observeOn(SchedulerProvider.ui()).subscribe(new ScoreShareViewModel$1$4(this));
        }
    }

    public ScoreShareViewModel$1(final ScoreShareViewModel model) {
        TT_model = model;
    }

    final ScoreShareViewModel TT_model;
}
