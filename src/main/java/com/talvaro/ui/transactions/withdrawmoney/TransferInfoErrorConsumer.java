/*
 * Error consumer for the transfer info request that only clears the view model's loading flag,
 * with no error state set and earlier values kept.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import io.reactivex.functions.Consumer;

public final class TransferInfoErrorConsumer
        implements Consumer
        <Throwable>
{

    private WithdrawCashViewModel viewModel;

    public TransferInfoErrorConsumer(final WithdrawCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        viewModel.setIsLoading(false);
    }
}
