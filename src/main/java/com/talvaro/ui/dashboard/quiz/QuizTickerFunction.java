/*
 * Chooses where quiz ticker data comes from for a TickerRequest. The list saved under
 * PrefKeys.ttqq is replayed when it exists, has a ticker and was saved within the last hour.
 * Otherwise DataManager.fetchTickers asks the server. A replayed list keeps its saved non-zero
 * timestamp, which QuizTickerObserver checks to avoid saving it again.
 */
package com.talvaro.ui.dashboard.quiz;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import app.core.DataManager;
import app.core.PrefKeys;

public final class QuizTickerFunction implements Function<TickerRequest, SingleSource<TickerDataList>> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizTickerFunction(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // apply
	public final SingleSource<TickerDataList> apply(TickerRequest request) throws Exception {
        TickerDataList tickerList = viewModel.getDataManager().loadTickerList(PrefKeys.ttqq);
        SingleSource<TickerDataList> singleSource;
		if (tickerList == null || tickerList.getTicker() == null) {
			viewModel.getDataManager();
			singleSource = DataManager.fetchTickers(request);
        } else {
            // the cached list is used for one hour
            long timestamp = System.currentTimeMillis() - 3600000L;
            // The check is strictly newer than now minus 3,600,000 ms. A list saved 59 minutes ago
            // is replayed; one saved 61 minutes ago is fetched again.
            if (tickerList.getTimestamp() > timestamp) {
                singleSource = new Single<TickerDataList>() {
                    // Replays synchronously: onSubscribe with an empty disposable, then onSuccess
                    // with the cached list.
                    protected final void subscribeActual(SingleObserver<? super TickerDataList> observer) {
                        observer.onSubscribe(Disposables.empty());
                        observer.onSuccess(tickerList);
                    }
                };
            } else {
            	viewModel.getDataManager();
            	singleSource = DataManager.fetchTickers(request);
            }
        }
		return singleSource;
    }
}
