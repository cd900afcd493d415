/*
 * Receives the tournament chosen by CashTournamentPicker and drives the navigator. It first clears
 * the loading flag and dismisses the tournament view, then either opens the tournament or shows a
 * toast. An id below zero, such as the picker's -1 marker, counts as no tournament. Errors end the
 * same way with a generic toast, and any exception raised by these UI calls is swallowed.
 */
package com.talvaro.ui.tokentocash;

import com.talvaro.data.model.responses.Tournament;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.AppUtils;

public final class CashTournamentObserver
        implements SingleObserver
{

    private TokenToCashViewModel model;

    public CashTournamentObserver(TokenToCashViewModel viewmodel)
    {
        model = viewmodel;
        return;
    }

    @Override
    public final void onSuccess(Object tournament)
    {
        tournament = (Tournament)tournament;
        try
        {
            model.setIsLoading(false);
            model.getNavigator().onTournamentDismissed();
            if (tournament != null && ((Tournament) (tournament)).id >= 0)
            {
                model.getNavigator().onTournamentSelected(((Tournament) (tournament)));
            } else
            {
                AppUtils.showToast("No Tournaments Available");
            }
        }
        catch (Throwable ignored) { }
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
        // Registering with the model's CompositeDisposable lets disposing it cancel this pending
        // request.
        model.getCompositeDisposable().add(disposable);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        try
        {
            model.setIsLoading(false);
            model.getNavigator().onTournamentDismissed();
            AppUtils.showToast("Something went wrong");
        }
        catch (Throwable ignored)
        {
        }
    }
}
