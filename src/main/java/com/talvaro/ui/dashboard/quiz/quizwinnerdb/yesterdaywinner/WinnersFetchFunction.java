package com.talvaro.ui.dashboard.quiz.quizwinnerdb.yesterdaywinner;

import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.AppUtils;
import app.core.DataManager;

/**
 * flatMap step. It returns the cached response when the stored timestamp is from today, otherwise
 * the network call for this request.
 */
final class WinnersFetchFunction implements Function {
    final YesterdayQuizWinnerViewModel viewModel;

    WinnersFetchFunction(YesterdayQuizWinnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object request) throws Exception {
        return resolveWinners((QuizNewWinnersRequest) request);
    }

    private Single<QuizNewWinnersResponse> resolveWinners(QuizNewWinnersRequest request) {
        try {
            String cachedResp = DataManager.getInstance().store.database.getKeyValueDao().getValue("QUIZ_YESTERDAY_WINNERS");
            if (!TextUtils.isEmpty(cachedResp)) {
                // Splits "<millis>#@#<json>". A non-numeric prefix throws and ends in the fetch
                // below.
                this.viewModel.cachedParts = cachedResp.split("#@#");
                this.viewModel.cacheTimestamp = Long.parseLong(this.viewModel.cachedParts[0]);
            }

            // avoid api call if data exists and data is from same day.
            if (AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTimestamp)) {

                // The same-day test can only pass after the split above ran on this load, because
                // cacheTimestamp starts at 0.
                this.viewModel.cachedResponse = new Gson().fromJson(this.viewModel.cachedParts[1], QuizNewWinnersResponse.class);
                return new CachedWinnersSingle(this);
            } else {
                return DataManager.getInstance().fetchNewQuizWinners(request);
            }
        } catch (Throwable ignore) {
        }
        // Reached only when something in the try throws: the cache can't be read, so fetch.
        return DataManager.getInstance().fetchNewQuizWinners(request);
    }
}
