package com.talvaro.ui.tournament_detail.confirmentry;

import com.talvaro.data.model.responses.Tournament;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.core.DataManager;

/**
 * Shows play-now when the stored wallet covers the fee; otherwise refreshes it first.
 */
public final class ConfirmEntryViewModel$5
        implements SingleObserver
{

    private ConfirmEntryViewModel model;
    private Tournament tournament;

    public ConfirmEntryViewModel$5(ConfirmEntryViewModel viewmodel, Tournament tournament)
    {
        model = viewmodel;
        this.tournament=tournament;
    }

    @Override
    public final void onSuccess(Object obj) {
        Map<String,Integer> dataLEly = (Map<String,Integer>) obj;
        try {
            int reqBalance = dataLEly.get("otherBalUsed");
            int rewardUsed = dataLEly.get("rewardBalUsed");
            int bal = dataLEly.get("reqBalance");
            if (bal > 0) {
                // Balance is short: refresh the wallet before prompting
                CompositeDisposable compositeDisposable = this.model.getCompositeDisposable();
                this.model.getDataManager();
                // Success goes to $3, which recomputes with the fresh wallet; failure closes the
                // screen through $7.
                compositeDisposable.add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmEntryViewModel$3(this.model, this.tournament), new ConfirmEntryViewModel$7(this.model)));
            } else {
                this.model.getNavigator().showPlayNow(reqBalance, rewardUsed, bal);
            }
        }
        catch (Throwable ignored) { }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            new ConfirmEntryViewModel$7(this.model).accept(e);
        } catch (Exception ignored) { }
    }

    @Override
    public void onSubscribe(Disposable d) {
        model.getCompositeDisposable().add(d);
    }
}
