/*
 * Retrofit callback for a LoginResponseOut call that keeps a reference to an EditProfileViewModel;
 * neither the response handler nor the failure handler reads its arguments.
 */
package com.talvaro.ui.profile.edit;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginResponseOut> {

	private EditProfileViewModel viewModel;

	public LoginCallback( EditProfileViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
    public void onResponse(Call<LoginResponseOut> call, Response<LoginResponseOut> response) {
    }

    @Override
    public void onFailure(Call<LoginResponseOut> call, Throwable throwable) {
    }

}
