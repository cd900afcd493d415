package com.talvaro.ui.profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Source that starts the screen chain with 54.0.
 */
public final class ScreenIdSource implements SingleOnSubscribe<Double> {
   private ProfileViewModel viewModel;
   private double screenId;

   public ScreenIdSource(ProfileViewModel viewModel) {
      // Must stay equal to the screenId in ScreenContentLoader and ScreenContentObserver, or the
      // cache key and update lookup will not match.
      this.screenId = 54.0D;
      this.viewModel = viewModel;
   }

   @Override
   public final void subscribe(SingleEmitter<Double> emitter) {
      emitter.onSuccess(Double.valueOf(this.screenId));
   }
}
