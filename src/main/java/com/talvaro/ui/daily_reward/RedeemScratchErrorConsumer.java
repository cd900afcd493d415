/*
 * Supplies the error consumer for the redeem-scratch call; its accept body is empty, so any error
 * value it receives has no effect.
 */
package com.talvaro.ui.daily_reward;

import io.reactivex.functions.Consumer;

public final class RedeemScratchErrorConsumer implements Consumer {

    private BonusWheelViewModel viewModel;

    public RedeemScratchErrorConsumer(BonusWheelViewModel model) {
        viewModel = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
    }

}
