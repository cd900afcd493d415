/*
 * Emits a single TickerRequest, with tt set to ADD_MONEY and gId set to "0", to each subscriber.
 */
package app.core;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TickerRequestEmitter implements SingleOnSubscribe<TickerRequest> {
    private ContestJoinController controller;

    public TickerRequestEmitter(ContestJoinController controller) {
        this.controller = controller;
    }


    @Override
    public final void subscribe(SingleEmitter<TickerRequest> singleEmitter) {
        try {
            // A new request is built per subscription, so subscribers never share one instance.
            TickerRequest tickerRequest = new TickerRequest();
            tickerRequest.tt = "ADD_MONEY";
            tickerRequest.gId = "0";
            singleEmitter.onSuccess(tickerRequest);
        } catch (Throwable throwable) {
        }
    }
}
