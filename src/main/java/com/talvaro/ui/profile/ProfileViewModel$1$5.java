package com.talvaro.ui.profile;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for the fallback name read.
 */
final class ProfileViewModel$1$5 implements SingleObserver {
   private ProfileViewModel$1 profileObserver;

   ProfileViewModel$1$5(ProfileViewModel$1 profileObserver) {
      this.profileObserver = profileObserver;
   }

   @Override
   public final void onSuccess(Object value) {
      String name = (String)value;
      this.profileObserver.viewModel.name.set(name);
   }

   @Override
   public final void onSubscribe(Disposable d) {
      // Added to the composite so that clearing it cancels a pending read.
      this.profileObserver.viewModel.getCompositeDisposable().add(d);
   }

   /**
    * A failed read leaves name at its previous value.
    */
   @Override
   public final void onError(Throwable e) {
   }
}
