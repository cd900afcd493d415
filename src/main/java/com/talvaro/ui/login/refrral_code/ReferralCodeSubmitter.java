package com.talvaro.ui.login.refrral_code;

import com.talvaro.data.model.requests.SubmitReferralCode;

import io.reactivex.functions.Function;

import app.core.DataManager;

public final class EnterRefrralCodeViewModel$4
    implements Function
{

    /**
     * Turns the built request into the network Single. The getDataManager result is unused because
     * submitReferralCode is called statically.
     */
    public final Object apply(Object obj)
        throws Exception
    {
        // Any value that is not a SubmitReferralCode fails here with a ClassCastException.
        obj = (SubmitReferralCode)obj;
        viewModel.getDataManager();
        return DataManager.submitReferralCode(((SubmitReferralCode) (obj)));
    }

    private final EnterRefrralCodeViewModel viewModel;

    public EnterRefrralCodeViewModel$4(EnterRefrralCodeViewModel enterrefrralcodeviewmodel)
    {
        viewModel = enterrefrralcodeviewmodel;
    }
}
