package com.talvaro.ui.dashboard.earn;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;

import core.CallCallback;
import app.core.CallHandle;
import core.CallResponse;

/**
 * Login callback whose handlers do nothing, so neither a response nor a failure changes any state
 * here.
 */
public final class EarnViewModel$6 implements CallCallback<LoginResponseOut> {
	private EarnViewModel viewModel;

	public EarnViewModel$6(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onFailure(CallHandle<LoginResponseOut> call, Throwable e) {
	}

	@Override
	public final void onResponse(CallHandle<LoginResponseOut> call, CallResponse<LoginResponseOut> response) {
	}
}
