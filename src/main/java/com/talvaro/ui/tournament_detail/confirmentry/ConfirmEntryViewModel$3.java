package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.functions.Consumer;

import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

/**
 * Applies a fetched wallet to the reward-limited entry split, then saves both wallets and
 * broadcasts them.
 */
final class ConfirmEntryViewModel$3
        implements Consumer
{
    private ConfirmEntryViewModel model;
    private Tournament tournament;

    ConfirmEntryViewModel$3(ConfirmEntryViewModel viewmodel, Tournament tournament)
    {
        model = viewmodel;
        this.tournament = tournament;
        return;
    }

    @Override
    public final void accept(Object obj)
            throws Exception
    {
        int i = 0;
        obj = (WalletResponse)obj;

        try
        {
            // Null, status other than 1 or a missing wallet does nothing; thrown errors are
            // swallowed.
            if (obj != null && ((WalletResponse) (obj)).status == 1 && ((WalletResponse) (obj)).cashWallet != null && ((WalletResponse) (obj)).tokenWallet != null)
            {
                int entryFee = Integer.valueOf(tournament.entryFee).intValue();
                int bal;
                int rewardUsed;
                int reqBalance;
                Wallet fPLWallet = ((WalletResponse) (obj)).cashWallet;
                int available = fPLWallet.balance;
                // Example: balance 500, sports 100, reward 50, pro 30, fee 400, limit 20 gives
                // reqBalance 320, rewardUsed 20, bal -60.
                if (fPLWallet.sportsEarned > 0) {
                    available = available - fPLWallet.sportsEarned;
                }
                reqBalance = available - fPLWallet.rewardEarned - fPLWallet.proEarned;
                available -= fPLWallet.rewardEarned;

                if (tournament.rewardWalletLimit > 0) {
                    rewardUsed = Math.min(tournament.rewardWalletLimit,fPLWallet.rewardEarned);
                    bal = available - fPLWallet.proEarned - (entryFee - rewardUsed);
                } else {
                    bal = available - fPLWallet.proEarned - entryFee;
                    rewardUsed = 0;
                }
                entryFee -= rewardUsed;

                // A negative bal is the shortfall; here 60 must be added.
                if (bal < 0) {
                    reqBalance = reqBalance;
                    bal = 0 - bal;
                } else {
                    reqBalance = entryFee;
                    bal = i;
                }
                if (bal > 0)
                {
                    model.getNavigator().showAddToPlayPrompt(reqBalance, rewardUsed, bal);
                } else
                {
                    model.getNavigator().showPlayNow(reqBalance, rewardUsed,bal);
                }

                model.getDataManager().saveWallet(((WalletResponse) (obj)).cashWallet);
                model.getDataManager().saveSecondaryWallet(((WalletResponse) (obj)).tokenWallet);
                EventBus.getDefault().post(new WalletPair(((WalletResponse) (obj)).cashWallet, ((WalletResponse) (obj)).tokenWallet));
                return;
            }
        }
        catch (Throwable throwable) { }
    }
}
