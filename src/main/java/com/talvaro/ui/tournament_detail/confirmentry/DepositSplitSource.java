/*
 * Emits a map describing how an entry fee is split between the stored wallet's deposit and
 * pro-earned balances, and how much is still missing. Deposit is used first and pro-earned only
 * for the remainder. When both together fall short, nothing is marked as used and the whole gap
 * goes to reqBalance.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.Wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Computes the deposit-first split from the stored wallet for DepositSplitObserver.
 */
public final class DepositSplitSource
        implements SingleOnSubscribe<Map<String,Integer>>
{
    private ConfirmEntryViewModel model;
    private Tournament tournament;

    public DepositSplitSource(ConfirmEntryViewModel viewModel, Tournament tournament)
    {
        model = viewModel;
        this.tournament = tournament;
        return;
    }

    @Override
    public final void subscribe(SingleEmitter<Map<String,Integer>> emitter) {
        try {
            int entryFee = Integer.valueOf(tournament.entryFee).intValue();
            Wallet wallet = model.getDataManager().getWallet();
            int depBalUsed = 0;
            int reqBalance = 0;
            int proBalanceUsed = 0;

            // Examples for a fee of 50, given as depBalUsed, reqBalance and proBalanceUsed:
            // deposit 80 gives 50, 0, 0; deposit 30 with pro 40 gives 30, 0, 20; deposit 10 with
            // pro 15 gives 0, 25, 0.
            if (wallet.paytmDeposit >= entryFee) {
                depBalUsed = entryFee;
            } else if ((wallet.paytmDeposit + wallet.proEarned) >= entryFee) {
                depBalUsed = wallet.paytmDeposit;
                reqBalance = 0;
                proBalanceUsed = entryFee - wallet.paytmDeposit;
            } else {
                int totalDeposit = wallet.paytmDeposit + wallet.proEarned;
                depBalUsed = 0;
                reqBalance = entryFee - totalDeposit;
            }

            Map<String,Integer> dataMap = new HashMap<>();
            dataMap.put("depBalUsed",depBalUsed);
            dataMap.put("reqBalance",reqBalance);
            // This key spelling must match the read in DepositSplitObserver.
            dataMap.put("proBlancneUsed",proBalanceUsed);
            emitter.onSuccess(dataMap);

        } catch (Throwable e)
        {
            // Once the model's disposables are disposed, the error is dropped instead of emitted.
            if (!model.getCompositeDisposable().isDisposed())
                emitter.onError(e);
        }

    }
}
