package com.talvaro.ui.tournament_detail.confirmentry;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the wallet fetch started in DepositSplitObserver; any failure closes the screen.
 */
final class DepositSplitErrorConsumer
        implements Consumer
{
    private ConfirmEntryViewModel model;

    DepositSplitErrorConsumer(ConfirmEntryViewModel viewModel)
    {
        model = viewModel;
        return;
    }

    @Override
    public final void accept(Object throwable)
            throws Exception
    {

        try {
            model.getNavigator().close();
        } catch (Throwable ignored) {

        }
    }
}
