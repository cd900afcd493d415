/*
 * Retrofit callback for the first-registration report. Any response, whatever its HTTP status,
 * stores "false" under isFirstRegister. A failure leaves the flag set, so the report is tried
 * again on the next registration.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.BaseResponse;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.core.PrefKeys;

final class FirstRegisterCallback implements Callback<BaseResponse> {
    FirstRegisterCallback(FirstRegisterReporter parent) {
        this.parent = parent;
    }

    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        this.parent.viewModel.getDataManager().putValue(PrefKeys.isFirstRegister, "false");
    }

    public void onFailure(Call<BaseResponse> call, Throwable t) {
    }

    private FirstRegisterReporter parent;
}
