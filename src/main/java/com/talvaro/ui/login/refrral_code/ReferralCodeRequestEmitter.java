/*
 * Builds the referral-code request when the Single is subscribed, which happens on the io
 * scheduler. The entered code is paired with the value the data manager returns from
 * getDeviceToken, and the request is emitted. Any throwable raised while building it, including
 * one from the data manager, goes to onError, so the Single fails instead of throwing.
 */
package com.talvaro.ui.login.refrral_code;

import com.talvaro.data.model.requests.SubmitReferralCode;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ReferralCodeRequestEmitter
    implements SingleOnSubscribe<SubmitReferralCode>
{

    public final void subscribe(SingleEmitter<SubmitReferralCode> emitter)
    {
        try
        {
            SubmitReferralCode submitreferralcode = new SubmitReferralCode();
            submitreferralcode.refCode = refcode;
            submitreferralcode.UserId = viewModel.getDataManager().getDeviceToken();
            emitter.onSuccess(submitreferralcode);
        }
        catch (Throwable throwable)
        {
            emitter.onError(throwable);
        }
    }

    private final String refcode;
    private final EnterRefrralCodeViewModel viewModel;

    public ReferralCodeRequestEmitter(EnterRefrralCodeViewModel viewModel, String refCode)
    {
        this.viewModel = viewModel;
        refcode = refCode;
    }
}
