package com.talvaro.ui.dashboard.earn;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits the fixed screen id 53.0, which InviteScreenContentLoader resolves into content.
 */
final class InviteScreenIdEmitter implements SingleOnSubscribe<Double> {
	private EarnViewModel viewModel;

	InviteScreenIdEmitter(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void subscribe(SingleEmitter<Double> emitter) {
		emitter.onSuccess(53.0D);
	}
}
