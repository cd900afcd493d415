/*
 * Maps any input to the data manager's profile request, so the incoming value only triggers the
 * fetch.
 */
package com.talvaro.ui.profile;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ProfileInfoFetcher implements Function {
   private ProfileViewModel viewModel;

   public ProfileInfoFetcher(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object seed) throws Exception {
      // The seed is ignored, and each apply calls fetchProfileInfo again.
      Single result = this.viewModel.getDataManager().fetchProfileInfo();
      return result;
   }
}
