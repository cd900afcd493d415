/*
 * Applies a ticker result to QuizViewModel. A reply with status 1 and a non-empty data list goes
 * to the navigator's onTickerListLoaded and makes the ticker visible. The subscription joins the
 * view model's composite disposable. Errors and unusable replies change nothing, so tickerVisible
 * keeps its previous value.
 */
package com.talvaro.ui.dashboard.quiz;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

public final class QuizTickerObserver implements SingleObserver<TickerDataList> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizTickerObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // onSubscribe
    public final void onSubscribe(Disposable disposable) {
        viewModel.getCompositeDisposable().add(disposable);
    }

    // onSuccess
	public final void onSuccess(TickerDataList tickerList) {
        if (tickerList.status == 1 && tickerList.getTicker() != null && tickerList.getTicker().getData() != null && !tickerList.getTicker().getData().isEmpty()) {
            viewModel.getNavigator().onTickerListLoaded(tickerList);
            viewModel.tickerVisible.set(true);
            // a fresh list from the server is cached with the current time
            if (tickerList.getTimestamp() == 0L) {
                tickerList.setTimestamp(System.currentTimeMillis());
                viewModel.getDataManager().saveTickerList(tickerList, PrefKeys.ttqq);
            }
        }
    }

    // onError
    public final void onError(Throwable e) {
    }
}
