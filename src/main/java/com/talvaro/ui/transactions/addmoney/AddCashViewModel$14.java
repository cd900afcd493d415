package com.talvaro.ui.transactions.addmoney;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that ignores the throwable; nothing in the view model changes.
 */
public final class AddCashViewModel$14 implements Consumer<Throwable> {
    private AddCashViewModel viewModel;

    public AddCashViewModel$14(AddCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) throws Exception {
    }
}
