/*
 * Reads the stored referral link from the key-value store when subscribed and emits it as a
 * Single.
 */
package com.talvaro.ui.dashboard.wallet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.DataManager;
import app.core.PrefKeys;

public final class ReferralLinkEmitter implements SingleOnSubscribe<String> {
    private WalletViewModel viewModel;

    public ReferralLinkEmitter(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(final SingleEmitter<String> emitter) {
        // Any throwable from the lookup becomes an error signal instead of escaping the subscribe
        // call.
        try {
            final String refLink = DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.refLink);
            emitter.onSuccess(refLink);
        } catch (final Throwable t) {
            emitter.onError(t);
        }

    }
}
