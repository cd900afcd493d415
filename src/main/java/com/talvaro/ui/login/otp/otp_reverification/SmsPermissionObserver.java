/*
 * Acts on the outcome of the SMS permission request made by requestSmsPermissions. When the
 * permissions are granted it hides progress, sends the re-verify request and logs an analytics
 * event. The request's result and error go to ReVerifyResultConsumer and ReVerifyErrorConsumer.
 * When they are denied with no rationale to show, it opens PermissionActivity. The viewModel field
 * is package-visible so those consumers can reach the navigator.
 */
package com.talvaro.ui.login.otp.otp_reverification;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.core.AnalyticsLogger;
import app.core.PermissionActivity;
import app.core.PermissionResult;

final class SmsPermissionObserver implements Observer<PermissionResult> {
    final OTPReVerificationStatusViewModel viewModel;

    SmsPermissionObserver(OTPReVerificationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PermissionResult permissionResult) {
        try {
            if (permissionResult.granted) {
                viewModel.getNavigator().hideProgress();

                // The request is kept in the composite disposable so it is disposed with the view
                // model.
                viewModel.getCompositeDisposable().add(viewModel.getDataManager()
                        .reVerify()
                        .subscribeOn(viewModel.getSchedulerProvider().io())
                        .observeOn(viewModel.getSchedulerProvider().ui())
                        .subscribe(new ReVerifyResultConsumer(this),
                                new ReVerifyErrorConsumer(this)));

                Bundle bundle = new Bundle();
                // The bundle carries no extra parameters; only the event name is logged with it.
                AnalyticsLogger.logEventWithUserId("Redem_Withdraw_Reverify_Req", bundle, true);
            } else if (!permissionResult.shouldShowRationale) {
                // Reached only when permission is denied and shouldShowRationale is false. A
                // denial that has a rationale falls through and does nothing.
                Intent intent = new Intent(viewModel.context, PermissionActivity.class);
                viewModel.context.startActivity(intent);
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * Called once the ObservableSource has been exhausted and will not call any other Observer
     * methods on this object.
     * <p>
     * <p>There will be no further calls to {@code onNext} made at this point.</p>
     */
    @Override
    public void onComplete() {
    }
}
