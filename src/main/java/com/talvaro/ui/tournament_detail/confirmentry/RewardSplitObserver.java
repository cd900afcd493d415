/*
 * Handles the reward split map produced by RewardSplitSource. When the map reports a shortfall it
 * refreshes the wallet before prompting; otherwise it opens play now with the reported amounts.
 * Upstream errors close the screen through RewardSplitErrorConsumer.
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

public final class RewardSplitObserver
        implements SingleObserver
{

    private ConfirmEntryViewModel model;
    private Tournament tournament;

    public RewardSplitObserver(ConfirmEntryViewModel viewModel, Tournament tournament)
    {
        model = viewModel;
        this.tournament=tournament;
    }

    @Override
    public final void onSuccess(Object splitMap) {
        Map<String,Integer> dataLEly = (Map<String,Integer>) splitMap;
        try {
            // The locals do not follow the keys: otherBalUsed lands in reqBalance, and the
            // reqBalance key, which holds the shortfall, lands in bal; RewardSplitWalletConsumer
            // passes its values to showPlayNow in this same order.
            int reqBalance = dataLEly.get("otherBalUsed");
            int rewardUsed = dataLEly.get("rewardBalUsed");
            int bal = dataLEly.get("reqBalance");
            if (bal > 0) {
                // Balance is short: refresh the wallet before prompting
                CompositeDisposable compositeDisposable = this.model.getCompositeDisposable();
                this.model.getDataManager();
                // Success goes to RewardSplitWalletConsumer, which recomputes with the fresh wallet; failure closes the
                // screen through RewardSplitErrorConsumer.
                compositeDisposable.add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RewardSplitWalletConsumer(this.model, this.tournament), new RewardSplitErrorConsumer(this.model)));
            } else {
                // RewardSplitSource sets the shortfall to 0 whenever it is not positive, so bal is
                // 0 here: balance 100, reward 20, pro 30, fee 60 and limit 10 reach showPlayNow as
                // 50, 10, 0.
                this.model.getNavigator().showPlayNow(reqBalance, rewardUsed, bal);
            }
        }
        catch (Throwable ignored) { }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            new RewardSplitErrorConsumer(this.model).accept(e);
        } catch (Exception ignored) { }
    }

    @Override
    public void onSubscribe(Disposable d) {
        model.getCompositeDisposable().add(d);
    }
}
