/*
 * Starts RankViewModel's refresh chain by emitting the fixed screen id 17.0 as a Double.
 * ScreenContentLoader receives it through flatMap and builds its cache key from it.
 */
package com.talvaro.ui.rank_info;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ScreenIdSource implements SingleOnSubscribe<Double> {
   private RankViewModel viewModel;
   private double screenId;

   public ScreenIdSource(RankViewModel viewModel) {
      this.viewModel = viewModel;
      this.screenId = 17.0D;
   }

   @Override
   public final void subscribe(SingleEmitter<Double> emitter) {
      Double id = Double.valueOf(this.screenId);
      emitter.onSuccess(id);
   }
}
