/*
 * On a failed wallet request, clears the loading flag and shows the same generic error toast as
 * WalletConsumer's catch path, leaving the current wallet values in place.
 */
package com.talvaro.ui.tournament_detail;

import io.reactivex.functions.Consumer;

import app.core.AppUtils;

final class WalletErrorConsumer implements Consumer<Throwable> {
    WalletErrorConsumer(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) {
        viewModel.setIsLoading(false);
        viewModel.getNavigator();
        AppUtils.showToast("Something went wrong, please try again later.");
    }

    private TournamentDetailViewModel viewModel;
}
