/*
 * Recomputes the deposit split from a freshly fetched wallet response and shows either the
 * add-funds prompt or the deposit wallet. It then stores the cash and token wallets and posts them
 * as a WalletPair on the default EventBus. Responses without status 1 or missing either wallet are
 * ignored entirely, and any exception is swallowed.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.functions.Consumer;

import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

final class DepositSplitWalletConsumer
        implements Consumer
{
    private ConfirmEntryViewModel model;
    private Tournament tournament;

    DepositSplitWalletConsumer(ConfirmEntryViewModel viewModel, Tournament tournament)
    {
        model = viewModel;
        this.tournament = tournament;
        return;
    }

    @Override
    public final void accept(Object response)
            throws Exception
    {

        response = (WalletResponse)response;
        try {
            if (response == null || ((WalletResponse) (response)).status != 1 || ((WalletResponse) (response)).cashWallet == null || ((WalletResponse) (response)).tokenWallet == null) {
                return;
            } else {
                int entryFee = Integer.valueOf(tournament.entryFee).intValue();
                int bal = 0;
                int reqBalance = 0;
                int proUsed = 0;
                Wallet fPLWallet = ((WalletResponse) (response)).cashWallet;

                if (fPLWallet.paytmDeposit >= entryFee) {
                    bal = entryFee;
                } else if ((fPLWallet.paytmDeposit + fPLWallet.proEarned) >= entryFee) {
                    bal = fPLWallet.paytmDeposit;
                    proUsed = entryFee - fPLWallet.paytmDeposit;
                } else {
                    // Unlike DepositSplitSource, a shortfall still reports the deposit and the
                    // full pro balance as used: deposit 10, pro 15 and fee 50 give 10, 25, 15, and
                    // showAddFundsPrompt receives those values.
                    bal = fPLWallet.paytmDeposit;
                    reqBalance = entryFee - (fPLWallet.paytmDeposit + fPLWallet.proEarned);
                    proUsed = fPLWallet.proEarned;
                }

                if (reqBalance > 0)
                    this.model.getNavigator().showAddFundsPrompt(bal, reqBalance, proUsed);
                else
                    this.model.getNavigator().showDepositWallet(bal, reqBalance, proUsed);

                // The navigator call comes first, so an exception there skips saving both wallets
                // and posting the event.
                model.getDataManager().saveWallet(((WalletResponse) (response)).cashWallet);
                model.getDataManager().saveSecondaryWallet(((WalletResponse) (response)).tokenWallet);
                EventBus.getDefault().post(new WalletPair(((WalletResponse) (response)).cashWallet, ((WalletResponse) (response)).tokenWallet));
                }
            }catch( Throwable throwable) { }
    }
}
