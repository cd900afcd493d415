package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class QuizEntryTickerRequestSource implements SingleOnSubscribe<TickerRequest> {
  private ConfirmQuizEntryViewModel  viewModel ;

  public QuizEntryTickerRequestSource(ConfirmQuizEntryViewModel viewModel) {
 this.viewModel =viewModel;
  }

  /**
   * Fixed request for the ADD_MONEY ticker type, passed on to QuizEntryTickerLoader, which sends it only when the
   * saved list cannot be used.
   */
  public final void subscribe(SingleEmitter<TickerRequest> emitter) {
    TickerRequest request = new TickerRequest();
    request.tt = "ADD_MONEY";
    request.gId = "0";
    emitter.onSuccess(request);
  }
}
