/*
 * Handles the server's answer to a referral-code submit on the UI thread, and clears the loading
 * flag first. A response with status 1 and empty error text moves on to the country picker through
 * the navigator and shows a success toast. A response that carries error text shows that text as a
 * toast. Any other response sets the view model's error flag. Throwables raised inside the handler
 * are swallowed.
 */
package com.talvaro.ui.login.refrral_code;

import android.text.TextUtils;

import com.talvaro.data.model.responses.BaseResponse;

import io.reactivex.functions.Consumer;

import app.core.AppUtils;

public final class ReferralCodeResultConsumer
    implements Consumer
{

    public final void accept(Object response)
        throws Exception
    {
        response = (BaseResponse)response;
        try
        {
            viewModel.setIsLoading(false);
            if (response != null && ((BaseResponse) (response)).status == 1 && TextUtils.isEmpty(((BaseResponse) (response)).errorDesc))
            {
                viewModel.getNavigator().showCountries();
                AppUtils.showToast("Success");
            } else
            if (!TextUtils.isEmpty(((BaseResponse) (response)).errorDesc))
            {
                AppUtils.showToast(((BaseResponse) (response)).errorDesc);
                viewModel.setIsLoading(false);
                return;
            } else
            {
                viewModel.setIsLoading(false);
                viewModel.setShowError(true);
                return;
            }
        }
        catch (Throwable throwable) { }
    }

    private final EnterRefrralCodeViewModel viewModel;

    public ReferralCodeResultConsumer(EnterRefrralCodeViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
