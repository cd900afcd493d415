/*
 * Reads the stored user email from the key-value store of the DataManager singleton and emits it
 * once.
 */
package com.talvaro.ui.profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.DataManager;
import app.core.PrefKeys;

public final class StoredEmailSource implements SingleOnSubscribe<String> {
   private ProfileViewModel viewModel;

   public StoredEmailSource(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void subscribe(SingleEmitter<String> emitter) {
      try {
         DataManager dm = DataManager.getInstance();
         String value = dm.store.database.getKeyValueDao().getValue(PrefKeys.userEmailId);
         // In RxJava 2, a null passed here reaches the observer as a NullPointerException, not as
         // a value.
         emitter.onSuccess(value);
      } catch (Exception err) {
         // Once the composite is disposed, the exception is dropped and the Single emits nothing.
         if(!this.viewModel.getCompositeDisposable().isDisposed()) {
            emitter.onError(err);
         }

      }
   }
}
