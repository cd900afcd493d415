package com.talvaro.ui.profile.edit;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;

import app.core.CallHandle;
import app.core.Callback;
import app.core.Response;

/**
 * Callback tied to one edit-profile view model; neither a response nor a failure changes any
 * state.
 */
public final class LoginCallback implements Callback<LoginResponseOut> {

	private EditProfileViewModel viewModel;

	public LoginCallback( EditProfileViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
    public void onResponse(CallHandle<LoginResponseOut> call, Response<LoginResponseOut> response) {
    }

    @Override
    public void onFailure(CallHandle<LoginResponseOut> call, Throwable throwable) {
    }

}
