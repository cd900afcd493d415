/*
 * Works out how the entry fee would be paid from the locally stored wallet and emits the result as
 * a three-key map. The deposit balance is used first and pro earnings second, and whatever both
 * cannot cover becomes reqBalance. QuizSplitObserver reads the map and fetches a fresh wallet only
 * when reqBalance is above zero.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import com.talvaro.data.model.responses.Wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public final class QuizSplitSource implements SingleOnSubscribe<Map<String, Integer>> {
    private ConfirmQuizEntryViewModel viewModel ;

    public QuizSplitSource(ConfirmQuizEntryViewModel viewModel) {
        this.viewModel =viewModel;
    }

    public final void subscribe(SingleEmitter<Map<String, Integer>> emitter) {
        try {
            int reqBalance = 0;
            int balInDepositUsed = 0;
            int balInProBalUsed = 0;

            int entryFee = viewModel.entryFee;

            Wallet wallet = viewModel.getDataManager().getWallet();

            // Example with fee 50: deposit 60 gives depBalUsed 50. Deposit 30 and pro 40 gives
            // deposit 30 plus pro 20. Deposit 10 and pro 15 gives reqBalance 25.
            if (wallet.paytmDeposit >= entryFee) {
                balInDepositUsed = entryFee;
                reqBalance = 0;
            } else if ((wallet.paytmDeposit + wallet.proEarned) >= entryFee) {
                balInDepositUsed = wallet.paytmDeposit;
                balInProBalUsed = entryFee - wallet.paytmDeposit;
            } else {
                reqBalance = entryFee - (wallet.paytmDeposit + wallet.proEarned);
            }

            Map<String, Integer> outcome = new HashMap<>();
            outcome.put("depBalUsed", balInDepositUsed);
            outcome.put("reqBalance", reqBalance);
            // The key spelling must match what QuizSplitObserver reads back.
            outcome.put("proBlancneUsed", balInProBalUsed);
            emitter.onSuccess(outcome);

        } catch (Throwable e) {
            // Any failure here, such as a null stored wallet, ends up in QuizSplitErrorConsumer
            // through QuizSplitObserver.onError.
            emitter.onError(e);
        }
    }
}
