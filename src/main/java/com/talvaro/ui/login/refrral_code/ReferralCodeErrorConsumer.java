/*
 * Handles a failed referral-code request by clearing the view model's loading flag and turning on
 * its error flag. Any throwable raised while doing this is swallowed and not rethrown.
 */
package com.talvaro.ui.login.refrral_code;

import io.reactivex.functions.Consumer;

public final class ReferralCodeErrorConsumer
    implements Consumer
{

    public final void accept(Object error)
        throws Exception
    {
        try
        {
            viewModel.setIsLoading(false);
            viewModel.setShowError(true);
            return;
        }
        catch (Throwable throwable) { }
    }

    private final EnterRefrralCodeViewModel viewModel;

    public ReferralCodeErrorConsumer(EnterRefrralCodeViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
