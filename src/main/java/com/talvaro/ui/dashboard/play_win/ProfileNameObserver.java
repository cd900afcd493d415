/*
 * Keeps the view model's userName in step with the observed profile: a non-empty name is set
 * directly, and otherwise the stored mobile number is read on an io thread and set by
 * FallbackUserNameObserver.
 */
package com.talvaro.ui.dashboard.play_win;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;

public final class ProfileNameObserver implements Observer<UserProfile> {
  public ProfileNameObserver(PlayWinViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Package-visible so the fallback source and observer can reach the view model.
   */
  final PlayWinViewModel viewModel;

  @Override
  public void onChanged(@Nullable UserProfile userProfile) {
    if (!TextUtils.isEmpty(userProfile.name)) {
      viewModel.userName.set(userProfile.name);
    } else {
      Single
          .create(new StoredMobileNumberSource(this))
          .subscribeOn(viewModel.getSchedulerProvider().io())
          .observeOn(viewModel.getSchedulerProvider().ui())
          .subscribe(new FallbackUserNameObserver(this));
    }
  }
}
