/*
 * Handles the server reply to updateProfileField. It holds the request it was created with. When
 * the status is 1, it stores the sent value through saveRegion and shows it in profileUpdateText.
 * Any other status changes nothing.
 */
package com.talvaro.ui.transactions.addmoney;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;

import io.reactivex.functions.Consumer;

public final class ProfileFieldSavedConsumer implements Consumer<EarnRewardGridResponse> {
    private AddCashViewModel viewModel;
    private EarnRewardGridRequest request;

    public ProfileFieldSavedConsumer(AddCashViewModel viewModel, EarnRewardGridRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final void accept(EarnRewardGridResponse response) throws Exception {
        if (response.status == 1) {
            this.viewModel.getDataManager().saveRegion(this.request.profileUpdateValue);
            this.viewModel.profileUpdateText.set(this.request.profileUpdateValue);
        }

    }
}
