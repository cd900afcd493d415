/*
 * Recomputes the reward split from a freshly fetched wallet response, using the same steps as
 * RewardSplitSource but on a local int balance. A positive shortfall opens the add-to-play prompt,
 * otherwise play now. Afterwards both wallets are saved and posted as a WalletPair on the default
 * EventBus. Responses without status 1 or missing either wallet are ignored, and any exception is
 * swallowed.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.functions.Consumer;

import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

final class RewardSplitWalletConsumer
        implements Consumer
{
    private ConfirmEntryViewModel model;
    private Tournament tournament;

    RewardSplitWalletConsumer(ConfirmEntryViewModel viewModel, Tournament tournament)
    {
        model = viewModel;
        this.tournament = tournament;
        return;
    }

    @Override
    public final void accept(Object response)
            throws Exception
    {
        int i = 0;
        response = (WalletResponse)response;

        try
        {
            if (response != null && ((WalletResponse) (response)).status == 1 && ((WalletResponse) (response)).cashWallet != null && ((WalletResponse) (response)).tokenWallet != null)
            {
                int entryFee = Integer.valueOf(tournament.entryFee).intValue();
                int bal;
                int rewardUsed;
                int reqBalance;
                Wallet fPLWallet = ((WalletResponse) (response)).cashWallet;
                // Working on a local int leaves the response's balance field untouched, so the
                // wallet saved below keeps the values it arrived with.
                int available = fPLWallet.balance;
                if (fPLWallet.sportsEarned > 0) {
                    available = available - fPLWallet.sportsEarned;
                }
                reqBalance = available - fPLWallet.rewardEarned - fPLWallet.proEarned;
                available -= fPLWallet.rewardEarned;

                if (tournament.rewardWalletLimit > 0) {
                    rewardUsed = Math.min(tournament.rewardWalletLimit,fPLWallet.rewardEarned);
                    // Balance 120, sportsEarned 20, reward 20, pro 30, limit 10 and fee 60 give
                    // available 100, reqBalance 50, then available 80 and bal 80 - 30 - 50 = 0.
                    bal = available - fPLWallet.proEarned - (entryFee - rewardUsed);
                } else {
                    bal = available - fPLWallet.proEarned - entryFee;
                    rewardUsed = 0;
                }
                entryFee -= rewardUsed;

                if (bal < 0) {
                    reqBalance = reqBalance;
                    bal = 0 - bal;
                } else {
                    reqBalance = entryFee;
                    bal = i;
                }
                // bal now holds the shortfall and is never negative, so the example above goes to
                // showPlayNow with 50, 10, 0.
                if (bal > 0)
                {
                    model.getNavigator().showAddToPlayPrompt(reqBalance, rewardUsed, bal);
                } else
                {
                    model.getNavigator().showPlayNow(reqBalance, rewardUsed,bal);
                }

                // Saving and posting happen only after the navigator call returns without
                // throwing.
                model.getDataManager().saveWallet(((WalletResponse) (response)).cashWallet);
                model.getDataManager().saveSecondaryWallet(((WalletResponse) (response)).tokenWallet);
                EventBus.getDefault().post(new WalletPair(((WalletResponse) (response)).cashWallet, ((WalletResponse) (response)).tokenWallet));
                return;
            }
        }
        catch (Throwable throwable) { }
    }
}
