/*
 * Reads the key "hot_offer_id" plus the index (index 7 gives "hot_offer_id7") and emits an empty
 * string only when that key holds null or empty text.
 */
package com.talvaro.ui.dashboard.play_win;

import android.text.TextUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class HotOfferIdLookup implements SingleOnSubscribe<String> {
  public HotOfferIdLookup(PlayWinViewModel viewModel, int index) {
    this.viewModel = viewModel;
    this.index = index;
  }

  private PlayWinViewModel viewModel;

  private int index;

  @Override
  public void subscribe(SingleEmitter<String> emitter) {
    // When the key holds text or the read throws, nothing is emitted, so the observer never runs.
    try {
      String data = viewModel.getDataManager().store
          .database.getKeyValueDao()
          .getValue("hot_offer_id" + index);
      if (TextUtils.isEmpty(data)) {
        emitter.onSuccess("");
      }
    } catch (Exception e) {

    }
  }
}
