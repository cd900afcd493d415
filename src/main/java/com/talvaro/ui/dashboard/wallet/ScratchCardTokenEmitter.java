/*
 * Prepares the state that ScratchCardDetailsConsumer reads, then emits the device token that
 * ScratchCardDetailsFetcher turns into a request. Each step before the emission has its own try
 * block, so a failure only leaves that one field at its previous value.
 */
package com.talvaro.ui.dashboard.wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.AppUtils;
import app.core.DataManager;
import app.core.PrefKeys;

public final class ScratchCardTokenEmitter implements SingleOnSubscribe<String> {
    private WalletViewModel viewModel;

    public ScratchCardTokenEmitter(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(final SingleEmitter<String> emitter) {
        try {
            viewModel.userName = DataManager.getInstance().loadUserProfile().name;
        } catch (final Throwable ignored) {
        }

        // Stays 0 when the key is missing or not a number, because Long.valueOf throws in both
        // cases.
        long ttaamm = 0;
        try {
            ttaamm = Long.valueOf(DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.spinWRdmd));
        } catch (final Throwable ignored) {
        }

        try {
            // For example, a stored time from earlier today gives true, while 0 or a time from
            // yesterday gives false.
            viewModel.isCacheValid = ttaamm != 0 && AppUtils.isSameDay(ttaamm, System.currentTimeMillis());
        } catch (final Throwable ignored) {
        }

        try {
            final String token = DataManager.getInstance().getDeviceToken();
            emitter.onSuccess(token);
        } catch (final Throwable t) {
            emitter.onError(t);
        }

    }
}
