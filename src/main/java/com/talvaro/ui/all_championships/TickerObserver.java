/*
 * Last step of the ticker chain, on the UI scheduler. A status-1 ticker with non-empty data makes
 * the ticker visible and is passed to the navigator. A freshly fetched ticker, with timestamp 0,
 * is stamped with the current time and saved under PrefKeys.ttgg plus the game id, the key
 * TickerFetchFunction reads. Cached ones keep their time, so the one-hour reuse window counts from
 * the first fetch.
 */
package com.talvaro.ui.all_championships;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

@SuppressWarnings("ALL")
public final class TickerObserver implements SingleObserver<Object> {
    public TickerObserver(AllChampionshipViewModel vm){

        model = vm;
    }

    @Override
    public final void onSuccess(Object o) {

        // A null value would throw here.
        TickerDataList ticker = (TickerDataList) o;
        if (ticker.status == 1 && ticker.getTicker() != null && ticker.getTicker().getData() != null && !ticker.getTicker().getData().isEmpty()) {
            model.tickerVisible.set(true);
            model.getNavigator().showTicker(ticker);
            if (ticker.getTimestamp() == 0L) {
                ticker.setTimestamp(System.currentTimeMillis());
                model.getDataManager().saveTickerList(ticker, PrefKeys.ttgg + model.game.id);
            }
        }
    }


    @Override
    public final void onSubscribe(Disposable d) {
        // Added to the composite so that clearing the view model cancels the ticker load.
        model.getCompositeDisposable().add(d);
    }

    @Override
    public final void onError(Throwable e) {

    }

    private AllChampionshipViewModel model;
}
