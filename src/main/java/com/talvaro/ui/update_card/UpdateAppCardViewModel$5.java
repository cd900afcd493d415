package com.talvaro.ui.update_card;

import com.talvaro.data.model.requests.LaunchApiRequest;

import io.reactivex.functions.Function;
import app.core.DataManager;


public final class UpdateAppCardViewModel$5 implements Function<LaunchApiRequest, Object>
{
    private UpdateAppCardViewModel viewModel;
    
    public UpdateAppCardViewModel$5(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public Object apply(final LaunchApiRequest launchApiRequest) throws Exception {
        this.viewModel.getDataManager();
        return DataManager.fetchAppUpdate(launchApiRequest);
    }
}
