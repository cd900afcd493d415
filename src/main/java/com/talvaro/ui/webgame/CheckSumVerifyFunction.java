/*
 * flatMap step that turns a built checksum request into the server verification call. It returns
 * DataManager's static verifyServerCheckSum Single. The result is null when the request is null or
 * when that call throws.
 */
package com.talvaro.ui.webgame;

import com.talvaro.data.model.requests.ServerSideCheckSumRequest;
import com.talvaro.data.model.responses.BaseResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import app.core.DataManager;

final class CheckSumVerifyFunction
		implements Function<ServerSideCheckSumRequest, SingleSource<BaseResponse>>
{

	private WebGameViewModel viewModel;

	CheckSumVerifyFunction(WebGameViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public final SingleSource<BaseResponse> apply(ServerSideCheckSumRequest request) throws Exception
	{
		return submitCheckSum(request);
	}

	private Single<BaseResponse> submitCheckSum(ServerSideCheckSumRequest request)
	{
		Single<BaseResponse> response = null;
		if (request != null)
		{
			try
			{
				// The returned data manager is not used, because verifyServerCheckSum is called
				// statically on the class.
				this.viewModel.getDataManager();
				response = DataManager.verifyServerCheckSum(request);
			}
			catch (Throwable ignored) {

			}
		}
		return response;
	}
}
