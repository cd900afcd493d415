/*
 * Retrofit callback for a DefaultRespose call that keeps a reference to an EditProfileViewModel;
 * neither the response handler nor the failure handler reads its arguments.
 */
package com.talvaro.ui.profile.edit;

import com.talvaro.fantasy.beanOutput.DefaultRespose;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DefaultCallback implements Callback<DefaultRespose> {

	private EditProfileViewModel viewModel;

	public DefaultCallback( EditProfileViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
    public void onResponse(Call<DefaultRespose> call, Response<DefaultRespose> response) {
    }

    @Override
    public void onFailure(Call<DefaultRespose> call, Throwable throwable) {
    }

}
