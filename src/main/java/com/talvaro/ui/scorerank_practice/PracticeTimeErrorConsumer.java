/*
 * Accepts any error and discards it, leaving the view model's state and screen unchanged.
 */
package com.talvaro.ui.scorerank_practice;

import io.reactivex.functions.Consumer;

/**
 * Implementation of {@link Consumer}.
 */
public final class PracticeTimeErrorConsumer implements Consumer {
    private GSRPracViewModel model;
    public PracticeTimeErrorConsumer(GSRPracViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object error)
    throws Exception
    {
    }
}
