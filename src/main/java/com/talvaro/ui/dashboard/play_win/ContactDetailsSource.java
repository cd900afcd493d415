/*
 * Copies the stored mobile number into the view model's firstPromo and the stored email into
 * secondPromo, then emits an empty string.
 */
package com.talvaro.ui.dashboard.play_win;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.PrefKeys;

public final class ContactDetailsSource implements SingleOnSubscribe<String> {
  public ContactDetailsSource(PlayWinViewModel viewModel) {
    this.viewModel = viewModel;
  }

  private PlayWinViewModel viewModel;

  @Override
  public void subscribe(SingleEmitter<String> emitter) {
    // A failed mobile-number read is swallowed here; only a failed email read reaches onError.
    try {
      viewModel.firstPromo.set(viewModel.getDataManager().store
          .database.getKeyValueDao()
          .getValue(PrefKeys.userMobileNo));
    } catch (Exception e) {

    }

    try {
      viewModel.secondPromo.set(viewModel.getDataManager().store
          .database.getKeyValueDao()
          .getValue(PrefKeys.userEmailId));
      emitter.onSuccess("");
    } catch (Exception e) {
      emitter.onError(e);
    }
  }
}
