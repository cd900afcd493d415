/*
 * Reads the stored mobile number for ProfileNameObserver's fallback name and emits it.
 */
package com.talvaro.ui.dashboard.play_win;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

final class StoredMobileNumberSource implements SingleOnSubscribe<String> {
  StoredMobileNumberSource(ProfileNameObserver outer) {
    this.outer = outer;
  }

  private ProfileNameObserver outer;

  @Override
  public void subscribe(SingleEmitter<String> emitter) {
    try {
      String data = outer.viewModel.getDataManager().store
          .database.getKeyValueDao()
          .getValue(PrefKeys.userMobileNo);
      emitter.onSuccess(data);
    } catch (Exception e) {
      // A failed read goes to onError, which FallbackUserNameObserver ignores.
      emitter.onError(e);
    }
  }
}
