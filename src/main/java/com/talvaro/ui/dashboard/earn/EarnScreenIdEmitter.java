package com.talvaro.ui.dashboard.earn;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits screen id 52.0, the input EarnScreenContentLoader uses to build its cache key.
 */
public final class EarnScreenIdEmitter implements SingleOnSubscribe<Double> {
	private EarnViewModel viewModel;
	private double screenId;

	public EarnScreenIdEmitter(EarnViewModel viewModel) {
		this.viewModel = viewModel;
		this.screenId = 52.0D;
	}

	@Override
	public final void subscribe(SingleEmitter<Double> emitter) {
		emitter.onSuccess(this.screenId);
	}
}
