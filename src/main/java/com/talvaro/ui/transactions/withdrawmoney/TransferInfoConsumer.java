/*
 * Success consumer for a transfer info request that stops the loading state, clears the withdraw
 * and bronze grid limit lists, and, only when status is 1, copies the response's limits and
 * display texts into the view model before notifying its navigator. Pro users (pro_user equal to Y
 * in any case) get banner texts, everyone else gets rule and button texts. Any throwable inside is
 * swallowed, so a failure part-way leaves the fields set so far.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TransferInfoResponse;

import io.reactivex.functions.Consumer;

public final class TransferInfoConsumer
        implements Consumer <TransferInfoResponse>{

    private WithdrawCashViewModel viewModel;

    public TransferInfoConsumer(final WithdrawCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final TransferInfoResponse response) throws Exception {
        try {
            viewModel.setIsLoading(false);
            // Cleared before the status check, so a response whose status is not 1 leaves both
            // lists empty and the other fields as they were.
            viewModel.withdrawLimits.clear();
            viewModel.bronzeGridLimits.clear();
            if (response.status == 1) {
                viewModel.stateText.set(response.state);
                viewModel.minLimit.set(response.minLimit);
                viewModel.maxLimit.set(response.maxLimit);
                if (response.withDrawLimits != null) {
                    viewModel.withdrawLimits.addAll(response.withDrawLimits);
                }
                if (response.bronzeGrid != null) {
                    viewModel.bronzeGridLimits.addAll(response.bronzeGrid);
                }
                viewModel.proUser.set(response.pro_user);
                viewModel.rlsWacc.set(response.rlsWacc);

                viewModel.proWalletWithdrawTxt.set(response.proWalletWithdrawTxt);
                viewModel.sportsWalletWithdrawTxt.set(response.sportsWalletWithdrawTxt);

                viewModel.proWalletWithdrawMaxAmount.set(response.proWalletWithdrawMaxAmount);
                viewModel.proWalletWithdrawAmountPercent.set(response.proWalletWithdrawAmountPercent);

                viewModel.sportsWalletWithdrawMaxAmount.set(response.sportsWalletWithdrawMaxAmount);
                viewModel.sportsWalletWithdrawAmountPercent.set(response.sportsWalletWithdrawAmountPercent);
                viewModel.rulesWithdrawUptoDesc.set(response.rulesWithdrawUptoDesc);

                viewModel.proWdrawUpiImgBtmTxt.set(response.proWdrawUpiImgBtmTxt);
                viewModel.proWdrawPaytmImgBtmTxt.set(response.proWdrawPaytmImgBtmTxt);
                viewModel.sportsWdrawUpiImgBtmTxt.set(response.sportsWdrawUpiImgBtmTxt);
                viewModel.sportsWdrawPaytmImgBtmTxt.set(response.sportsWdrawPaytmImgBtmTxt);

                // Only a non-empty value replaces a slab flag, so the view model default of Y
                // survives a missing field.
                if(response.proWalletSlabEnabled != null && !TextUtils.isEmpty(response.proWalletSlabEnabled)){
                    viewModel.proWalletSlabEnabled.set(response.proWalletSlabEnabled);
                }
                if(response.sportsWalletSlabEnabled != null && !TextUtils.isEmpty(response.sportsWalletSlabEnabled)){
                    viewModel.sportsWalletSlabEnabled.set(response.sportsWalletSlabEnabled);
                }

                // The literal goes first, so a null pro_user takes the non-pro branch instead of
                // throwing.
                if("Y".equalsIgnoreCase(response.pro_user)){
                    viewModel.pUsrBnrTxt.set(response.pUsrBnrTxt);
                    viewModel.pUsrBnrTxtSub.set(response.pUsrBnrTxtSub);
                    viewModel.pUsrBnrTxtSub2.set(response.pUsrBnrTxtSub2);
                    viewModel.pUsrReNewTxt.set(response.pUsrReNewTxt);
                }else{
                    viewModel.rlsWcnd.set(response.rlsWcnd);
                    viewModel.rlsWupto.set(response.rlsWupto);
                    viewModel.btnBtmTxt.set(response.btnBtmTxt);
                    viewModel.btnTxt.set(response.btnTxt);
                }

                // Runs after every field is set, so the navigator reads the new values; unlike
                // loadTransferInfo's inline consumer this one sets stateText, not state, and
                // leaves popup, transferAllowed, blockPackages and limitsLoaded alone.
                viewModel.getNavigator().onTransferInfoLoaded(viewModel.walletType, response);
                viewModel.getNavigator().onWalletBalanceChanged();
            }
        } catch (Throwable ignored) {
        }
    }
}
