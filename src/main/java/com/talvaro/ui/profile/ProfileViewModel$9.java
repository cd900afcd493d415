package com.talvaro.ui.profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Source that starts the screen chain with 54.0.
 */
public final class ProfileViewModel$9 implements SingleOnSubscribe<Double> {
   private ProfileViewModel viewModel;
   private double screenId;

   public ProfileViewModel$9(ProfileViewModel viewModel) {
      // Must stay equal to the screenId in $2 and $3, or the cache key and update lookup will not
      // match.
      this.screenId = 54.0D;
      this.viewModel = viewModel;
   }

   @Override
   public final void subscribe(SingleEmitter<Double> emitter) {
      emitter.onSuccess(Double.valueOf(this.screenId));
   }
}
