/*
 * Maps a built referral-code request to the server call. apply casts its input to
 * SubmitReferralCode and returns the Single from the static DataManager.submitReferralCode, which
 * flatMap then subscribes to on the io scheduler.
 */
package com.talvaro.ui.login.refrral_code;

import com.talvaro.data.model.requests.SubmitReferralCode;

import io.reactivex.functions.Function;

import app.core.DataManager;

public final class ReferralCodeSubmitter
    implements Function
{

    public final Object apply(Object request)
        throws Exception
    {
        request = (SubmitReferralCode)request;
        viewModel.getDataManager();
        return DataManager.submitReferralCode(((SubmitReferralCode) (request)));
    }

    private final EnterRefrralCodeViewModel viewModel;

    public ReferralCodeSubmitter(EnterRefrralCodeViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
