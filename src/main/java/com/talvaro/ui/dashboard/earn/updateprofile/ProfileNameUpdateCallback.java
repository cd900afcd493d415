/*
 * Receives the Retrofit result of the profile-name update sent by
 * UpdateProfileViewModel.updateProfileName. Both onResponse and onFailure have empty bodies, so
 * neither a server answer nor a network failure changes any state.
 */
package com.talvaro.ui.dashboard.earn.updateprofile;

import com.talvaro.fantasy.beanOutput.DefaultRespose;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ProfileNameUpdateCallback implements Callback<DefaultRespose> {

    private UpdateProfileViewModel viewModel;

    public ProfileNameUpdateCallback(UpdateProfileViewModel model) {
        viewModel = model;
    }

    /**
     * Retrofit calls this for any HTTP answer, including error status codes; onFailure covers only
     * transport or conversion failures.
     */
    @Override
    public final void onResponse(Call<DefaultRespose> call, Response<DefaultRespose> response) {
    }

    @Override
    public final void onFailure(Call<DefaultRespose> call, Throwable t) {
    }

}
