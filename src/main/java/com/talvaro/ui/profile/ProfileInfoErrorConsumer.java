/*
 * Error path of the profile request: it ignores the throwable and moves the view model from the
 * loading state to the error state.
 */
package com.talvaro.ui.profile;

import io.reactivex.functions.Consumer;

public final class ProfileInfoErrorConsumer implements Consumer {
   private ProfileViewModel viewModel;

   public ProfileInfoErrorConsumer(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object throwable) throws Exception {
      this.viewModel.setIsLoading(false);
      this.viewModel.setShowError(true);
   }
}
