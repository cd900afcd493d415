/*
 * Emits one TickerRequest for the quiz ticker when subscribed, with tt set to "QUIZ" and gId set
 * to "0". If building it throws, the exception is swallowed and neither a value nor an error is
 * emitted.
 */
package com.talvaro.ui.dashboard.quiz;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class QuizTickerRequestSource implements SingleOnSubscribe<TickerRequest> {
	// instance fields
    private QuizViewModel viewModel;

    // constructors
    public QuizTickerRequestSource(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // subscribe
    public final void subscribe(SingleEmitter<TickerRequest> emitter) {
        TickerRequest request;
		try {
			request = new TickerRequest();
            request.tt = "QUIZ";
            request.gId = "0";
            emitter.onSuccess(request);
        } catch (Throwable throwable) {
        }
    }
}
