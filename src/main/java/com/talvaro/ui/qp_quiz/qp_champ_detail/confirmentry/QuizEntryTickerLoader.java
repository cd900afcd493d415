/*
 * Maps a ticker request to the Single that supplies the ticker list, choosing between the list
 * saved under PrefKeys.ttaamm and a network fetch. The saved list is reused only when it has a
 * ticker and its timestamp is less than one hour old. In every other case DataManager.fetchTickers
 * sends the request, and QuizEntryTickerObserver later stamps and saves what comes back.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.DataManager;
import app.core.PrefKeys;

public final class QuizEntryTickerLoader implements Function {
    private ConfirmQuizEntryViewModel viewModel ;

    public QuizEntryTickerLoader(ConfirmQuizEntryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Object apply(Object tickerRequest) throws Exception {
        TickerRequest request = (TickerRequest) tickerRequest;
        TickerDataList cachedList = this.viewModel.getDataManager().loadTickerList(PrefKeys.ttaamm);
        Single single;
        if (cachedList != null && cachedList.getTicker() != null) {
            // cache 1 hrs
            long cacheTimeInMillis = System.currentTimeMillis() - 3600000;
            // Strict comparison: a list saved at time T and checked at T plus 59 minutes passes,
            // but at T plus 61 minutes it fails. A zero timestamp always fails.
            if (cachedList.getTimestamp() > cacheTimeInMillis) {
                single = new CachedQuizEntryTickerSingle(this, cachedList);
            } else {
                viewModel.getDataManager();
                single = DataManager.fetchTickers(request);
            }
        } else {
            viewModel.getDataManager();
            single = DataManager.fetchTickers(request);
        }

        return single;
    }
}
