/*
 * Sets the stored name as the view model's name, reaching the view model through the
 * ProfileNameObserver that created it.
 */
package com.talvaro.ui.profile;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class StoredNameObserver implements SingleObserver {
   private ProfileNameObserver profileObserver;

   StoredNameObserver(ProfileNameObserver profileObserver) {
      this.profileObserver = profileObserver;
   }

   @Override
   public final void onSuccess(Object value) {
      String name = (String)value;
      this.profileObserver.viewModel.name.set(name);
   }

   @Override
   public final void onSubscribe(Disposable d) {
      // Added to the composite, so clearing the view model cancels the read.
      this.profileObserver.viewModel.getCompositeDisposable().add(d);
   }

   /**
    * Errors leave the name unchanged.
    */
   @Override
   public final void onError(Throwable e) {
   }
}
