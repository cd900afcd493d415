package com.talvaro.ui.profile;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the profile info request.
 */
public final class ProfileViewModel$8 implements Function {
   private ProfileViewModel viewModel;

   public ProfileViewModel$8(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object screenId) throws Exception {
      Single result = this.viewModel.getDataManager().fetchProfileInfo();
      return result;
   }
}
