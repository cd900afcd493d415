/*
 * Takes the ticker result of the add-money chain and shows it. It shows the ticker and sets
 * tickerAvailable only when the status is 1 and the ticker data is non-empty. Errors change
 * nothing.
 */
package com.talvaro.ui.transactions.addmoney;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

public final class AddCashTickerObserver implements SingleObserver {
    private AddCashViewModel viewModel;

    public AddCashTickerObserver(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.viewModel.getCompositeDisposable().add(d);
    }

    @Override
    public final void onSuccess(Object result) {
        TickerDataList it = (TickerDataList) result;
   
        if (it.status == 1 && it.getTicker() != null && it.getTicker().getData() != null && !it.getTicker().getData().isEmpty() ) {
            this.viewModel.getNavigator().showTicker(it);
            this.viewModel.tickerAvailable.set(true);
            // A zero timestamp marks a list that has never been saved. It gets the current time
            // before saving, which gives the loader's one-hour check a starting point. A stored
            // list keeps its first stamp, so showing it again does not extend its life.
            if(it.getTimestamp()==0L) {
                it.setTimestamp(System.currentTimeMillis());
                this.viewModel.getDataManager().saveTickerList(it,PrefKeys.ttaamm);
            }
        }

    }

    @Override
    public final void onError(Throwable e) {
    }
}
