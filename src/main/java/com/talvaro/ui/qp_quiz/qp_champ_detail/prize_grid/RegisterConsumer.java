/*
 * Handles the register call's reply from QPrizeGridViewModel.registerForQuiz. It first calls the
 * navigator's onPlay and onMuteChanged(false), then branches on status: 1 marks the quiz opted,
 * announces success and reloads wallets, while 0 maps the error code to a toast and, for some
 * codes, a retry or a wallet refresh. A null reply shows a generic toast.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid;

import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.functions.Consumer;

import app.core.AppContext;
import app.core.AppUtils;
import app.core.CloseEvent;
import app.core.DataManager;
import app.core.EmptyBinding;
import app.core.PaymentStatusEvent;
import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

public final class RegisterConsumer implements Consumer {

    private QPrizeGridViewModel viewModel;

    public RegisterConsumer(QPrizeGridViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object response) throws Exception {
        BaseResponse registerResponse = (BaseResponse) response;

        // onPlay runs before the try, for every reply, including null and statuses other than 0 or
        // 1.
        viewModel.getNavigator().onPlay();
        try {
            viewModel.getNavigator().onMuteChanged(false);
            if (registerResponse != null) {
                if (registerResponse.status == 1) {
                    viewModel.getNavigator().onSkip();
                    // Needs viewModel.quizDetail and its quiz info to be non-null; a null here
                    // throws and lands in the catch at the end.
                    viewModel.quizDetail.getQuizInfo().setOpted(true);
                    AppUtils.showToast(AppContext.getInstance().getAppContext().getString(R.string.str_register_success_toast));
                    EventBus.getDefault().post(new PaymentStatusEvent());
                    final io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
                    viewModel.getDataManager();
                    // The wallet reload's error handler ignores failures, so a failed reload
                    // leaves the stored balances as they were.
                    io.reactivex.Single<WalletResponse> walletResponseSingle = DataManager.fetchWallet();
                    compositeDisposable.add(walletResponseSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer() {
                                @Override
                                public final void accept(Object walletResponse) throws Exception {
                                    WalletResponse resp = (WalletResponse) walletResponse;
                                    if (resp != null) {
                                        try {
                                            // Only a status 1 reply with both wallets saves them
                                            // and posts WalletPair, EmptyBinding and CloseEvent,
                                            // in that order.
                                            if (resp.status == 1 && resp.cashWallet != null && resp.tokenWallet != null) {
                                                viewModel.getDataManager().saveWallet(resp.cashWallet);
                                                viewModel.getDataManager().saveSecondaryWallet(resp.tokenWallet);
                                                EventBus.getDefault().post(new WalletPair(resp.cashWallet, resp.tokenWallet));
                                                EventBus.getDefault().post(new EmptyBinding());
                                                EventBus.getDefault().post(new CloseEvent());
                                            }

                                        } catch (Throwable t) {
                                        }
                                    }
                                }
                            }, new Consumer() {
                                @Override
                                public final void accept(Object throwable) throws Exception {

                                }
                            }));
                } else if (registerResponse.status == 0) {
                    // Error codes compare case-insensitively; 404 shows the description and calls
                    // onRetry on the navigator.
                    if (!TextUtils.isEmpty(registerResponse.errorCode) && registerResponse.errorCode.equalsIgnoreCase("404")) {
                        AppUtils.showToast(registerResponse.errorDesc);
                        viewModel.getNavigator().onRetry();
                    } else if (!TextUtils.isEmpty(registerResponse.errorCode) && (registerResponse.errorCode.equalsIgnoreCase("500") || registerResponse.errorCode.equalsIgnoreCase("413"))) {
                        AppUtils.showToast(registerResponse.errorDesc);
                    } else if (!TextUtils.isEmpty(registerResponse.errorCode) && registerResponse.errorCode.equalsIgnoreCase("409")) {
                        // 409 reloads the wallets through refreshWallet, which raises the loading
                        // flag, then shows the description.
                        QPrizeGridViewModel.refreshWallet(viewModel);
                        AppUtils.showToast(registerResponse.errorDesc);
                    } else if (!TextUtils.isEmpty(registerResponse.errorCode)) {
                        AppUtils.showToast(registerResponse.errorDesc);
                    }
                }
            } else {
                AppUtils.showToast("Something went wrong");
            }
        } catch (Throwable throwable) {
            // Any exception thrown in the branches above ends here and only repeats
            // onMuteChanged(false), with no message.
            viewModel.getNavigator().onMuteChanged(false);
        }
    }
}
