/*
 * Handles a profile response: it clears the loading flag, then, only for status 1 with a profile
 * present, saves the profile and stores a user image value in preferences. Any other response, or
 * an exception thrown by the saves, sets the error flag.
 */
package com.talvaro.ui.profile;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ProfileInfoResponse;

import io.reactivex.functions.Consumer;

import java.util.Random;

import app.core.DataManager;
import app.core.PrefKeys;

public final class ProfileInfoConsumer implements Consumer {
   private ProfileViewModel viewModel;

   public ProfileInfoConsumer(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) throws Exception {
      ProfileInfoResponse response = (ProfileInfoResponse)value;
      // Cleared before any check, so loading ends whether the response is accepted or rejected.
      this.viewModel.setIsLoading(false);

      try {
         if(response != null && response.status == 1 && response.profile != null) {
            this.viewModel.getDataManager().saveUserProfile(response.profile);
            this.viewModel.getDataManager().saveRegion(response.profile.emailId);
            if(!TextUtils.isEmpty(response.profile.profile_image)) {
               // The stored value is the response's image prefix followed directly by the
               // profile's image name.
               this.viewModel.getDataManager().putValue(PrefKeys.userImg, new StringBuilder(String.valueOf(response.profImagePrefix)).append(response.profile.profile_image).toString());
            } else {
               // no uploaded image: store the index of a random default avatar
               Random random = new Random();
               // nextInt(2) yields 0 or 1, which is stored as the text "0" or "1".
               int imageIndex = random.nextInt(2);
               DataManager.getInstance().putValue(PrefKeys.userImg, String.valueOf(imageIndex));
            }
         } else {
            this.viewModel.setShowError(true);
         }

      } catch (Throwable e) {
         // Saves made before the failure are not undone.
         this.viewModel.setShowError(true);
      }
   }
}
