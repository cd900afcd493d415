package com.talvaro.ui.scorerank_practice;

import io.reactivex.functions.Consumer;

/**
 * Implementation of {@link Consumer}.
 */
public final class GSRPracViewModel$7 implements Consumer {
    private GSRPracViewModel model;
    public GSRPracViewModel$7(GSRPracViewModel model) {
        this.model = model;
    }

    /**
     * Discards whatever it receives and does nothing.
     */
    @Override
    public final void accept(Object object)
    throws Exception
    {
    }
}
