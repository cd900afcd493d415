/*
 * Maps a launch request to the Single returned by the static DataManager.fetchAppUpdate, so a
 * reactive chain can switch from building the request to waiting for the update response; the view
 * model is used here only for its getDataManager call.
 */
package com.talvaro.ui.update_card;

import io.reactivex.Single;
import com.talvaro.data.model.responses.ApkUpdateResponse;

import com.talvaro.data.model.requests.LaunchApiRequest;

import io.reactivex.functions.Function;
import app.core.DataManager;


public final class UpdateCheckFetcher implements Function<LaunchApiRequest, Single<ApkUpdateResponse>>
{
    private UpdateAppCardViewModel viewModel;
    
    public UpdateCheckFetcher(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public Single<ApkUpdateResponse> apply(final LaunchApiRequest launchApiRequest) throws Exception {
        this.viewModel.getDataManager();
        return DataManager.fetchAppUpdate(launchApiRequest);
    }
}
