/*
 * Receives the result of a checksum-failure report: it adds its subscription to the view model's
 * composite disposable, so the call is disposed along with the view model, and it takes no action
 * on success or error.
 */
package com.talvaro.ui.qp_quiz.qp_quiz_play;

import com.talvaro.data.model.responses.BaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ChecksumFailureObserver implements SingleObserver<BaseResponse> {
   private QuizPlayViewModel viewModel;

   public ChecksumFailureObserver(QuizPlayViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      this.viewModel.getCompositeDisposable().add(d);
   }

   @Override
   public final void onSuccess(BaseResponse response) {
   }

   @Override
   public final void onError(Throwable e) {
   }

}
