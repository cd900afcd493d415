/*
 * A LiveData observer that fills the model's userName from a changed UserProfile. It uses the
 * profile name when that is non-empty; otherwise it reads the stored mobile number on the
 * scheduler provider's io scheduler and sets it on the ui scheduler.
 */
package com.talvaro.ui.dashboard.play_win.all_games;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

final class ProfileNameObserver implements Observer {
    final AllGameModel model;

    ProfileNameObserver(AllGameModel model) {
        this.model = model;
    }

    public void onChanged(@Nullable Object s) {
        // The value is cast and then read without a null check, so every value delivered must be a
        // non-null UserProfile.
        final UserProfile userProfile = (UserProfile) s;
        if (!TextUtils.isEmpty(userProfile.getName())) {
            model.userName.set(userProfile.getName());
        } else {
            Single<String> single = Single.create(new SingleOnSubscribe<String>() {
                public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                    try {
                        emitter.onSuccess(model.getDataManager().getValue(PrefKeys.userMobileNo));
                    } catch (final Exception e) {
                        // Preference read errors go to onError, which ignores them and leaves
                        // userName as it was.
                        emitter.onError((Throwable) e);
                    }
                }
            }).subscribeOn(this.model.getSchedulerProvider().io());
            final AllGameModel allGameModel = this.model;
            single.observeOn(allGameModel.getSchedulerProvider().ui()).subscribe(new SingleObserver<String>() {
                public void onSubscribe(final Disposable disposable) {
                }

                public void onSuccess(final String s) {
                    // Runs on the ui scheduler and sets the mobile number as the displayed user
                    // name.
                    allGameModel.userName.set(s);
                }

                public void onError(final Throwable t) {
                }
            });
        }
    }
}
