/*
 * Works out how much the player can spend on a tournament and how far that is from the entry fee,
 * then emits both. The result is a map under the keys "balance" and "wallet", which
 * PlayBalanceObserver unboxes and passes to the navigator's showBalance.
 */
package com.talvaro.ui.tournament_detail.confirmplay;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.Wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public final class PlayBalanceSource implements SingleOnSubscribe<Map<String, Integer>> {
    private ConfirmPlayViewModel viewModel;
    private Tournament tournament;

    public PlayBalanceSource(ConfirmPlayViewModel viewModel, Tournament tournament) {
        this.viewModel = viewModel;
        this.tournament = tournament;
    }

    @Override
    public final void subscribe(SingleEmitter<Map<String, Integer>> emitter) throws Exception {
        try {
            int yourWallet;
            // For entry-fee type 1, the spendable amount is the main balance minus the pro and
            // sports earnings. For example, 500 - 100 - 50 gives 350. Any other type uses the
            // secondary wallet's balance.
            if (this.tournament.entryFeeType == 1) {
                Wallet wallet = this.viewModel.getDataManager().getWallet();
                yourWallet = (wallet.balance - wallet.proEarned) - wallet.sportsEarned;
            } else {
                yourWallet = this.viewModel.getDataManager().getSecondaryWallet().balance;
            }

            // This is the absolute distance between the fee and the wallet, so it is never
            // negative. A fee of 50 with a wallet of 30 gives 20.
            int shortBalance = Math.abs(Integer.valueOf(this.tournament.entryFee) - yourWallet);
            Map<String, Integer> data = new HashMap<>();
            data.put("balance", shortBalance);
            data.put("wallet", yourWallet);
            emitter.onSuccess(data);
        } catch (Exception e) {
            // Errors are reported only while the shared composite disposable is still active.
            if (!this.viewModel.getCompositeDisposable().isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
