package com.talvaro.ui.dashboard.earn.updateprofile;

import com.talvaro.fantasy.beanOutput.DefaultRespose;

import app.core.ApiResponse;
import app.core.CallHandle;
import app.core.Callback;

public final class UpdateProfileViewModel$1 implements Callback<DefaultRespose> {

    private UpdateProfileViewModel viewModel;

    public UpdateProfileViewModel$1(UpdateProfileViewModel model) {
        viewModel = model;
    }

    /**
     * Both callbacks are empty, so the call's response and failure are ignored.
     */
    @Override
    public final void onResponse(CallHandle<DefaultRespose> call, ApiResponse<DefaultRespose> response) {
    }

    @Override
    public final void onFailure(CallHandle<DefaultRespose> call, Throwable t) {
    }

}
