/*
 * Drops every signal; getSuggestDetails uses it because ContactDetailsSource writes its results
 * into the view model's fields itself.
 */
package com.talvaro.ui.dashboard.play_win;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class IgnoringObserver implements SingleObserver<Object> {
  public IgnoringObserver(PlayWinViewModel viewModel) {
    this.viewModel = viewModel;
  }

  private PlayWinViewModel viewModel;

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onSuccess(Object o) {

  }

  @Override
  public void onError(Throwable e) {

  }
}
