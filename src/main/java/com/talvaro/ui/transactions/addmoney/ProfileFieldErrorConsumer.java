/*
 * Error handler for updateProfileField. It does nothing, so a failed update leaves
 * profileUpdateText unchanged.
 */
package com.talvaro.ui.transactions.addmoney;

import io.reactivex.functions.Consumer;

public final class ProfileFieldErrorConsumer implements Consumer<Throwable> {
    private AddCashViewModel viewModel;

    public ProfileFieldErrorConsumer(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
    }
}
