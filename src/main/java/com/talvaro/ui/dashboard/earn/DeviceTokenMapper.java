/*
 * Ignores its input and returns the device token from the data manager, which ProfilePicUploader
 * then sends as the upload's text part.
 */
package com.talvaro.ui.dashboard.earn;

import io.reactivex.functions.Function;

public final class DeviceTokenMapper implements Function {
	private EarnViewModel viewModel;

	public DeviceTokenMapper(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object apply(Object value) throws Exception {
		return this.viewModel.getDataManager().getDeviceToken();
	}
}
