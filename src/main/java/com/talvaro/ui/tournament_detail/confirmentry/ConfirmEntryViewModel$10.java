package com.talvaro.ui.tournament_detail.confirmentry;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the wallet fetch started in $9; any failure closes the screen.
 */
final class ConfirmEntryViewModel$10
        implements Consumer
{
    private ConfirmEntryViewModel model;

    ConfirmEntryViewModel$10(ConfirmEntryViewModel viewmodel)
    {
        model = viewmodel;
        return;
    }

    @Override
    public final void accept(Object obj)
            throws Exception
    {

        try {
            model.getNavigator().close();
        } catch (Throwable ignored) {

        }
    }
}
