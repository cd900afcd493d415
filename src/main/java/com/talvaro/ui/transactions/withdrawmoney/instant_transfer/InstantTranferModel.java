/*
 * Sends an instant transfer request through the data manager on the io scheduler and handles the
 * reply on the ui scheduler, reporting through the inherited loading and error flags and the
 * navigator. The request is kept in transferRequest, and transferSuccess is cleared before each
 * call. It turns true only when the latest reply has status 1 and an error code other than "402".
 * The subscription joins the base class's composite disposable.
 */
package com.talvaro.ui.transactions.withdrawmoney.instant_transfer;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.talvaro.data.model.requests.InstantTransferRequest;
import com.talvaro.data.model.responses.BaseResponse;

import io.reactivex.functions.Consumer;

import app.core.BaseViewModel;
import app.core.DialogListener;

public class InstantTranferModel extends BaseViewModel<DialogListener> {
    public InstantTransferRequest transferRequest;
    public ObservableBoolean transferSuccess = new ObservableBoolean(false);

    public InstantTranferModel() {
    }

    public final void instantTransfer(InstantTransferRequest request) {
        try {
            transferRequest = request;
            setIsLoading(true);
            transferSuccess.set(false);
            getCompositeDisposable().add(getDataManager().instantTransfer(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            try {
                                setIsLoading(false);
                                // Status 1 with error code "402" (matched ignoring case) passes
                                // errorDesc to onValueSelected and leaves transferSuccess false;
                                // any other status-1 reply marks success and dismisses. Status 0
                                // raises the error flag, and other statuses only clear loading.
                                if (response.status == 1) {
                                    if (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("402"))
                                        getNavigator().onValueSelected(response.errorDesc);
                                    else {
                                        transferSuccess.set(true);
                                        getNavigator().onDismiss();
                                    }
                                } else if (response.status == 0) {
                                    setShowError(true);
                                }
                            } catch (Throwable e) {

                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Stream failures end loading and raise the error flag, as status 0 does.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            setIsLoading(false);
                            setShowError(true);
                        }
                    }));
        } catch (Throwable e) {

        }
    }
}
