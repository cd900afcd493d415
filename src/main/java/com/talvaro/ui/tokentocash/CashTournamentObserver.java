package com.talvaro.ui.tokentocash;

import com.talvaro.data.model.responses.Tournament;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.AppUtils;

/**
 * Ends the token-to-cash lookup: clears loading and dismisses the picker before either outcome is
 * shown.
 */
public final class TokenToCashViewModel$4
        implements SingleObserver
{

    private TokenToCashViewModel model;

    public TokenToCashViewModel$4(TokenToCashViewModel viewmodel)
    {
        model = viewmodel;
        return;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        obj = (Tournament)obj;
        try
        {
            model.setIsLoading(false);
            model.getNavigator().onTournamentDismissed();
            // An id below zero, such as the -1 placeholder, counts as no tournament.
            if (obj != null && ((Tournament) (obj)).id >= 0)
            {
                model.getNavigator().onTournamentSelected(((Tournament) (obj)));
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
