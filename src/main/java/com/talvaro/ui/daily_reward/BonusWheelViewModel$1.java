package com.talvaro.ui.daily_reward;

import io.reactivex.functions.Consumer;

public final class BonusWheelViewModel$1 implements Consumer {

    private BonusWheelViewModel viewModel;

    public BonusWheelViewModel$1(BonusWheelViewModel model) {
        viewModel = model;
    }

    /**
     * Accepts any value and does nothing with it, so every emission is dropped.
     */
    @Override
    public final void accept(Object value) throws Exception {
    }

}
