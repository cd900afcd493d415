/*
 * Emits the stored referral link as the first step of loadInvite, for InviteLinkObserver to save.
 */
package com.talvaro.ui.dashboard.earn;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.DataManager;
import app.core.PrefKeys;

public final class InviteLinkEmitter implements SingleOnSubscribe<String> {
	private EarnViewModel viewModel;

	public InviteLinkEmitter(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void subscribe(SingleEmitter<String> emitter) {
		try {
			emitter.onSuccess(DataManager.getInstance().getValue(PrefKeys.refLink));
		} catch (Exception e) {
			// Once the view model's disposables are disposed, a read failure is dropped and
			// nothing is emitted.
			if (!this.viewModel.getCompositeDisposable().isDisposed()) {
				emitter.onError(e);
			}
		}

	}
}
