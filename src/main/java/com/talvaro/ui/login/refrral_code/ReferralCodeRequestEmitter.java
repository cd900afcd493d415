package com.talvaro.ui.login.refrral_code;

import com.talvaro.data.model.requests.SubmitReferralCode;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Builds the referral request only when the Single is subscribed, so getDeviceToken is read on the
 * subscribing thread, not when this object is built.
 */
public final class EnterRefrralCodeViewModel$1
    implements SingleOnSubscribe<SubmitReferralCode>
{

    public final void subscribe(SingleEmitter<SubmitReferralCode> singleemitter)
    {
        try
        {
            SubmitReferralCode submitreferralcode = new SubmitReferralCode();
            submitreferralcode.refCode = refcode;
            // UserId is the stored device token, which SignInViewModel sets from the user id after
            // a verified OTP.
            submitreferralcode.UserId = viewModel.getDataManager().getDeviceToken();
            singleemitter.onSuccess(submitreferralcode);
        }
        catch (Throwable throwable)
        {
            // Any throw while building becomes onError instead of escaping subscribe.
            singleemitter.onError(throwable);
        }
    }

    private final String refcode;
    private final EnterRefrralCodeViewModel viewModel;

    public EnterRefrralCodeViewModel$1(EnterRefrralCodeViewModel enterrefrralcodeviewmodel, String s)
    {
        viewModel = enterrefrralcodeviewmodel;
        refcode = s;
    }
}
