/*
 * Handles a successful redeem-scratch response as an RxJava consumer: when the status is 1 it
 * posts a PaymentStatusEvent on the default EventBus and then stores the current time under the
 * spinWRdmd preference key.
 */
package com.talvaro.ui.daily_reward;

import com.talvaro.data.model.responses.RedeemScratchResponse;

import io.reactivex.functions.Consumer;

import app.core.DataManager;
import app.core.PaymentStatusEvent;
import app.core.PrefKeys;
import org.greenrobot.eventbus.EventBus;

public final class RedeemScratchConsumer implements Consumer<RedeemScratchResponse> {

    private BonusWheelViewModel viewModel;

    public RedeemScratchConsumer(BonusWheelViewModel model) {
        viewModel = model;
    }

    @Override
    public final void accept(RedeemScratchResponse response) throws Exception {
        // Every exception, including one from a null response, is swallowed here, so a failure in
        // this handler never reaches the Rx error path.
        try {
            // Any status other than 1 leaves both the event bus and the stored time untouched.
            if (response.status == 1) {
                EventBus.getDefault().post(new PaymentStatusEvent());
                // The value is stored as epoch milliseconds converted to a decimal string, and it
                // is written only after the event has been posted.
                DataManager.getInstance().putValue(PrefKeys.spinWRdmd, String.valueOf(System.currentTimeMillis()));
            }
        } catch (Throwable e) {
        }
    }

}
