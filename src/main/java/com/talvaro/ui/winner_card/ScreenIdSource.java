/*
 * Starts the winner-card screen chain by emitting the fixed id 39.0, which
 * ScreenContentFetchFunction turns into cached or fetched content.
 */
package com.talvaro.ui.winner_card;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ScreenIdSource implements SingleOnSubscribe<Double> {
    private double screenId;
    private WinnerViewModel model;

    public ScreenIdSource(WinnerViewModel model) {
        super();
        this.screenId = 39.0;
        this.model = model;
    }

    @Override
    public final void subscribe(SingleEmitter<Double> emitter) {
        try {
            emitter.onSuccess(Double.valueOf(this.screenId));
        } catch(Throwable e) {
        }
    }
}
