package com.talvaro.ui.dashboard.earn;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits screen id 52.0, the input EarnViewModel$16 uses to build its cache key.
 */
public final class EarnViewModel$20 implements SingleOnSubscribe<Double> {
	private EarnViewModel viewModel;
	private double screenId;

	public EarnViewModel$20(EarnViewModel viewModel) {
		this.viewModel = viewModel;
		this.screenId = 52.0D;
	}

	@Override
	public final void subscribe(SingleEmitter<Double> emitter) {
		emitter.onSuccess(this.screenId);
	}
}
