/*
 * Map step that rebuilds the view model's four redeem-limit display lists from a transfer info
 * response and hands the same response on unchanged. Each limit becomes a string prefixed with the
 * rupee sign, and a missing list in the response yields an empty list rather than null.
 */
package com.talvaro.ui.transactions.withdrawmoney;

import com.talvaro.data.model.responses.TransferInfoResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class RedeemLimitsMapper
        implements Function<TransferInfoResponse, TransferInfoResponse> {

    private WithdrawCashViewModel viewModel;

    public RedeemLimitsMapper(final WithdrawCashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final TransferInfoResponse apply(final TransferInfoResponse response) throws Exception {
        // New lists on each call, so limits from an earlier response never accumulate and the
        // fields stop being null once a response passes through.
        viewModel.proRedeemLimits = new ArrayList<>();
        viewModel.sportsRedeemLimits = new ArrayList<>();

        viewModel.proRedeemLimitsUpi = new ArrayList<>();
        viewModel.sportsRedeemLimitsUpi = new ArrayList<>();

        if (response.proWalletRedeemLimits != null) {
            for (int i = 0; i < response.proWalletRedeemLimits.size(); i++) {
                // String concatenation of the element, so a limit 500 becomes ₹500.
                viewModel.proRedeemLimits.add("₹" + response.proWalletRedeemLimits.get(i));
            }
        }
        if (response.sportsWalletRedeemLimits != null) {
            for (int i = 0; i < response.sportsWalletRedeemLimits.size(); i++) {
                viewModel.sportsRedeemLimits.add("₹" + response.sportsWalletRedeemLimits.get(i));
            }
        }

        if (response.proWalletRedeemLimitsUpi != null) {
            for (int i = 0; i < response.proWalletRedeemLimitsUpi.size(); i++) {
                viewModel.proRedeemLimitsUpi.add("₹" + response.proWalletRedeemLimitsUpi.get(i));
            }
        }

        if (response.sportsWalletRedeemLimitsUPI != null) {
            for (int i = 0; i < response.sportsWalletRedeemLimitsUPI.size(); i++) {
                viewModel.sportsRedeemLimitsUpi.add("₹" + response.sportsWalletRedeemLimitsUPI.get(i));
            }
        }

        return response;
    }
}
