/*
 * Handles the wallet fetched after QuizSplitObserver found a shortfall in the stored wallet. A
 * response is used only when its status is 1 and both the cash and token wallets are present. Any
 * other response, and any exception, is dropped silently. For a valid response it reports to the
 * navigator, saves both wallets through the data manager and posts them as a WalletPair on the
 * default EventBus.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.functions.Consumer;

import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

final class QuizSplitWalletConsumer implements Consumer {
    private ConfirmQuizEntryViewModel viewModel ;

    QuizSplitWalletConsumer(ConfirmQuizEntryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Recomputes the same deposit-first split as QuizSplitSource, this time on the fetched cash wallet. It then
     * reports either the remaining shortfall or the split to the navigator.
     */
    public final void accept(Object value) throws Exception {
        WalletResponse resp = (WalletResponse) value;

        try {
            // The token wallet is required even though the split reads only the cash wallet,
            // because both wallets are saved and posted below.
            if (resp != null && resp.status == 1 && resp.cashWallet != null && resp.tokenWallet != null) {
                int reqBalance = 0;
                int balInDepositUsed = 0;
                int balInProBalUsed = 0;

                int entryFee = viewModel.entryFee;

                Wallet wallet = resp.cashWallet;

                if (wallet.paytmDeposit >= entryFee) {
                    balInDepositUsed = entryFee;
                    reqBalance = 0;
                } else if ((wallet.paytmDeposit + wallet.proEarned) >= entryFee) {
                    balInDepositUsed = wallet.paytmDeposit;
                    balInProBalUsed = entryFee - wallet.paytmDeposit;
                } else {
                    // Example with fee 50 and a fetched deposit of 20 plus pro 10: neither branch
                    // covers the fee, so reqBalance is 50 − 30 = 20 and onTickerTick(20) is
                    // called.
                    reqBalance = entryFee - (wallet.paytmDeposit + wallet.proEarned);
                }
                if (reqBalance > 0) {
                    viewModel.getNavigator().onTickerTick(reqBalance);
                } else {
                    viewModel.getNavigator().onTickerUpdate(balInDepositUsed, reqBalance, balInProBalUsed);
                }

                // Saving runs after the navigator call, so if that call throws, neither wallet is
                // saved or posted.
                viewModel.getDataManager().saveWallet(resp.cashWallet);
                viewModel.getDataManager().saveSecondaryWallet(resp.tokenWallet);
                EventBus.getDefault().post(new WalletPair(resp.cashWallet, resp.tokenWallet));
            }
        } catch (Throwable e) {
        }
    }
}
