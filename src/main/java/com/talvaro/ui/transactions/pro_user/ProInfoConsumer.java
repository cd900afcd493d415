/*
 * Applies a transfer-info reply to ProUserViewModel's bindable fields, then tells the navigator to
 * show the pro content. On status 1 it copies the limits and texts, choosing which texts by
 * whether pro_user is "Y". It then sets showProContent and calls onSecondAction last.
 */
package com.talvaro.ui.transactions.pro_user;

import com.talvaro.data.model.responses.TransferInfoResponse;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ProInfoConsumer implements Consumer {
    private ProUserViewModel model;

    public ProInfoConsumer(ProUserViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // The cast sits outside the try, so a value of another type throws out of accept instead
        // of being logged.
        final TransferInfoResponse response = (TransferInfoResponse)value;
        try {
            model.setIsLoading(false);
            // Runs before the status check, so a reply with status other than 1 empties the list
            // and never calls onSecondAction.
            model.limits.clear();

            if (response.status == 1) {
                model.minLimit.set(response.minLimit);
                model.maxLimit.set(response.maxLimit);
                // A null limit list leaves limits empty after the clear above.
                if (response.proWithDrawLimits != null) {
                    model.limits.addAll(response.proWithDrawLimits);
                }

                model.proUser.set(response.pro_user);
                model.benefitHeader.set(response.pBnfitheader);
                model.benefitDetails.set(response.pBnfitDtls);
                model.bannerText.set(response.pUsrBnrTxt);

                // A null pro_user is treated as a non-pro user.
                if("Y".equalsIgnoreCase(response.pro_user)){
                    model.bannerSubText.set(response.pUsrBnrTxtSub);
                    model.renewText.set(response.pUsrReNewTxt);
                }else{
                    // Non-pro users get the eligibility amount and the bottom banner, condition
                    // and button texts instead of the renew text; bannerSubText is set in both
                    // branches.
                    model.bannerSubText.set(response.pUsrBnrTxtSub);
                    model.eligibleAmount.set(response.pro_usr_elgb_amt);
                    model.bannerBottomText.set(response.pUsrBnrBtmTxt);
                    model.conditionText.set(response.pCondTxt);
                    model.buttonText.set(response.pBtnTxt);
                }

                model.userType.set(response.userType);
                model.showProContent.set(true);
                model.getNavigator().onSecondAction();
            }

        } catch (Throwable throwable) {
            // Fields set before the failure keep their new values, and onSecondAction is not
            // called.
            Log.e("ProUserViewModel", "Failed to apply transfer info", throwable);
        }
    }
}
