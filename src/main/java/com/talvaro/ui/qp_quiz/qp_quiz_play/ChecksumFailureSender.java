/*
 * Supplies the flatMap step that turns a built CheckSumFailRequest into the API call posting it to
 * the failure-report endpoint. QuizPlayViewModel places it after QuestionFailureRequestSource and
 * before ChecksumFailureObserver.
 */
package com.talvaro.ui.qp_quiz.qp_quiz_play;

import com.talvaro.data.model.requests.CheckSumFailRequest;
import com.talvaro.data.model.responses.BaseResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.core.ApiClients;

public final class ChecksumFailureSender implements Function<CheckSumFailRequest, Single<BaseResponse>> {
   private QuizPlayViewModel viewModel;

   public ChecksumFailureSender(QuizPlayViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Single<BaseResponse> apply(CheckSumFailRequest request) throws Exception {
      return ApiClients.getApiService().postChecksumFailure("https://events.quizhub.example/checksumfailure", request);
   }
}
