package com.talvaro.ui.profile.edit;

import com.talvaro.fantasy.beanOutput.DefaultRespose;

import app.core.CallHandle;
import app.core.Callback;
import app.core.Response;

/**
 * Callback tied to one edit-profile view model; neither a response nor a failure changes any
 * state.
 */
public final class DefaultCallback implements Callback<DefaultRespose> {

	private EditProfileViewModel viewModel;

	public DefaultCallback( EditProfileViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
    public void onResponse(CallHandle<DefaultRespose> call, Response<DefaultRespose> response) {
    }

    @Override
    public void onFailure(CallHandle<DefaultRespose> call, Throwable throwable) {
    }

}
