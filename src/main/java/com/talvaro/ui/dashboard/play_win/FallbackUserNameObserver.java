/*
 * Sets the view model's userName to the mobile number that StoredMobileNumberSource read;
 * subscription and errors are ignored, so a failed read leaves userName as it was.
 */
package com.talvaro.ui.dashboard.play_win;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class FallbackUserNameObserver implements SingleObserver<String> {
  FallbackUserNameObserver(ProfileNameObserver outer) {
    this.outer = outer;
  }

  private ProfileNameObserver outer;

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onSuccess(String o) {
    outer.viewModel.userName.set(o);
  }

  @Override
  public void onError(Throwable e) {

  }
}
