/*
 * Emits the reward split for the stored wallet as three values: the other balance used, the reward
 * amount used, and the shortfall. Spendable balance excludes a positive sportsEarned. Reward money
 * is taken up to the tournament's rewardWalletLimit, or not at all when that limit is zero or
 * less. The rest of the fee is checked against the balance minus reward and pro earnings.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.Wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Computes the same split as RewardSplitWalletConsumer from the stored wallet without a network call.
 */
public final class RewardSplitSource
        implements SingleOnSubscribe<Map<String,Integer>>
{
    private ConfirmEntryViewModel model;
    private Tournament tournament;

    public RewardSplitSource(ConfirmEntryViewModel viewModel, Tournament tournament)
    {
        model = viewModel;
        this.tournament = tournament;
    }

    @Override
    public final void subscribe(SingleEmitter<Map<String,Integer>> emitter) {
        try {
            int bal;
            int rewardUsed;
            int reqBalance;
            int entryFee = Integer.valueOf(tournament.entryFee).intValue();
            Wallet wallet = model.getDataManager().getWallet();

            if (wallet.sportsEarned > 0) {
                // These lines change the balance field of the Wallet object that getWallet
                // returned, not a local int.
                wallet.balance = wallet.balance - wallet.sportsEarned;
            }
            reqBalance = wallet.balance - wallet.rewardEarned - wallet.proEarned;
            wallet.balance -= wallet.rewardEarned;

            if (tournament.rewardWalletLimit > 0) {
                rewardUsed = Math.min(tournament.rewardWalletLimit,wallet.rewardEarned);
                bal = wallet.balance - wallet.proEarned - (entryFee - rewardUsed);
            } else {
                bal = wallet.balance - wallet.proEarned - entryFee;
                rewardUsed = 0;
            }
            entryFee -= rewardUsed;

            // Balance 100, reward 20, pro 30, limit 10: fee 60 gives bal 0, so the other balance
            // used becomes 50 and the shortfall 0; fee 80 gives bal -20, so the shortfall is 20
            // and the other balance used stays 50.
            if (bal < 0) {
                reqBalance = reqBalance;
                bal = 0 - bal;
            } else {
                reqBalance = entryFee;
                bal = 0;
            }

            Map<String,Integer> dataMAp = new HashMap<>();
            // Keys must match the ones read in RewardSplitObserver, where a missing key unboxes null and throws.
            dataMAp.put("otherBalUsed",reqBalance);
            dataMAp.put("rewardBalUsed",rewardUsed);
            dataMAp.put("reqBalance",bal);
            emitter.onSuccess(dataMAp);
        } catch (Throwable e)
        {
            if (!model.getCompositeDisposable().isDisposed())
                emitter.onError(e);
        }

    }
}
