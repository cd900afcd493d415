/*
 * Receives the contact list produced by ContactsReader and passes it to the view model's
 * navigator, cast to ContactsListener. Its subscription goes into the view model's composite
 * disposable, so disposing that composite cancels delivery.
 */
package com.talvaro.ui.qp_refrral;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.core.ContactsListener;

public final class ContactsObserver implements SingleObserver {
   private QPRefrralViewModel viewModel;

   public ContactsObserver(QPRefrralViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onSuccess(Object result) {
      ArrayList contacts = (ArrayList)result;
      ((ContactsListener)this.viewModel.getNavigator()).onContactsLoaded(contacts);
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      this.viewModel.getCompositeDisposable().add(disposable);
   }

   @Override
   public final void onError(Throwable error) {
   }
}
