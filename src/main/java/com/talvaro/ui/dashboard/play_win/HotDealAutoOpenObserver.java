/*
 * Calls activateHotDeal(true) when HotOfferIdLookup emits, so the deal screen opens after its 1.5
 * s locked-state check; errors are ignored.
 */
package com.talvaro.ui.dashboard.play_win;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class HotDealAutoOpenObserver implements SingleObserver<Object> {
  public HotDealAutoOpenObserver(PlayWinViewModel viewModel) {
    this.viewModel = viewModel;
  }

  private PlayWinViewModel viewModel;

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onSuccess(Object o) {
    viewModel.activateHotDeal(true);
  }

  @Override
  public void onError(Throwable e) {

  }
}
