package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.core.DataManager;

public final class QuizSplitObserver implements SingleObserver {
    private ConfirmQuizEntryViewModel viewModel ;

    public QuizSplitObserver(ConfirmQuizEntryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Uses the split computed by QuizSplitSource from the stored wallet. Only a shortfall triggers a wallet
     * fetch, so the split is recomputed against fetched balances. QuizSplitWalletConsumer handles the result and QuizSplitErrorConsumer
     * handles errors.
     */
    public void onSuccess(Object splitMap) {
        Map request = (Map) splitMap;

        try {
            // Unboxing relies on all three keys being present, which QuizSplitSource always puts.
            int depBalUsed = (Integer) request.get("depBalUsed");
            int reqBalance = (Integer) request.get("reqBalance");
            int proBalanceUsed = (Integer) request.get("proBlancneUsed");
            if (reqBalance > 0) {
                viewModel.getDataManager();
                viewModel.getCompositeDisposable().add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuizSplitWalletConsumer(viewModel), new QuizSplitErrorConsumer(viewModel)));
            } else {
                viewModel.getNavigator().onTickerUpdate(depBalUsed, reqBalance, proBalanceUsed);
            }

        } catch (Throwable e) {

        }
    }

    public void onError(Throwable e) {
        try {
            new QuizSplitErrorConsumer(viewModel).accept(e);
        } catch (Exception ignored) { }
    }
}
