/*
 * Emits the name stored under PrefKeys.userName. It reads it through the view model's data
 * manager, not the DataManager singleton that StoredEmailSource uses.
 */
package com.talvaro.ui.profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.UserSession;
import app.core.PrefKeys;

final class StoredNameSource implements SingleOnSubscribe<String> {
   private ProfileNameObserver profileObserver;

   StoredNameSource(ProfileNameObserver profileObserver) {
      this.profileObserver = profileObserver;
   }

   @Override
   public final void subscribe(SingleEmitter<String> emitter) {
      try {
         UserSession store = this.profileObserver.viewModel.getDataManager().store;
         String key = PrefKeys.userName;
         // ProfileNameObserver subscribes on the io scheduler, so this read runs off the main
         // thread.
         emitter.onSuccess(store.database.getKeyValueDao().getValue(key));
      } catch (Exception e) {
         // No error is signalled once the composite is disposed.
         if(!this.profileObserver.viewModel.getCompositeDisposable().isDisposed()) {
            emitter.onError(e);
         }
      }
   }
}
