/*
 * Applies a wallet refresh. It first clears the loading flag. When the status is 1 and both
 * wallets are present, it saves them through the DataManager singleton, sets them on the view
 * model and posts a WalletPair on the default EventBus so subscribers there receive the new
 * balances. A response that fails these checks changes nothing else, and an exception while
 * applying shows a generic error toast.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.functions.Consumer;

import app.core.AppUtils;
import app.core.DataManager;
import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

final class WalletConsumer implements Consumer<WalletResponse> {

    private TournamentDetailViewModel viewModel;


    WalletConsumer(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(WalletResponse response) throws Exception {
        // Loading is cleared before the checks, so the indicator stops even for a rejected or
        // failed response.
        viewModel.setIsLoading(false);
        try {
            if (response != null && response.status == 1 && response.cashWallet != null && response.tokenWallet != null) {
                DataManager.getInstance().saveWallet(response.cashWallet);
                DataManager.getInstance().saveSecondaryWallet(response.tokenWallet);
                viewModel.cashWallet.set(response.cashWallet);
                viewModel.tokenWallet.set(response.tokenWallet);
                EventBus.getDefault().post(new WalletPair(response.cashWallet, response.tokenWallet));
            }
        }catch (Throwable e){
            viewModel.getNavigator();
            AppUtils.showToast("Something went wrong, please try again later.");

        }
    }
}
