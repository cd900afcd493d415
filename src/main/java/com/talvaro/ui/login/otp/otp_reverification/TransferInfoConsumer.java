/*
 * Routes the user once fetchTransferData answers. With status 1, the popup value picks the next
 * screen: state (with a state extra), kyc, otp or blocked. When transferAllowed is Y, any other
 * popup opens the transfer screen with the view model's walletType. When it is N, any other popup
 * opens nothing. Any other status or transferAllowed value shows a generic toast.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import android.content.Intent;

import com.talvaro.data.model.responses.TransferInfoResponse;

import io.reactivex.functions.Consumer;

import app.core.AppContext;
import app.core.AppUtils;
import app.core.BlockedUserActivity;
import app.core.KycVerificationActivity;
import app.core.OtpReverificationActivity;
import app.core.PaytmTransferActivity;
import app.core.StateCardActivity;

public final class TransferInfoConsumer implements Consumer {
    private OTPReVerificationStatusViewModel viewModel;

    public TransferInfoConsumer(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // The consumer is raw, so the value is cast to the response type.
        TransferInfoResponse response = (TransferInfoResponse) value;
        Intent intent;
        // Loading is cleared before routing, whatever the outcome.
        viewModel.setIsLoading(false);
        // transferAllowed is compared ignoring case, so "y" also matches. A null transferAllowed
        // or popup makes accept throw.
        if (response.status == 1 && response.transferAllowed.equalsIgnoreCase("Y")) {
            // popup must match case exactly, so "KYC" falls through to the default branch.
            if (response.popup.contentEquals("state")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), StateCardActivity.class);
                intent.putExtra("state", response.state);
            } else if (response.popup.contentEquals("kyc")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), KycVerificationActivity.class);
            } else if (response.popup.contentEquals("otp")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), OtpReverificationActivity.class);
            } else if (response.popup.contentEquals("blocked")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), BlockedUserActivity.class);
            } else {
                Intent transferIntent = new Intent(AppContext.getInstance().getApplicationContext(), PaytmTransferActivity.class);
                // walletType is read when the answer arrives, so it must be set on the view model
                // before fetchTransferData is called.
                transferIntent.putExtra("wType", viewModel.walletType);
                intent = transferIntent;
            }
            intent.setFlags(268435456);
            // The screen is started through the application instance, not the re-verification
            // activity.
            AppContext.getInstance().startActivity(intent);
        } else if (response.status == 1 && response.transferAllowed.equalsIgnoreCase("N")) {
            // The intent starts as null, so an unmatched popup leaves it null and the start below
            // is skipped.
            intent = null;
            if (response.popup.contentEquals("state")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), StateCardActivity.class);
                intent.putExtra("state", response.state);
            } else if (response.popup.contentEquals("kyc")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), KycVerificationActivity.class);
            } else if (response.popup.contentEquals("otp")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), OtpReverificationActivity.class);
            } else if (response.popup.contentEquals("blocked")) {
                intent = new Intent(AppContext.getInstance().getApplicationContext(), BlockedUserActivity.class);
            }
            if (intent != null) {
                intent.setFlags(268435456);
                AppContext.getInstance().startActivity(intent);
            }
        } else {
            // This is also reached when status is 1 but transferAllowed is neither Y nor N.
            AppUtils.showToast("Something went wrong");
        }
    }
}
