/*
 * Keeps the view model's name in step with the observed profile. A non-empty profile name is set
 * at once. Otherwise StoredNameSource reads the stored name on the io scheduler, and
 * StoredNameObserver sets it on the ui scheduler.
 */
package com.talvaro.ui.profile;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

import app.core.SchedulerProvider;

public final class ProfileNameObserver implements Observer {
   final ProfileViewModel viewModel;

   public ProfileNameObserver(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(@Nullable Object value) {
      UserProfile profile = (UserProfile)value;
      if(!TextUtils.isEmpty(profile.name)) {
         this.viewModel.name.set(profile.name);
      } else {
         // no name in the profile: fall back to the stored one
         Single single = Single.create(new StoredNameSource(this));
         this.viewModel.getSchedulerProvider();
         // The key-value read runs off the main thread.
         Single subscribed = single.subscribeOn(SchedulerProvider.io());
         this.viewModel.getSchedulerProvider();
         // Delivery on the ui scheduler makes name.set run on the main thread.
         subscribed.observeOn(SchedulerProvider.ui()).subscribe(new StoredNameObserver(this));
      }
   }
}
