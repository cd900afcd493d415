/*
 * Builds a CheckSumFailRequest describing a failed question fetch and emits it as the one value of
 * a Single, which QuizPlayViewModel chains into ChecksumFailureSender. The request carries the API
 * name, the uid, the OS release, a fixed failure label, the request text after a "Req- " prefix,
 * and the network type.
 */
package com.talvaro.ui.qp_quiz.qp_quiz_play;

import com.talvaro.data.model.requests.CheckSumFailRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.AppContext;
import app.core.AppUtils;

public final class QuestionFailureRequestSource implements SingleOnSubscribe<CheckSumFailRequest> {
   private QuizPlayViewModel viewModel;
   private String apiName;
   private String requestId;
   private String uid;

   public QuestionFailureRequestSource(QuizPlayViewModel viewModel, String apiName, String uid, String requestId) {
      this.viewModel = viewModel;
      this.apiName = apiName;
      this.uid = uid;
      this.requestId = requestId;
   }

   @Override
   public final void subscribe(SingleEmitter<CheckSumFailRequest> emitter) {
    CheckSumFailRequest request = new CheckSumFailRequest();
    // Any exception while the fields are filled is swallowed, so a partly filled request is still
    // emitted and the chain still reaches the network call.
    try {
      request.apiname = this.apiName;
      request.uid = this.uid;
      request.aid = android.os.Build.VERSION.RELEASE + "";
      request.gaid = "GET_QUESTION_FAILURE";
      request.gid = "Req- " + this.requestId;
      request.imei = AppUtils.getNetworkType(AppContext.getInstance());
    } catch (Throwable ignored) {
    }
    emitter.onSuccess(request);
   }
}
