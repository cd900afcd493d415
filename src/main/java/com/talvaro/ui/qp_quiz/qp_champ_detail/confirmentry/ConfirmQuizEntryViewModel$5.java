package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.core.DataManager;

public final class ConfirmQuizEntryViewModel$5 implements SingleObserver {
    private ConfirmQuizEntryViewModel viewModel ;

    public ConfirmQuizEntryViewModel$5(ConfirmQuizEntryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Uses the split computed by $3 from the stored wallet. Only a shortfall triggers a wallet
     * fetch, so the split is recomputed against fetched balances. $4 handles the result and $1
     * handles errors.
     */
    public void onSuccess(Object value) {
        Map request = (Map) value;

        try {
            // Unboxing relies on all three keys being present, which $3 always puts.
            int depBalUsed = (Integer) request.get("depBalUsed");
            int reqBalance = (Integer) request.get("reqBalance");
            int proBalanceUsed = (Integer) request.get("proBlancneUsed");
            if (reqBalance > 0) {
                viewModel.getDataManager();
                viewModel.getCompositeDisposable().add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmQuizEntryViewModel$4(viewModel), new ConfirmQuizEntryViewModel$1(viewModel)));
            } else {
                viewModel.getNavigator().onTickerUpdate(depBalUsed, reqBalance, proBalanceUsed);
            }

        } catch (Throwable e) {

        }
    }

    public void onError(Throwable e) {
        try {
            new ConfirmQuizEntryViewModel$1(viewModel).accept(e);
        } catch (Exception ignored) { }
    }
}
