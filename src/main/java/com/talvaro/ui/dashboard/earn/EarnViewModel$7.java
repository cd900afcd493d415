package com.talvaro.ui.dashboard.earn;

import io.reactivex.functions.Function;

public final class EarnViewModel$7 implements Function {
	private EarnViewModel viewModel;

	public EarnViewModel$7(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object apply(Object value) throws Exception {
		// The incoming value is discarded and replaced with the stored device token.
		return this.viewModel.getDataManager().getDeviceToken();
	}
}
