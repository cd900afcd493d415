/*
 * Puts the emitted value into the view model's email field.
 */
package com.talvaro.ui.profile;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for the stored email read by StoredEmailSource.
 */
public final class StoredEmailObserver implements SingleObserver {
   private ProfileViewModel viewModel;

   public StoredEmailObserver(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      // Tied to the view model's composite, so disposing it cancels the read.
      this.viewModel.getCompositeDisposable().add(d);
   }

   @Override
   public final void onSuccess(Object value) {
      String email = (String)value;
      this.viewModel.email.set(email);
   }

   /**
    * Errors are ignored, and the email field keeps its previous value.
    */
   @Override
   public final void onError(Throwable e) {
   }
}
