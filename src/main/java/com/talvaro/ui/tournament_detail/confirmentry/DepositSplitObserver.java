/*
 * Handles the deposit split map produced by DepositSplitSource. With no shortfall it shows the
 * deposit wallet straight away. With a shortfall it fetches the wallet on the io scheduler and
 * delivers the result on the main thread to DepositSplitWalletConsumer for a fresh calculation.
 * Failures go to DepositSplitErrorConsumer, which closes the screen, and upstream errors take the
 * same closing path.
 */
package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.core.DataManager;

public final class DepositSplitObserver
        implements SingleObserver
{
    private ConfirmEntryViewModel model;
    private Tournament tournament;

    public DepositSplitObserver(ConfirmEntryViewModel viewModel, Tournament tournament)
    {
        model = viewModel;
        this.tournament=tournament;
    }

    @Override
    public final void onSuccess(Object splitMap) {
        Map<String, Integer> dataMap = (Map<String, Integer>) splitMap;
        try {
            // A missing key unboxes null and throws, and the catch below then drops the result
            // without showing anything.
            int depBalUsed = dataMap.get("depBalUsed");
            int reqBalance = dataMap.get("reqBalance");
            int proBalanceUsed = dataMap.get("proBlancneUsed");
            // Any shortfall triggers a fetch so DepositSplitWalletConsumer can recompute with fresh numbers.
            if (reqBalance > 0) {
                // Balance is short: refresh the wallet before prompting
                CompositeDisposable compositeDisposable = model.getCompositeDisposable();
                model.getDataManager();
                compositeDisposable.add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DepositSplitWalletConsumer(model, tournament), new DepositSplitErrorConsumer(model)));
            } else {
                // For a fee of 50 and a deposit of 80 the source sends 50, 0, 0, so the wallet
                // opens with 50 taken from deposit.
                model.getNavigator().showDepositWallet(depBalUsed, reqBalance, proBalanceUsed);
            }
        }
        catch (Throwable ignored) { }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            new DepositSplitErrorConsumer(model).accept(e);
        } catch (Exception ignored) { }
    }

    @Override
    public void onSubscribe(Disposable d) {
        model.getCompositeDisposable().add(d);
    }
}
